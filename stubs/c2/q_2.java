// Stand-in for Google Mobile Ads' client singleton (zzay) that holds the ad client.
package c2;

public final class q_2 {
    public static final q_2 f = new q_2();

    public final o_2 b = new o_2();

    private q_2() {
    }
}
