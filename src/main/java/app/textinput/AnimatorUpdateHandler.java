/*
 * Dispatches each ValueAnimator frame to one of three targets, picked by the kind code given at
 * construction. Kind 0 passes the animated float to the TextInputLayout's S0. Kind 1 fades both
 * drawables of a FadingViews and redraws its host. Any other kind sets the progress of a
 * BottomSheetBehavior's ShapedDrawable. Each branch casts target to the type it expects, so kind
 * and target must match.
 */
package app.textinput;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import fading.FadingViews;
import shape.ShapedDrawable;
import shape.ShapedDrawableState;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Selects the branch; any value other than 0 and 1 falls to the bottom-sheet branch.
     */
    public final int kind;

    public final Object target;

    public AnimatorUpdateHandler(int n, Object obj) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                TextInputLayout textInputLayout = (TextInputLayout) obj;
                textInputLayout.S0.k(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 1:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                FadingViews fadingViews = (FadingViews) obj;
                // The cast to Float throws if the animator yields another type. A fraction of 0.5
                // gives (int) 127.5, which is 127.
                fadingViews.primary.setAlpha((int) (255.0f * floatValue));
                fadingViews.secondary.setAlpha((int) (255.0f * floatValue));
                fadingViews.hostView.invalidate();
                return;

            default:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ShapedDrawable shapedDrawable = ((BottomSheetBehavior) obj).F;
                if (shapedDrawable != null) {
                    ShapedDrawableState drawableState = shapedDrawable.state;
                    // Only a changed progress marks the drawable dirty and asks for a redraw. A
                    // null drawable or an equal value does nothing.
                    if (drawableState.progress != floatValue2) {
                        drawableState.progress = floatValue2;
                        shapedDrawable.dirty = true;
                        shapedDrawable.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
