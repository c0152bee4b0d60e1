/*
 * Stand-in for Google Mobile Ads' VideoController (obfuscated h4.a_2): B = take the remote video controller.
 */
package h4;

public class a_2 {
    private q4.x1_2 controller;

    public void B(q4.x1_2 remote) {
        this.controller = remote;
    }
}
