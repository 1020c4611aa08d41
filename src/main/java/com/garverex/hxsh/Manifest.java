/*
 * Groups the two permission name strings as constants inside a nested permission class.
 */
package com.garverex.hxsh;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.garverex.hxsh.permission.C2D_MESSAGE";
        public static final String MIPUSH_RECEIVE="com.garverex.hxsh.permission.MIPUSH_RECEIVE";
    }
}
