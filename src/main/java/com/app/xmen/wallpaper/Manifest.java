/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant for code to reference.
 */
package com.app.xmen.wallpaper;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.app.xmen.wallpaper.permission.C2D_MESSAGE";
    }
}
