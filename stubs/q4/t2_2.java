/*
 * Stand-in for Google Mobile Ads' request configuration parcel (obfuscated q4.t2_2).
 */
package q4;

public class t2_2 {
    public final int a;
    public final int b;

    public t2_2(k4.q_2 configuration) {
        this.a = configuration.a;
        this.b = configuration.b;
    }
}
