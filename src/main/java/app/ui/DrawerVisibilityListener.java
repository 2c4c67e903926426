package app.ui;

import android.view.View;

import welrario.kikongo.english.MainActivity;

/**
 * The slide offset passed to a is ignored. Only b and c change visibility.
 */
public final class DrawerVisibilityListener implements f0.c_2 {
    public final MainActivity activity;
    public DrawerVisibilityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view, float f4) {
        r6.h_2.e("drawerView", view);
    }

    /**
     * GONE also removes both containers from layout, so neighbouring views can take their space.
     */
    @Override
    public final void b(View view) {
        r6.h_2.e("drawerView", view);
        View bottomContainer = activity.adContainerView;
        if (bottomContainer == null) {
            r6.h_2.j("adContainerView");
            throw null;
        }
        bottomContainer.setVisibility(View.GONE);
        View topContainer = activity.adTopViewContainer;
        if (topContainer == null) {
            r6.h_2.j("adTopViewContainer");
            throw null;
        }
        topContainer.setVisibility(View.GONE);
    }

    /**
     * Restores both containers. The banners inside them are kept, not reloaded.
     */
    @Override
    public final void c(View view) {
        r6.h_2.e("drawerView", view);
        View bottomContainer = activity.adContainerView;
        if (bottomContainer == null) {
            r6.h_2.j("adContainerView");
            throw null;
        }
        bottomContainer.setVisibility(View.VISIBLE);
        View topContainer = activity.adTopViewContainer;
        if (topContainer == null) {
            r6.h_2.j("adTopViewContainer");
            throw null;
        }
        topContainer.setVisibility(View.VISIBLE);
    }

}
