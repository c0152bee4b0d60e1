/*
 * Stand-in for Google Mobile Ads' remote video controller (obfuscated q4.x1_2).
 */
package q4;

public interface x1_2 {
}
