// Stand-in for Google Mobile Ads' background executor (zzcbr).
package g2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class c_2 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
