/*
 * Stand-in for Google Mobile Ads' MediaContent (obfuscated q4.l2_2), made from the ad's media source.
 */
package q4;

public class l2_2 {
    public final Object a;

    public l2_2(Object source) {
        this.a = source;
    }
}
