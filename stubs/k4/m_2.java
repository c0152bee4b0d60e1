/*
 * Stand-in for Google Mobile Ads' LoadAdError (obfuscated k4.m_2): the error a failed ad load reports.
 */
package k4;

public class m_2 {
    public final int a;
    public final String b;

    public m_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    /**
     * What every unprimed load of the stand-ins reports: the request was valid but no ad was available.
     */
    public static m_2 noFill() {
        return new m_2(3, "No fill.");
    }
}
