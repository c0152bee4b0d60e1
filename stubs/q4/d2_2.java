/*
 * Stand-in for Google Mobile Ads' ad error parcel (obfuscated q4.d2_2).
 */
package q4;

public class d2_2 {
}
