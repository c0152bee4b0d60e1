/*
 * Stand-in for Google Mobile Ads' AdSize (obfuscated k4.h_2): a width and height in dp; i = the standard banner,
 * k = the invalid size; d marks an anchored adaptive size.
 */
package k4;

public class h_2 {
    public static final h_2 i = new h_2(320, 50);
    public static final h_2 k = new h_2(0, 0);

    public final int a;
    public final int b;
    public boolean d;

    public h_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
