// Stands for Google UMP's ConsentRequestParameters.Builder.
package b1;

public final class l_2 {
    /** The debug settings. */
    public e_2 y;

    /**
     * Both arguments are dropped; UMP's builder keeps the under-age tag for the request.
     */
    public l_2(int kind, boolean tagForUnderAgeOfConsent) {
    }
}
