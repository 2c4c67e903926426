package com.google.android.gms.internal.ads;

/** The app's string concatenation helper (the shrinker left it in this package). */
public final class TB {
    public static String g(String first, String second) {
        return first + second;
    }
}
