/*
 * Gives one shared charset constant, UTF-8, for encoding and decoding text.
 */
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
