/*
 * Concatenates a base string with the parts appended to it, adding no separators between them.
 */
package text;

/**
 * Builds a web ad's image URL: the base URL followed by the parts appended to it.
 */
public final class UrlBuilder {
    private final StringBuilder url;

    private UrlBuilder(String base) {
        this.url = new StringBuilder(base);
    }

    public static UrlBuilder of(String base) {
        return new UrlBuilder(base);
    }

    /**
     * Returns this so calls chain; of("b/").append("x.png") gives "b/x.png".
     */
    public UrlBuilder append(String part) {
        url.append(part);
        return this;
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
