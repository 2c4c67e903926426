/*
 * Hides both of MainActivity's ad containers while the drawer is open and restores them once it
 * closes. Both container fields must be set on the activity before any drawer event arrives, or
 * the handlers throw.
 */
package app.ui;

import android.view.View;

import welrario.kikongo.english.MainActivity;

/**
 * The slide offset is ignored. Only opening and closing change visibility.
 */
public final class DrawerVisibilityListener extends androidx.drawerlayout.widget.DrawerLayout.SimpleDrawerListener {
    public final MainActivity activity;
    public DrawerVisibilityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDrawerSlide(View view, float f4) {
        r6.h_2.e("drawerView", view);
    }

    @Override
    public final void onDrawerOpened(View view) {
        r6.h_2.e("drawerView", view);
        // The bottom container is handled first, so a null bottom field throws before the top
        // container changes.
        View bottomContainer = activity.adContainerView;
        if (bottomContainer == null) {
            r6.h_2.j("adContainerView");
            throw null;
        }
        // GONE rather than INVISIBLE also frees the layout space the banner took.
        bottomContainer.setVisibility(View.GONE);
        View topContainer = activity.adTopViewContainer;
        if (topContainer == null) {
            r6.h_2.j("adTopViewContainer");
            throw null;
        }
        topContainer.setVisibility(View.GONE);
    }

    /**
     * Closing sets both containers back to VISIBLE, whatever their visibility was before the
     * drawer opened.
     */
    @Override
    public final void onDrawerClosed(View view) {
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
