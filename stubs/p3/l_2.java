/*
 * Stand-in for Google Mobile Ads' FullScreenContentCallback (obfuscated p3.l_2): h = dismissed, i = failed to
 * show, j = shown.
 */
package p3;

public class l_2 {
    public l_2(Object unused) {
    }

    public void h() {
    }

    public void i() {
    }

    public void j() {
    }
}
