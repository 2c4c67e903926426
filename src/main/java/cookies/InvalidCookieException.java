/*
 * Validation failure; as a subtype, MalformedCookieException handlers catch it too.
 */
package cookies;

public final class InvalidCookieException extends MalformedCookieException {
    public InvalidCookieException(String str) {
        super(str);
    }
}
