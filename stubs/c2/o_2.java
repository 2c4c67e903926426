// Stand-in for Google Mobile Ads' ad client (zzaw) that the loader builder is created through.
package c2;

public final class o_2 {
}
