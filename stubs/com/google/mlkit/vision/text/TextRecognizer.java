// Stands for ML Kit's TextRecognizer: Debian's tesseract command reads the image.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TextRecognizer {
    private static final Executor WORKER = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "text-recognition");
        thread.setDaemon(true);
        return thread;
    });

    private final TextRecognizerOptions options;

    TextRecognizer(TextRecognizerOptions options) {
        this.options = options;
    }

    /** Recognises off the main thread; the temporary file goes afterwards. */
    public Task<q5.d_2> process(InputImage image) {
        TaskCompletionSource<q5.d_2> result = new TaskCompletionSource<>();
        WORKER.execute(() -> {
            try {
                result.setResult(recognize(image));
            } catch (IOException | InterruptedException e) {
                result.setException(e);
            } finally {
                image.file.delete();
            }
        });
        return result.getTask();
    }

    /** tesseract prints the lines of each block, a blank line between blocks and a form feed at the end. */
    private q5.d_2 recognize(InputImage image) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("tesseract", image.file.getPath(), "stdout", "-l", options.language)
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                .start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int exit = process.waitFor();
        if (exit != 0) {
            throw new IOException("tesseract exited with " + exit);
        }
        List<q5.c_2> blocks = new ArrayList<>();
        List<q5.b_2> lines = new ArrayList<>();
        for (String line : output.replace("\f", "").split("\n")) {
            if (!line.trim().isEmpty()) {
                lines.add(new q5.b_2(line));
            } else if (!lines.isEmpty()) {
                blocks.add(new q5.c_2(lines));
                lines = new ArrayList<>();
            }
        }
        if (!lines.isEmpty()) {
            blocks.add(new q5.c_2(lines));
        }
        return new q5.d_2(blocks);
    }
}
