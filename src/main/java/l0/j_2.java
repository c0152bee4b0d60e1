/*
 * Adds nothing to i_2, so every call is forwarded exactly as there.
 */
package l0;

import d.a_2;

/**
 * The platform provider that d.a_2 makes from API 26 on; it forwards like i_2.
 */
public class j_2 extends i_2 {
    public j_2(a_2 provider) {
        super(provider);
    }
}
