/*
 * Stand-in for Google Mobile Ads' AdLoadCallback (obfuscated m4.a_2), base of the interstitial and app-open load
 * callbacks: b = failed to load, c = loaded (the ad).
 */
package m4;

public abstract class a_2 {
    public void b(k4.m_2 error) {
    }

    public void c(Object ad) {
    }
}
