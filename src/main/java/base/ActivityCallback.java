/*
 * AdExecutorConfig bound to a host activity; the kind argument is accepted and then ignored.
 */
package base;

import app.base.AdExecutorConfig;

/**
 * The language screen's row listener (code 22).
 */
public final class ActivityCallback extends AdExecutorConfig {

    public ActivityCallback(int kind, BaseActivity host) {
        super(host);
    }
}
