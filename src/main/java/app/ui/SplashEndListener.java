/*
 * Waits for a splash exit animation to finish, then removes the splash view and asks
 * SplashActivity to open the next screen; the other animator callbacks do nothing.
 */
package app.ui;

import android.animation.Animator;
import android.window.SplashScreenView;

import welrario.kikongo.english.SplashActivity;

public final class SplashEndListener implements Animator.AnimatorListener {
    public final SplashScreenView splashView;

    public final SplashActivity activity;

    public SplashEndListener(SplashScreenView splashView, SplashActivity splashActivity) {
        this.splashView = splashView;
        this.activity = splashActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SplashScreenView splashView2 = this.splashView;
        SplashActivity splashActivity = this.activity;
        // Removal comes before openNextScreen, and both happen only on end, not on start or
        // repeat.
        splashView2.remove();
        int defaultFlag = SplashActivity.defaultFlag;
        splashActivity.openNextScreen();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
