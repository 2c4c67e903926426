/*
 * Runs one of many small tasks on a single target object, picked by the variant number given at
 * construction, so one Runnable type can be posted for every task. Each variant expects a
 * particular target type, and a mismatched object fails with ClassCastException inside run. Tasks
 * include starting a content fetch, rebuilding a panel menu, draining a reference queue and
 * showing an overlay window. Others clear, close or execute work on channel, subchannel and stream
 * objects, such as moving a channel into the IDLE state. The second constructor always selects
 * variant 14.
 */
package ads.integration;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.ads.Q5_2;
import com.google.android.gms.internal.ads.W7;
import com.google.android.gms.internal.ads.oh;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import o.q0_2;

import y5.V_2;

import z5.C0_2;
import z5.D1_2;
import z5.E0_2;
import z5.F0_2;
import z5.N0_2;
import z5.P0;
import z5.W0_2;
import z5.Y0_2;
import z5.j0_2;
import z5.v0;
import z5.w1_2;
import z5.y0_2;
import z5.y1_2;

public final class DispatchRunnable implements Runnable {
    // Selects which task runs on the target object
    public final int variant;
    /**
     * Cast inside run to whichever type the chosen variant expects.
     */
    public final Object target;

    public DispatchRunnable(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Loop counter that only variant 20 uses.
        int index = 0;
        switch (this.variant) {
            case 0: {
                ContentFetchTask task = (ContentFetchTask) this.target;
                // Fetching is only considered when the task is enabled, the W7.b flag is true, and
                // the task is not both ready and current.
                if (task.enabled && (!task.isReady() || !task.isCurrent()) && (Boolean) W7.b.s()) {
                    Object lock;
                    lock = task.lock;
                    // Under the task's lock the fetcher is created on first use, so later runs
                    // reuse the same instance.
                    synchronized (lock) {
                        // Nothing starts when the process has no main looper.
                        if (Looper.getMainLooper() != null) {
                            if (task.fetcher == null) {
                                task.fetcher = new Q5_2();
                            }
                            task.fetcher.b();
                            g2.h_2.h("start fetching content...");
                        }
                    }
                }
                return;
            }
            case 1: {
                h.J_2 actionBar = (h.J_2) this.target;
                h.z_2 callback = actionBar.b;
                // menuBuilder stays null when the menu is not an n.l_2, and then both w and v are
                // skipped.
                Menu menu = actionBar.t();
                n.l_2 menuBuilder;
                if (menu instanceof n.l_2) {
                    menuBuilder = (n.l_2) menu;
                } else {
                    menuBuilder = null;
                }
                if (menuBuilder != null) {
                    // w is called before the rebuild and v in the finally block, so the pair stays
                    // balanced even if a callback throws.
                    menuBuilder.w();
                }
                try {
                    menu.clear();
                    // If the callback refuses to create or prepare panel 0, the menu is cleared
                    // again rather than left half built.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.v();
                    }
                }
                return;
            }
            case 2: {
                j.e_2 drawable = (j.e_2) this.target;
                // a(true) runs before invalidateSelf, so the requested redraw sees whatever a
                // changed.
                drawable.a(true);
                drawable.invalidateSelf();
                return;
            }
            case 3: {
                b1.n_2 resources = (b1.n_2) this.target;
                resources.getClass();
                // Drains the reference queue until the thread is stopped
                while (true) {
                    try {
                        while (true) {
                            // remove blocks until a reference is queued, and each queued reference
                            // is handed to c.
                            resources.c((l1.a_2) ((ReferenceQueue) resources.A_3).remove());
                        }
                    } catch (InterruptedException interrupted) {
                        // Interruption is the only way out of the loop; the interrupt flag is
                        // restored before the thread returns.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 4: {
                q0_2 view = (q0_2) this.target;
                view.I = null;
                view.drawableStateChanged();
                return;
            }
            case 5: {
                SearchView.SearchAutoComplete textView = (SearchView.SearchAutoComplete) this.target;
                // C marks a pending keyboard request, and it is cleared after showSoftInput so
                // each request asks for the keyboard once.
                if (textView.C) {
                    ((InputMethodManager) textView.getContext().getSystemService("input_method")).showSoftInput(textView, 0);
                    textView.C = false;
                }
                return;
            }
            case 6: {
                ((Toolbar) this.target).v();
                return;
            }
            case 7: {
                o4.c_2 displayTask = (o4.c_2) this.target;
                q4.g_2 windowController = displayTask.E.C;
                D0.u_2 currentBinding = windowController.a;
                // Only one overlay is shown at a time: if the controller's current binding view is
                // shown, the new one is not added.
                boolean alreadyShown = currentBinding == null ? false : currentBinding.i().isShown();
                D0.u_2 binding = displayTask.B;
                if (alreadyShown) {
                    q4.d_2.d("Fiam already active. Cannot show new Fiam.");
                } else {
                    Activity activity = displayTask.C;
                    // A finishing or destroyed activity cannot host the window, so only a log line
                    // is written.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        q4.i config = binding.e();
                        // Width comes from config.g, height from config.h and flags from config.e.
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams(config.g.intValue(),
                                config.h.intValue(), 1003, config.e.intValue(), -3);
                        Rect rect = q4.g_2.a(activity);
                        // Top gravity places the window below the top inset
                        if ((config.f.intValue() & 0x30) == 48) {
                            // 0x30 masks the vertical gravity bits. For example, gravity 49 gives
                            // 49 & 0x30 = 48, so y becomes the top inset, while gravity 80 gives
                            // 16 and y stays 0.
                            params.y = rect.top;
                        }
                        params.dimAmount = 0.3F;
                        params.gravity = config.f;
                        params.windowAnimations = 0;
                        WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                        windowManager.addView(binding.i(), params);
                        Rect insets = q4.g_2.a(activity);
                        q4.d_2.c("Inset (top, bottom)", insets.top, insets.bottom);
                        q4.d_2.c("Inset (left, right)", insets.left, insets.right);
                        // Only r4.a_2 bindings get a touch listener. A width of -1 selects q4.o_2,
                        // and any other width selects q4.f_2, which also receives the params,
                        // window manager and binding.
                        if (binding instanceof r4.a_2) {
                            n.n_2 dismissCallback = new n.n_2(9, binding);
                            q4.o_2 touchListener = config.g.intValue() == -1 ? new q4.o_2(binding.f(), dismissCallback)
                                    : new q4.f_2(binding.f(), dismissCallback, params, windowManager, binding);
                            binding.f().setOnTouchListener(touchListener);
                        }
                        // Recording the binding makes the next run see an active overlay and
                        // refuse another.
                        windowController.a = binding;
                    } else {
                        q4.d_2.d("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                    }
                }
                // This runs whether or not the overlay was added above, because it depends only on
                // the binding's config flag j.
                if (binding.e().j) {
                    o4.e_2 displayController = displayTask.E;
                    q4.c_2 animator = displayController.F;
                    View view = binding.i();
                    animator.getClass();
                    view.setAlpha(0.0F);
                    view.measure(-2, -2);
                    // The view starts transparent and is moved up by its own measured height. For
                    // example, a view 120 pixels tall gets translationY -120, in a 1 ms animation
                    // with an M0.p_2 listener attached.
                    Point point = new Point(0, view.getMeasuredHeight() * -1);
                    view.animate().translationX(point.x).translationY(point.y).setDuration(1L)
                            .setListener(new M0.p_2(view, 3, displayController.E));
                }
                return;
            }
            case 8:
                ((t0.c_2) this.target).l();
                return;
            case 9: {
                ViewGroup container = ((t0.p_2) this.target).z;
                // The container announces itself through the standard focusableViewAvailable call.
                container.focusableViewAvailable(container);
                return;
            }
            case 10:
                ((t0.s_2) this.target).l();
                return;
            case 11:
                ((x2.l_2) this.target).e();
                return;
            case 12: {
                w2.c_2 client = ((x2.l_2) ((h.I_2) this.target).y).y;
                // The disconnect message is the client's class name followed by the fixed
                // signed-out text.
                client.d(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 13:
                ((x2.u_2) this.target).E.e(new v2.b_2(4));
                return;
            case 14:
                throw null;
            case 15: {
                A5.l_2 stream = (A5.l_2) this.target;
                try {
                    // H5.b_2.c is called before the work. J only grows by 2, and a is only called,
                    // when state.b() is false.
                    H5.b_2.c();
                    H5.a_2 tag;
                    try {
                        tag = H5.b_2.a;
                        tag.getClass();
                        P0 state = stream.a;
                        if (!state.b()) {
                            state.J += (long) 2;
                            state.a();
                        }
                    } catch (Throwable error) {
                        try {
                            H5.b_2.a.getClass();
                        } catch (Throwable suppressed) {
                            // A failure in the second H5.b_2.a read is attached as suppressed, so
                            // the first error is the one rethrown.
                            error.addSuppressed(suppressed);
                        }
                        throw error;
                    }
                    tag.getClass();
                } catch (Throwable error) {
                    // Any throwable from the block ends in stream.n instead of escaping run.
                    stream.n(error);
                }
                return;
            }
            case 16:
                ((z5.F_2) this.target).a.j();
                return;
            case 17:
                ((z5.u_2) ((oh) this.target).y).e();
                return;
            case 18: {
                j0_2 subchannel = (j0_2) ((z5.B_2) this.target).y;
                N0_2 transport = subchannel.r;
                // q and r are cleared before the old transport is told to close, so the subchannel
                // no longer holds it; the status text names an address change.
                subchannel.q = null;
                subchannel.r = null;
                transport.a(y5.j0_2.m.h("InternalSubchannel closed transport due to address change"));
                return;
            }
            case 19:
                ((F0_2) ((v2.j_2) this.target).y).i();
                return;
            case 20: {
                F0_2 channel = (F0_2) this.target;
                // Nothing happens when x is null.
                if (channel.x != null) {
                    // l(true), clearing the picker with h(null), the log line and publishing IDLE
                    // to r all happen before the in-use check.
                    channel.l(true);
                    z5.I_2 picker = channel.E;
                    picker.h(null);
                    channel.N.j("Entering IDLE state", 2);
                    y5.l_2 idleState = y5.l_2.IDLE;
                    channel.r.e(idleState);
                    Object[] candidates = {channel.C, picker};
                    H.t_2 inUseState = channel.Y;
                    inUseState.getClass();
                    // Leaves idle mode again if any candidate is still in use
                    for (; index < 2; index++) {
                        Object candidate = candidates[index];
                        // For example, if channel.C is in the Y set, i is called at index 0 and
                        // the picker is not checked.
                        if (((Set) inUseState.y_3).contains(candidate)) {
                            channel.i();
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            case 21: {
                F0_2 channel = ((y0_2) this.target).b;
                channel.m.d();
                // v.k only runs while w is true, after m.d has run.
                if (channel.w) {
                    channel.v.k();
                }
                return;
            }
            case 22:
                ((C0_2) this.target).d.i();
                return;
            case 23: {
                j0_2 subchannel = ((E0_2) this.target).i;
                y5.j0_2 status = F0_2.f0;
                subchannel.getClass();
                // The close work is queued on the subchannel's executor k with F0_2.f0 as its
                // status instead of running on this thread.
                z5.B_2 shutdownTask = new z5.B_2(subchannel, 15, status);
                subchannel.k.execute(shutdownTask);
                return;
            }
            case 24: {
                Y0_2 retry = (Y0_2) this.target;
                // k is cleared first, and e only runs when h.b() returns true.
                retry.k = null;
                if (retry.h.b()) {
                    retry.e();
                }
                return;
            }
            case 25:
                ((y5.e_2) ((W0_2) this.target).c).m();
                return;
            case 26: {
                v0 stream = (v0) this.target;
                // R.e is skipped once W is set.
                if (!stream.W) {
                    stream.R.e();
                }
                return;
            }
            case 27: {
                w1_2 task = (w1_2) this.target;
                v0 outer = (v0) task.z.z;
                y1_2 substream = task.y;
                V_2 key = v0.b0;
                // The substream y is passed to j on the outer v0 reached through z.z.
                outer.j(substream);
                return;
            }
            default:
                ((D1_2) this.target).k();
                return;
        }
    }

    public DispatchRunnable(x2.j_2 owner, C5.m_2 value) {
        this.variant = 14;
        this.target = value;
    }
}
