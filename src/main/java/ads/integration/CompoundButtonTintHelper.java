/*
 * Serves two roles, chosen by which constructor is used. Built from a TextView, it holds a tint
 * list and tint mode and reapplies them to a compound button's drawable or an o.r check mark, and
 * loadFromAttributes reads the button drawable, tint and mode from styled attributes. Built from
 * an activity and two ff objects, it registers the listener once on the activity's decor view tree
 * and once on the webView's tree through an Sd wrapper. The shared fields change meaning with the
 * role, so each method must only be used with the matching constructor.
 */
package ads.integration;

import O2.D3_2;
import O2.D4_2;

import T.U_2;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.gms.internal.ads.Sd;
import com.google.android.gms.internal.ads.ff;
import com.google.android.gms.internal.ads.ja;

import java.lang.ref.WeakReference;

import o.k0_2;

public final class CompoundButtonTintHelper {

    /**
     * Cast per method to a CompoundButton, an o.r or an ff, so calling a method meant for the
     * other role throws ClassCastException.
     */
    public final View view;

    // Tint list for buttons, or the layout listener when attached to an activity
    public Object tintListOrListener;

    // Tint mode for buttons, or the owning activity
    public Object tintModeOrActivity;

    // Whether a tint list is set, or whether the layout listener is attached
    public boolean hasTintOrAttached;

    /**
     * Read together with hasTintOrAttached: the drawable is only rewrapped when at least one of
     * the two is true.
     */
    public boolean hasTintMode;

    public boolean extraFlag;

    /**
     * Starts with neither tint flag set, so both apply methods do nothing until the fields are
     * filled in from outside.
     */
    public CompoundButtonTintHelper(TextView textView) {
        this.tintListOrListener = null;
        this.tintModeOrActivity = null;
        this.hasTintOrAttached = false;
        this.hasTintMode = false;
        this.view = textView;
    }

    /**
     * hasTintOrAttached keeps its default false, so the first addLayoutListener call does the
     * registration.
     */
    public CompoundButtonTintHelper(Activity activity, ff webView, ff listener) {
        this.tintModeOrActivity = activity;
        this.view = webView;
        this.tintListOrListener = listener;
    }

    /**
     * Does nothing when the button has no drawable or when no tint is flagged.
     */
    public void applyButtonTint() {
        Drawable buttonDrawable;
        CompoundButton compoundButton = (CompoundButton) this.view;
        buttonDrawable = D3_2.a(compoundButton);
        if (buttonDrawable == null) {
            return;
        }
        boolean hasTint = this.hasTintOrAttached;
        boolean hasMode = this.hasTintMode;
        if (hasTint || hasMode) {
            // The drawable is wrapped by O2.F_2.e and mutated so that tinting it does not change
            // other users of the same drawable state. It then gets the button's current drawable
            // state, so a stateful tint shows the right color at once.
            Drawable mutate = O2.F_2.e(buttonDrawable).mutate();
            if (hasTint) {
                mutate.setTintList((ColorStateList) this.tintListOrListener);
            }
            if (hasMode) {
                mutate.setTintMode((PorterDuff.Mode) this.tintModeOrActivity);
            }
            if (mutate.isStateful()) {
                mutate.setState(compoundButton.getDrawableState());
            }
            compoundButton.setButtonDrawable(mutate);
        }
    }

    /**
     * Same steps as applyButtonTint, but applied to the check mark drawable of an o.r view.
     */
    public void applyCheckMarkTint() {
        o.r checkedView = (o.r) this.view;
        Drawable checkMarkDrawable = checkedView.getCheckMarkDrawable();
        if (checkMarkDrawable == null) {
            return;
        }
        boolean hasTint = this.hasTintOrAttached;
        boolean hasMode = this.hasTintMode;
        if (hasTint || hasMode) {
            Drawable mutate = O2.F_2.e(checkMarkDrawable).mutate();
            if (hasTint) {
                mutate.setTintList((ColorStateList) this.tintListOrListener);
            }
            if (hasMode) {
                mutate.setTintMode((PorterDuff.Mode) this.tintModeOrActivity);
            }
            if (mutate.isStateful()) {
                mutate.setState(checkedView.getDrawableState());
            }
            checkedView.setCheckMarkDrawable(mutate);
        }
    }

