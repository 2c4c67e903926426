/*
 * Maps lower-cased policy names to factories and builds a new CookieSpec on every getSpec call. A
 * name must be registered first, otherwise getSpec throws IllegalStateException. The factory's
 * kind picks the spec class, and optional parameters supply date patterns and a single-header flag
 * to the specs that take them.
 */
package cookies;

import cookiespecs.AdaptiveCookieSpec;
import cookiespecs.ExtendedCookieSpec;
import cookiespecs.IgnoringCookieSpec;
import cookiespecs.LegacyCookieSpec;
import cookiespecs.SpecFactory;
import cookiespecs.StandardCookieSpec;
import httpparams.ParamSource;

import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class CookieSpecRegistry {
    /**
     * Keys are always stored lower-cased, so lookups ignore case. The concurrent map lets
     * registration and lookup happen on different threads.
     */
    public final ConcurrentHashMap specs = new ConcurrentHashMap();

    public final CookieSpec getSpec(String str, ParamSource params) {
        CookieSpec spec;
        // Locale.ENGLISH keeps lower-casing independent of the device locale, so "Standard" and
        // "STANDARD" find the factory registered as "standard".
        SpecFactory factory = (SpecFactory) this.specs.get(str.toLowerCase(Locale.ENGLISH));
        if (factory == null) {
            throw new IllegalStateException("Unsupported cookie spec: ".concat(str));
        }
        // Kinds 0 and 4, and any unlisted kind, read both date patterns and the single-header
        // flag. Kinds 1 and 3 read only date patterns and differ only in the second
        // LegacyCookieSpec argument. Kind 2 reads nothing.
        switch (factory.kind) {
            case 0: {
                String[] datePatterns = null;
                boolean singleHeader = false;
                // With null params, each spec gets null date patterns and, where it takes one, a
                // false single-header flag.
                if (params != null) {
                    Collection collection = (Collection) params.getParameter("http.protocol.cookie-datepatterns");
                    // A missing date-pattern parameter leaves datePatterns null rather than an
                    // empty array. A present Collection is copied into a String[] of exactly its
                    // size.
                    datePatterns = collection != null ? (String[]) collection.toArray(new String[collection.size()]) : null;
                    singleHeader = params.getBooleanParameter("http.protocol.single-cookie-header", false);
                }
                spec = new AdaptiveCookieSpec(datePatterns, singleHeader);
                break;
            }
            case 1: {
                String[] datePatterns = null;
                if (params != null) {
                    Collection collection = (Collection) params.getParameter("http.protocol.cookie-datepatterns");
                    datePatterns = collection != null ? (String[]) collection.toArray(new String[collection.size()]) : null;
                }
                spec = new LegacyCookieSpec(datePatterns, 0);
                break;
            }
            // The ignoring spec takes no settings, so params are not consulted.
            case 2:
                spec = new IgnoringCookieSpec();
                break;
            case 3: {
                String[] datePatterns = null;
                if (params != null) {
                    Collection collection = (Collection) params.getParameter("http.protocol.cookie-datepatterns");
                    datePatterns = collection != null ? (String[]) collection.toArray(new String[collection.size()]) : null;
                }
                spec = new LegacyCookieSpec(datePatterns, 1);
                break;
            }
            case 4: {
                String[] datePatterns = null;
                boolean singleHeader = false;
                if (params != null) {
                    Collection collection = (Collection) params.getParameter("http.protocol.cookie-datepatterns");
                    datePatterns = collection != null ? (String[]) collection.toArray(new String[collection.size()]) : null;
                    singleHeader = params.getBooleanParameter("http.protocol.single-cookie-header", false);
                }
                spec = new StandardCookieSpec(datePatterns, singleHeader);
                break;
            }
            // Any kind other than 0 to 4 lands here and builds ExtendedCookieSpec rather than
            // failing.
            default: {
                String[] datePatterns = null;
                boolean singleHeader = false;
                if (params != null) {
                    Collection collection = (Collection) params.getParameter("http.protocol.cookie-datepatterns");
                    datePatterns = collection != null ? (String[]) collection.toArray(new String[collection.size()]) : null;
                    singleHeader = params.getBooleanParameter("http.protocol.single-cookie-header", false);
                }
                spec = new ExtendedCookieSpec(datePatterns, singleHeader);
                break;
            }
        }
        return spec;
    }

    /**
     * Registering a name again, in any letter case, replaces the earlier factory.
     */
    public final void register(String str, SpecFactory factory) {
        this.specs.put(str.toLowerCase(Locale.ENGLISH), factory);
    }
}
