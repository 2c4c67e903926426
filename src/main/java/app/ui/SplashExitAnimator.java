/*
 * Moves the platform splash screen view up over five seconds and passes the view and activity to
 * SplashEndListener, which is told when the animation ends.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import welrario.kikongo.english.SplashActivity;

/**
 * Slides the splash screen view up when the splash screen exits.
 */
public final class SplashExitAnimator implements SplashScreen.OnExitAnimationListener {
    public final SplashActivity activity;

    public SplashExitAnimator(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onSplashScreenExit(final SplashScreenView splashScreenView) {
        SplashActivity splashActivity = this.activity;
        int i = SplashActivity.defaultFlag;
        r6.h_2.e("this$0", splashActivity);
        r6.h_2.e("splashScreenView", splashScreenView);
        // The animation runs from 0 to minus the view's height, so the view ends just above its
        // starting top edge; a 2400 px view ends at -2400.
        ObjectAnimator animator = ObjectAnimator.ofFloat(
            splashScreenView,
            View.TRANSLATION_Y,
            new float[]{0f, -(float) splashScreenView.getHeight()}
        );

        // AnticipateInterpolator first pulls the view slightly the other way before it speeds up
        // toward the end value.
        animator.setInterpolator(new AnticipateInterpolator());
        animator.setDuration(5000L);

        animator.addListener(new SplashEndListener(splashScreenView, splashActivity));
        animator.start();

    }

}
