/*
 * A holder with one int field set by its constructor; it has no methods.
 */
package callbacks;

/**
 * The app-open ad's show-complete listener. MyApplication has nothing to do when the ad closes, so
 * AdDismissCallback only checks that it is there.
 */
public final class AdCallback {
    public final int kind;

    public AdCallback(int kind) {
        this.kind = kind;
    }
}
