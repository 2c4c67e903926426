/*
 * Runnable that sends SplashActivity on by calling openNextScreen. index picks a switch branch,
 * but case 0 and the default both make the same call, so every index gives the same result.
 */
package app.ui;

import welrario.kikongo.english.SplashActivity;

public final class SplashNavigator implements Runnable {
    public final SplashActivity activity;
    /**
     * Only 0 is tested; any other value reaches the default branch.
     */
    public final int index;

    public SplashNavigator(SplashActivity splashActivity, int i) {
        this.index = i;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        final SplashActivity splashActivity = this.activity;
        switch (this.index) {
            case 0:
                int i = SplashActivity.defaultFlag;
                r6.h_2.e("this$0", splashActivity);
                splashActivity.openNextScreen();
                break;
            default:
                int i3 = SplashActivity.defaultFlag;
                r6.h_2.e("this$0", splashActivity);
                splashActivity.openNextScreen();
                break;
        }
    }
}
