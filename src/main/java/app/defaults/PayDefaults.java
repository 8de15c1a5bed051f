package app.defaults;

import B1.j_2;

public abstract class PayDefaults {

    /**
     * One shared instance: every reader of DEFAULT_TIMEOUT gets the same object.
     */
    public static final j_2 DEFAULT_TIMEOUT = new j_2(23, false);
}
