/*
 * Stand-in for Google Mobile Ads' start listener binder (obfuscated q4.g2_2) that the settings manager registers
 * with its remote side.
 */
package q4;

public class g2_2 {
    public final h2_2 a;

    public g2_2(h2_2 manager) {
        this.a = manager;
    }
}
