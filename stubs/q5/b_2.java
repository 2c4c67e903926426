// Stands for ML Kit's Text.Line: its text.
package q5;

public final class b_2 {
    public final String x;

    public b_2(String text) {
        this.x = text;
    }
}
