package base;

/**
 * The listener LanguageAdapter is given; a row click reads the language screen from host.
 */
public final class ActivityCallback {
    public final int kind;
    public final BaseActivity host;

    public ActivityCallback(int kind, BaseActivity host) {
        this.kind = kind;
        this.host = host;
    }
}
