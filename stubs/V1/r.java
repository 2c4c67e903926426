// Stand-in for Google Mobile Ads' FullScreenContentCallback.
package V1;

public abstract class r {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void c(ads.LoadError error) {
    }

    /** The ad was shown. */
    public void e() {
    }
}
