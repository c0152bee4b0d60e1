/*
 * Stand-in for Google Mobile Ads' VideoOptions and its builder (obfuscated m2.l_2): new l_2() is the builder,
 * new l_2(builder) the options; a = start muted, b = custom controls requested.
 */
package m2;

public class l_2 {
    public boolean a;
    public boolean b;

    public l_2() {
    }

    public l_2(l_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }
}
