// Stands for Google UMP's FormError.
package N3;

public final class b_2 {
    public final String a;
    public final int b;

    public b_2(int code, String message) {
        this.b = code;
        this.a = message;
    }
}
