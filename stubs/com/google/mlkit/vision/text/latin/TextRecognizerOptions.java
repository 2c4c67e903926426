// Stands for ML Kit's TextRecognizerOptions; the default (Latin script) reads English.
package com.google.mlkit.vision.text.latin;

public final class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions("eng");

    /** The tesseract language. */
    public final String language;

    private TextRecognizerOptions(String language) {
        this.language = language;
    }
}
