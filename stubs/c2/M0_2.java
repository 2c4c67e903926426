// Stand-in for Google Mobile Ads' empty fallback loader builder (no ad unit, no listener).
package c2;

public final class M0_2 extends G_2 {
    public M0_2() {
        super(null);
    }
}
