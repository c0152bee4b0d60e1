/*
 * Appends an int and then a suffix to the caller's builder in place and returns the builder's
 * whole text, earlier contents included.
 */
package strings;

public final class StringUtil {
    private StringUtil() {
    }

    public static String appendAndBuild(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
