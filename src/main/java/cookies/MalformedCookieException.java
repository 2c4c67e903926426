/*
 * Cookie parse failure, carried as a ProtocolFailure with the given message.
 */
package cookies;

import httpcore.ProtocolFailure;

public class MalformedCookieException extends ProtocolFailure {
    public MalformedCookieException(String str) {
        super(str, 0);
    }
}
