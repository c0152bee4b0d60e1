/*
 * Stand-in for Google Mobile Ads' AdRequest (obfuscated k4.g_2), built from its builder.
 */
package k4;

public class g_2 {
    public final e.t_2 a;

    public g_2(e.t_2 builder) {
        this.a = builder;
    }
}
