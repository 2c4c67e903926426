// Stands for ML Kit's TextRecognizerOptions; DEFAULT_OPTIONS (Latin script) reads English.
package s5;

public final class a_2 {
    public static final a_2 c = new a_2("eng");

    /** The tesseract language. */
    public final String language;

    private a_2(String language) {
        this.language = language;
    }
}
