// Stands for awesome-app-rating's dialog texts (title, message, rate button).
package ratingui;

public final class DialogTexts {
    public final String title;
    public final String message;
    public final String button;

    public DialogTexts(String title, String message, String button) {
        this.title = title;
        this.message = message;
        this.button = button;
    }
}
