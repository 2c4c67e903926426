// Stand-in for Google Mobile Ads' AdRequest (built from its builder).
package V1;

public final class e_2 {
    public final c2.B0_2 a;

    public e_2(A5.k_2 builder) {
        this.a = new c2.B0_2(builder.a);
    }
}
