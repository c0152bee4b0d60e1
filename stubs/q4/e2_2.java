/*
 * Stand-in for Google Mobile Ads' banner view manager (obfuscated q4.e2_2): c = the banner's video controller,
 * i = its remote ad manager (null while none is connected).
 */
package q4;

public class e2_2 {
    public final h4.a_2 c = new h4.a_2();
    public i0_2 i;
}
