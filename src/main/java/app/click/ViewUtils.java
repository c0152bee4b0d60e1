/*
 * Holds one static method, prepare, whose body is empty.
 */
package app.click;

public abstract class ViewUtils {
    public static void prepare() {
    }
}
