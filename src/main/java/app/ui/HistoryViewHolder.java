/*
 * Row holder for the history list that reacts to two kinds of tap. A tap on the playAct image
 * opens a confirmation dialog for deleting that entry and hides both banner containers while it is
 * open. When remote config asks for it, the same path also loads a native ad into the dialog's
 * layout. A tap anywhere else on the row opens TranslateActivity with that entry's fields from
 * HistoryData.items, then asks the activity's interstitial manager to show. Both paths need the
 * adapter's activity and do nothing while it is null.
 */
package app.ui;

import com.google.android.gms.ads.AdLoader;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import welrario.kikongo.english.HistoryActivity;
import welrario.kikongo.english.R;
import welrario.kikongo.english.TranslateActivity;

import checks.NullChecks;

import com.google.android.gms.internal.ads.B7;
import com.google.android.gms.internal.ads.Fa;
import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.ads.n9;


import O2.HistoryData;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import ads.NativeAdManager;


import androidx.recyclerview.widget.RecyclerView;


import admanager.InterstitialAdManager;

import java.util.ArrayList;

public final class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final AppCompatImageView adButton;
    public final AppCompatTextView textView;
    public final HistoryAdapter adapter;

    /**
     * The root view and the image share this one listener, so onClick tells them apart by view id.
     */
    public HistoryViewHolder(HistoryAdapter historyAdapter, View view) {
        super(view);
        this.adapter = historyAdapter;
        View findViewById = view.findViewById(R.id.tvRecNew);
        NullChecks.requireExpression("findViewById(...)", findViewById);
        this.textView = (AppCompatTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.playAct);
        NullChecks.requireExpression("findViewById(...)", findViewById2);
        this.adButton = (AppCompatImageView) findViewById2;
        view.setOnClickListener(this);
        this.adButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        NullChecks.requireParameter("view", view);
        int adapterPosition = getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, returned while the row is being removed or not yet laid
        // out; such taps are ignored.
        if (adapterPosition != -1) {
            if (view.getId() == this.adButton.getId()) {
                HistoryAdapter historyAdapter = this.adapter;
                HistoryActivity historyActivity = (HistoryActivity) historyAdapter.activity;
                if (historyActivity != null) {
                    NativeAdManager callbacks = new NativeAdManager(25);
                    MaterialAlertDialogBuilder intent = new MaterialAlertDialogBuilder(historyActivity, (int) R.style.AlertDialogCustomHistory);
                    String resources = historyActivity.getResources().getString(R.string.removingHistory);
                    intent.setTitle(resources);
                    intent.setIcon((int) R.drawable.ic_delete);
                    LayoutInflater layoutInflater = historyActivity.getLayoutInflater();
                    NullChecks.requireExpression("getLayoutInflater(...)", layoutInflater);
                    View inflate = layoutInflater.inflate(R.layout.dialog_delete_history, null);
                    intent.setView(inflate);
                    // The dialog is not cancelable, so it closes only through its buttons, and
                    // those are the handlers that make the banners visible again.
                    intent.setCancelable(false);
                    View view2 = historyActivity.adBottomContainer;
                    if (view2 == null) {
                        NullChecks.throwUninitialized("adContainerView");
                        throw null;
                    }
                    // 8 is View.GONE, so both banners give up their space while the dialog is up.
                    view2.setVisibility(8);
                    View view3 = historyActivity.adTopContainer;
                    if (view3 == null) {
                        NullChecks.throwUninitialized("adTopViewContainer");
                        throw null;
                    }
                    view3.setVisibility(8);
                    nativeAd:
                    {
                        // This is an exact, case-sensitive match, unlike the banner flags in
                        // AdLoaderTask, which ignore case.
                        if (historyActivity.remoteConfig.getString("dialog_native").equals("come")) {
                            String resources2 = historyActivity.getResources().getString(R.string.dialogNativeAd);
                            c2.o_2 clientFactory = c2.q_2.f.b;
                            Fa fa = new Fa();
                            clientFactory.getClass();
                            c2.G_2 loaderBuilder = (c2.G_2) new c2.k_2(clientFactory, historyActivity, resources2, fa).d(historyActivity, false);
                            NativeAdPlacer adBinder = new NativeAdPlacer(inflate, layoutInflater, callbacks, 14);
                            // If the listener cannot be registered, the error is only logged; the
                            // loader is still built and the dialog still shows.
                            try {
                                loaderBuilder.m1(new n9(1, adBinder));
                            } catch (RemoteException e2) {
                                g2.h_2.j("Failed to add google native ad listener", e2);
                            }
                            AdLoader nativeLoader;
                            // If building throws, the error is logged and a loader is made from
                            // c2.L0_2 wrapping a new c2.M0_2, so nativeLoader is assigned on both
                            // paths.
                            try {
                                nativeLoader = new AdLoader(historyActivity, loaderBuilder.b());
                            } catch (RemoteException e3) {
                                g2.h_2.g("Failed to build AdLoader.", e3);
                                c2.M0_2 stubLoaderDelegate = new c2.M0_2();
                                nativeLoader = new AdLoader(historyActivity, new c2.L0_2(stubLoaderDelegate));
                            }
                            c2.A0_2 builderCpi = new c2.A0_2();
                            builderCpi.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                            c2.B0_2 requestCpi = new c2.B0_2(builderCpi);
                            Context context = nativeLoader.a;
                            B7.a(context);
                            // Both boolean checks must pass to hand the load to g2.c_2.b. break
                            // nativeAd then skips the direct M3 call below, so the ad is requested
                            // only once.
                            if (((Boolean) b8.c.s()).booleanValue()) {
                                if (((Boolean) c2.r.d.c.a(B7.Aa)).booleanValue()) {
                                    // load on the background executor instead of the calling thread
                                    g2.c_2.b.execute(new A6.c_2(nativeLoader, 28, requestCpi));
                                    break nativeAd;
                                }
                            }
                            try {
                                // A load failure is logged only, and the dialog is still shown
                                // without the ad.
                                nativeLoader.b.M3(c2.a1_2.a(context, requestCpi));
                            } catch (RemoteException e4) {
                                g2.h_2.g("Failed to load ad.", e4);
                            }
                        }
                    }
                    // The Delete button carries the row position captured when the tap happened.
                    // Cancel uses type 0 of HistoryDialogClickListener, which only restores the
                    // banners.
                    intent.setPositiveButton(historyActivity.getResources().getString(R.string.Delete), new DeleteEntryClickListener(historyActivity, adapterPosition, 1));
                    intent.setNegativeButton(historyActivity.getResources().getString(R.string.Cancel), new HistoryDialogClickListener(historyActivity, 0));
                    intent.show();
                }
                return;
            }
            HistoryAdapter historyAdapter2 = this.adapter;
            HistoryActivity historyActivity = (HistoryActivity) historyAdapter2.activity;
            if (historyActivity != null) {
                Intent intent2 = new Intent(historyActivity, TranslateActivity.class);
                // Fields are read from HistoryData.items by adapter position, so that list must
                // keep the same order as the adapter's current list. It is re-read and
                // null-checked before each extra.
                ArrayList items = HistoryData.items;
                NullChecks.requireNonNull(items);
                intent2.putExtra("ID", ((HistoryItem) items.get(adapterPosition)).id);
                items = HistoryData.items;
                NullChecks.requireNonNull(items);
                intent2.putExtra("strLang1", ((HistoryItem) items.get(adapterPosition)).lang1);
                items = HistoryData.items;
                NullChecks.requireNonNull(items);
                intent2.putExtra("strLang2", ((HistoryItem) items.get(adapterPosition)).lang2);
                items = HistoryData.items;
                NullChecks.requireNonNull(items);
                intent2.putExtra("tagLang1", ((HistoryItem) items.get(adapterPosition)).tagLang1);
                items = HistoryData.items;
                NullChecks.requireNonNull(items);
                intent2.putExtra("tagLang2", ((HistoryItem) items.get(adapterPosition)).tagLang2);
                items = HistoryData.items;
                NullChecks.requireNonNull(items);
                intent2.putExtra("Fav", ((HistoryItem) items.get(adapterPosition)).favorite);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: an existing TranslateActivity in the
                // task is brought forward and the activities above it are closed.
                intent2.setFlags(67108864);
                historyActivity.startActivity(intent2);
                // A null manager is reported by name before show, but by then the
                // TranslateActivity start has already been issued.
                InterstitialAdManager interstitialAdManager = historyActivity.adHelper;
                if (interstitialAdManager == null) {
                    NullChecks.throwUninitialized("interstitialAdManager");
                    throw null;
                }
                interstitialAdManager.show();
            }
        }
    }
}
