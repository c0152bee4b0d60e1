/*
 * Stand-in for Google Mobile Ads' RequestConfiguration (obfuscated k4.q_2): a = child-directed tag,
 * b = under-age-of-consent tag; -1 = unset.
 */
package k4;

public class q_2 {
    public int a = -1;
    public int b = -1;
}
