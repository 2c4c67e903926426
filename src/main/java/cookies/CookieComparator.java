/*
 * Orders cookies in one of two ways, chosen by kind. Kind 0 compares identity: name, then
 * normalized domain, then normalized path. Any other kind ranks cookies by how their paths nest.
 * Null fields are replaced before comparing, so cookies with no domain or path can still be
 * ordered.
 */
package cookies;

import cookiespecs.ClientCookie;

import java.io.Serializable;
import java.util.Comparator;

public final class CookieComparator implements Serializable, Comparator {
    /**
     * Fixed at construction. 0 selects identity ordering, and every other value selects the
     * path-nesting ordering in the default branch.
     */
    public final int kind;

    public CookieComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Compare by name, then domain, then path
                ClientCookie cookie = (ClientCookie) obj;
                ClientCookie cookie2 = (ClientCookie) obj2;
                // Names are compared case-sensitively, while the domain step below ignores case.
                int iCompareToIgnoreCase = cookie.name.compareTo(cookie2.name);
                if (iCompareToIgnoreCase == 0) {
                    String domain = cookie.domain;
                    // A null domain compares as the empty string, so it sorts before any non-empty
                    // domain.
                    if (domain == null) {
                        domain = "";
                    } else if (domain.indexOf(46) == -1) {
                        // A domain with no '.' (character 46), such as "myhost", becomes
                        // "myhost.local", so it ties with a cookie whose domain is literally
                        // "myhost.local".
                        domain = domain.concat(".local");
                    }
                    String domain2 = cookie2.domain;
                    if (domain2 == null) {
                        domain2 = "";
                    } else if (domain2.indexOf(46) == -1) {
                        domain2 = domain2.concat(".local");
                    }
                    iCompareToIgnoreCase = domain.compareToIgnoreCase(domain2);
                }
                if (iCompareToIgnoreCase == 0) {
                    String str = cookie.path;
                    // A missing path counts as "/", so a cookie with no path equals one whose path
                    // is explicitly "/".
                    if (str == null) {
                        str = "/";
                    }
                    String str2 = cookie2.path;
                    if (str2 == null) {
                        str2 = "/";
                    }
                    iCompareToIgnoreCase = str.compareTo(str2);
                }
                return iCompareToIgnoreCase;
            }
            default: {
                // More specific paths sort first
                ClientCookie cookie3 = (ClientCookie) obj;
                ClientCookie cookie4 = (ClientCookie) obj2;
                String path = cookie3.path;
                if (path == null) {
                    path = "/";
                }
                // The trailing slash makes "/a" and "/a/" equal, and it stops "/ab/" from counting
                // as under "/a/".
                if (!path.endsWith("/")) {
                    path = path.concat("/");
                }
                String path2 = cookie4.path;
                if (path2 == null) {
                    path2 = "/";
                }
                if (!path2.endsWith("/")) {
                    path2 = path2.concat("/");
                }
                if (path.equals(path2)) {
                    return 0;
                }
                // Deeper paths sort first: "/a/b" becomes "/a/b/", which starts with "/a/", so the
                // result is -1 and it sorts before "/a".
                if (path.startsWith(path2)) {
                    return -1;
                }
                // Reverse nesting returns 1. Paths on separate branches, such as "/x/" and "/y/",
                // return 0 and are ranked equal.
                return path2.startsWith(path) ? 1 : 0;
            }
        }
    }
}
