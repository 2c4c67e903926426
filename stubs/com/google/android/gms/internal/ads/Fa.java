// Stand-in for Google Mobile Ads' mediation adapter creator (zzbnz).
package com.google.android.gms.internal.ads;

public final class Fa {
}
