package com.veldatra.lockerapp.juice;

public final class R$raw {
    /**
     * sound and water1 are consecutive raw IDs, both plain int values.
     */
    public static final int sound = 2131099648;
    public static final int water1 = 2131099649;
}
