/*
 * Holds one permission name string as a constant under a nested permission class, for code that
 * refers to it by field.
 */
package com.zentetro.peisrianorunaloy.pro2019;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.zentetro.peisrianorunaloy.pro2019.permission.C2D_MESSAGE";
    }
}
