/*
 * Abstract holder of the host screen, set once at construction.
 */
package app.base;

import base.BaseActivity;

/**
 * The listener LanguageAdapter is given; a row click reads the language screen from host.
 */
public abstract class AdExecutorConfig {
    public final BaseActivity host;

    protected AdExecutorConfig(BaseActivity host) {
        this.host = host;
    }
}