    /**
     * Reads g.a_2.m with defStyleAttr, and U_2.q receives the same typed array before any value is
     * taken from it. Indices 1 and 0 give the button drawable, 2 the tint list and 3 the tint
     * mode.
     */
    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        CompoundButton compoundButton = (CompoundButton) this.view;
        Context context = compoundButton.getContext();
        int[] styleable = g.a_2.m;
        l1.i attributes = l1.i.o(context, attributeSet, styleable, defStyleAttr);
        TypedArray typedArray = (TypedArray) attributes.y;
        U_2.q(compoundButton, compoundButton.getContext(), styleable, attributeSet, (TypedArray) attributes.y, defStyleAttr);
        try {
            // Falls back to the second drawable attribute when the first one is missing or not found
            loadDrawable: {
                if (typedArray.hasValue(1)) {
                    int resourceId = typedArray.getResourceId(1, 0);
                    if (resourceId != 0) {
                        try {
                            compoundButton.setButtonDrawable(D4_2.a(compoundButton.getContext(), resourceId));
                            // Leaving the labeled block skips index 0 once index 1 produced a
                            // drawable.
                            break loadDrawable;
                        } catch (Resources.NotFoundException unused) {
                        }
                    }
                }
                if (typedArray.hasValue(0)) {
                    int resourceId = typedArray.getResourceId(0, 0);
                    if (resourceId != 0) {
                        // Unlike the first attempt, a NotFoundException here is not caught and
                        // propagates after the finally block.
                        compoundButton.setButtonDrawable(D4_2.a(compoundButton.getContext(), resourceId));
                    }
                }
            }
            if (typedArray.hasValue(2)) {
                compoundButton.setButtonTintList(attributes.h(2));
            }
            if (typedArray.hasValue(3)) {
                // A missing value reads as -1 and is passed to k0_2.c with null as its fallback.
                compoundButton.setButtonTintMode(k0_2.c(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Runs even when a drawable lookup throws, so attributes.p() is always reached.
            attributes.p();
        }
    }

    /**
     * The flag check keeps the listener from being registered twice. The flag is set true at the
     * end even if neither observer was available, so a later call does not retry.
     */
    public void addLayoutListener() {
        if (!this.hasTintOrAttached) {
            Activity activity = (Activity) this.tintModeOrActivity;
            ff listener = (ff) this.tintListOrListener;
            ViewTreeObserver observer = null;
            if (activity != null) {
                Window window = activity.getWindow();
                View decorView;
                ViewTreeObserver viewTreeObserver;
                // A missing window or decor view only skips the activity registration; the webView
                // registration below still happens.
                if (window != null && (decorView = window.getDecorView()) != null) {
                    viewTreeObserver = decorView.getViewTreeObserver();
                } else {
                    viewTreeObserver = null;
                }
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnGlobalLayoutListener(listener);
                }
            }
            ja jaVar = b2.k_2.B.A;
            ff webView = (ff) this.view;
            Sd sdVar = new Sd(webView, listener);
            // Sd's x field is read as a WeakReference to the view. When it has been cleared or the
            // view's observer is not alive, o1 is not called.
            WeakReference weakReference = (WeakReference) sdVar.x;
            View view2 = (View) weakReference.get();
            if (view2 != null) {
                ViewTreeObserver viewTreeObserver2 = view2.getViewTreeObserver();
                if (viewTreeObserver2 != null && viewTreeObserver2.isAlive()) {
                    observer = viewTreeObserver2;
                }
            }
            if (observer != null) {
                sdVar.o1(observer);
            }
            this.hasTintOrAttached = true;
        }
    }
}
