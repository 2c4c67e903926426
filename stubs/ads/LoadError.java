// Stand-in for Google Mobile Ads' AdError / LoadAdError.
package ads;

/**
 * No getters here, unlike AdError: code and message cannot be read back.
 */
public final class LoadError {
    private final int code;
    private final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
