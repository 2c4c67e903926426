/*
 * Contract for handling one cookie attribute: parse sets it from a value, while validate and match
 * test it against a request origin.
 */
package cookies;

import cookiespecs.ClientCookie;

public interface CookieAttributeHandler {
    void validate(ClientCookie cookie, RequestOrigin origin) throws InvalidCookieException;

    boolean match(ClientCookie cookie, RequestOrigin origin);

    void parse(ClientCookie cookie, String value) throws MalformedCookieException;
}
