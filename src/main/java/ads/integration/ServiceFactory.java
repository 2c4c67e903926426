/*
 * Builds an object from the wrapped provider each time e is called, choosing by variant. Variant 0
 * makes a PreferenceWatcher from the provider's context; any other value builds an m2.n_2 from
 * Od.a and the provider's value. Each call creates a new instance rather than reusing one.
 */
package ads.integration;

import android.content.Context;

import com.google.android.gms.internal.ads.Nd;
import com.google.android.gms.internal.ads.Od;
import com.google.android.gms.internal.ads.id;
import com.google.android.gms.internal.ads.pD;
import com.google.android.gms.internal.ads.rt;
import com.google.android.gms.internal.ads.tf;

public final class ServiceFactory implements pD {
    // Selects which object this factory creates
    public final int variant;
    public final pD provider;

    public ServiceFactory(pD provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }

    @Override // com.google.android.gms.internal.ads.pD
    public final Object e() {
        switch (this.variant) {
            case 0: {
                Context context = ((tf) this.provider).a();
                return new PreferenceWatcher(context);
            }
            default: {
                Nd source = Od.a;
                rt.F(source);
                // For any nonzero variant the provider must be an id, or this cast throws.
                id idProvider = (id) this.provider;
                c2.o_2 value = idProvider.a();
                return new m2.n_2(source, value);
            }
        }
    }
}
