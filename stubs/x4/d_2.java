/*
 * Stand-in for Google Mobile Ads' NativeAdOptions and its builder (obfuscated x4.d_2): new d_2() is the builder,
 * new d_2(builder) the options; b = media aspect ratio, e = video options.
 */
package x4;

public class d_2 {
    public int b;
    public m2.l_2 e;

    public d_2() {
    }

    public d_2(d_2 builder) {
        this.b = builder.b;
        this.e = builder.e;
    }
}
