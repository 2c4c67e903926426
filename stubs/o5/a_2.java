// Stands for ML Kit's InputImage (fromFilePath): the picked image, copied to a temporary file.
package o5;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class a_2 {
    public final File file;

    private a_2(File file) {
        this.file = file;
    }

    public static a_2 a(Context context, Uri uri) throws IOException {
        File file = File.createTempFile("picked", null, context.getCacheDir());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            file.delete();
            throw e;
        }
        return new a_2(file);
    }
}
