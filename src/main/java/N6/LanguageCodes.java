/*
 * Rewrites two legacy language codes for a translation request's language pair and passes every
 * other code through unchanged.
 */
package N6;

/** Turns the app's Google language codes into the codes MyMemory's langpair expects. */
public final class LanguageCodes {
    public static String normalize(String code) {
        // Google still uses the withdrawn ISO codes for Hebrew and Javanese
        switch (code) {
            // A null code throws NullPointerException, because switching on a String dereferences
            // it.
            case "iw":
                return "he";
            case "jw":
                return "jv";
            default:
                return code;
        }
    }
}
