/*
 * A cookie policy: it turns cookies into request headers, parses response headers into cookies for
 * an origin, checks cookies against that origin, and reports its version and version header.
 */
package cookies;

import cookiespecs.ClientCookie;
import httpcore.HeaderLine;

import java.util.ArrayList;
import java.util.List;

public interface CookieSpec {
    List formatCookies(ArrayList cookies);

    int getVersion();

    HeaderLine getVersionHeader();

    boolean match(ClientCookie cookie, RequestOrigin origin);

    List parseCookies(HeaderLine header, RequestOrigin origin) throws MalformedCookieException;

    void validate(ClientCookie cookie, RequestOrigin origin) throws InvalidCookieException;
}
