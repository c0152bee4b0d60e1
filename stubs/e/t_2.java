/*
 * Stand-in for an R8-merged class of Google Mobile Ads (obfuscated e.t_2) whose class id 23 is AdRequest.Builder;
 * new k4.g_2(builder) builds the request.
 */
package e;

public class t_2 {
    public final int a;

    public t_2(int id) {
        this.a = id;
    }
}
