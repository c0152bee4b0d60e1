/*
 * Stand-in for Google Mobile Ads' AdListener (obfuscated k4.c_2): b = failed to load, d = loaded; a, c, f, y are
 * the other ad events. Subclasses override what they need.
 */
package k4;

public abstract class c_2 {
    public void a() {
    }

    public void b(m_2 error) {
    }

    public void c() {
    }

    public void d() {
    }

    public void f() {
    }

    public void y() {
    }
}
