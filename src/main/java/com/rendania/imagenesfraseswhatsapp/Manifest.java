/*
 * Holds the message permission name as a constant string for code to reference.
 */
package com.rendania.imagenesfraseswhatsapp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.rendania.imagenesfraseswhatsapp.permission.C2D_MESSAGE";
    }
}
