/*
 * Holds one favorites row and reacts to its clicks. A click on the delete icon hides both ad
 * containers of FavoriteActivity and builds a confirmation dialog. It may start a native ad load
 * into the dialog's own layout, and it wires the buttons to DeleteEntryClickListener and
 * DeleteAllClickListener, both of which show the containers again. A click anywhere else opens
 * TranslateActivity with the fields of the matching entry in HistoryData.favoriteList, then shows
 * an interstitial. Both paths take the activity from the adapter and do nothing when it is null.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import O2.HistoryData;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import admanager.InterstitialAdManager;

import welrario.kikongo.english.FavoriteActivity;
import welrario.kikongo.english.TranslateActivity;

import c2.A0_2;
import c2.B0_2;
import c2.L0_2;
import c2.M0_2;
import c2.a1_2;

import com.google.android.gms.internal.ads.B7;
import com.google.android.gms.internal.ads.Fa;
import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.ads.n9;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final AppCompatImageView deleteButton;

    public final AppCompatTextView textView;

    /**
     * The holder casts this adapter's activity to FavoriteActivity, so that cast fails for any
     * other activity type.
     */
    public final HistoryAdapter adapter;

    public FavoriteViewHolder(HistoryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View textChild = view.findViewById(2131362406);
        r6.h_2.d("findViewById(...)", textChild);
        this.textView = (AppCompatTextView) textChild;
        View deleteChild = view.findViewById(2131361991);
        r6.h_2.d("findViewById(...)", deleteChild);
        this.deleteButton = (AppCompatImageView) deleteChild;
        // One listener serves both the row and the delete icon; onClick tells them apart by view
        // id.
        view.setOnClickListener(this);
        this.deleteButton.setOnClickListener(this);
    }

    // The delete icon opens a confirmation dialog; a click elsewhere opens the entry.
    @Override
    public final void onClick(View view) {
        r6.h_2.e("view", view);
        final int position = getAdapterPosition();
        // -1 means the holder has no current adapter position, for example while the row is being
        // removed, so the click is ignored.
        if (position != -1) {
            int id = view.getId();
            AppCompatImageView deleteIcon = this.deleteButton;
            if (id == deleteIcon.getId()) {
                FavoriteActivity favoriteActivity = (FavoriteActivity) this.adapter.activity;
                if (favoriteActivity != null) {
                    ads.NativeAdManager item = new ads.NativeAdManager(25);
                    final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(favoriteActivity, 2132017152);
                    String string = favoriteActivity.getResources().getString(2131951718);
                    dialogBuilder.setTitle(string);
                    dialogBuilder.setIcon(2131230911);
                    LayoutInflater layoutInflater = favoriteActivity.getLayoutInflater();
                    r6.h_2.d("getLayoutInflater(...)", layoutInflater);
                    View viewInflate = layoutInflater.inflate(2131558477, (ViewGroup) null);
                    dialogBuilder.setView(viewInflate);
                    // The dialog is not cancelable, so it closes only through its buttons. Their
                    // listeners restore the containers hidden just below.
                    dialogBuilder.setCancelable(false);
                    ViewGroup bottomContainer = favoriteActivity.adBottomContainer;
                    if (bottomContainer == null) {
                        r6.h_2.j("adContainerView");
                        throw null;
                    }
                    // Visibility 8 takes both ad containers out of the layout while the dialog is
                    // open. A null field ends in throw null before the dialog is shown.
                    bottomContainer.setVisibility(8);
                    ViewGroup topContainer = favoriteActivity.adTopContainer;
                    if (topContainer == null) {
                        r6.h_2.j("adTopViewContainer");
                        throw null;
                    }
                    topContainer.setVisibility(8);
                    // A native ad is shown inside the dialog only when remote config enables it.
                    if (favoriteActivity.remoteConfig.e("dialog_native").equals("come")) {
                        // Unlike the banner keys, this value must equal "come" exactly, with case
                        // counted.
                        String adUnitId = favoriteActivity.getResources().getString(2131951649);
                        c2.o_2 client = c2.q_2.f.b;
                        Fa adapterCreator = new Fa();
                        client.getClass();
                        c2.G_2 loaderBuilder = (c2.G_2) new c2.k_2(client, favoriteActivity, adUnitId, adapterCreator).d(favoriteActivity, false);
                        // The listener holds the dialog's inflated view and the inflater. If
                        // adding it through n9 fails with RemoteException, the failure is logged
                        // and loading continues without it.
                        NativeAdPlacer nativeAdListener = new NativeAdPlacer(viewInflate, layoutInflater, item, 12);
                        try {
                            loaderBuilder.m1(new n9(1, nativeAdListener));
                        } catch (RemoteException e) {
                            g2.h_2.j("Failed to add google native ad listener", e);
                        }
                        com.google.android.gms.ads.AdLoader adLoader;
                        try {
                            // If building the loader throws RemoteException, the error is logged
                            // and an AdLoader over an empty M0_2 is used instead. The load call
                            // below then always has a loader to work on.
                            adLoader = new com.google.android.gms.ads.AdLoader(favoriteActivity, loaderBuilder.b());
                        } catch (RemoteException e2) {
                            g2.h_2.g("Failed to build AdLoader.", e2);
                            M0_2 emptyLoader = new M0_2();
                            adLoader = new com.google.android.gms.ads.AdLoader(favoriteActivity, new L0_2(emptyLoader));
                        }
                        A0_2 requestBuilder = new A0_2();
                        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        B0_2 requestData = new B0_2(requestBuilder);
                        Context context = adLoader.a;
                        B7.a(context);
                        // When both checks return true, the load runs on the g2.c_2.b executor
                        // through an A6.c_2 task. Otherwise it is requested directly on this
                        // thread, and a RemoteException is only logged.
                        if (((Boolean) b8.c.s()).booleanValue() && ((Boolean) c2.r.d.c.a(B7.Aa)).booleanValue()) {
                            g2.c_2.b.execute(new A6.c_2(adLoader, 28, requestData));
                        } else {
                            try {
                                adLoader.b.M3(a1_2.a(context, requestData));
                            } catch (RemoteException e3) {
                                g2.h_2.g("Failed to load ad.", e3);
                            }
                        }
                    }
                    // The positive button deletes the entry at this position. The negative button
                    // uses mode 0, which only shows the ads again and closes the dialog. show is
                    // called right after the load request.
                    dialogBuilder.setPositiveButton(favoriteActivity.getResources().getString(2131951692), new DeleteEntryClickListener(favoriteActivity, position, 0));
                    dialogBuilder.setNegativeButton(favoriteActivity.getResources().getString(2131951691), new DeleteAllClickListener(favoriteActivity, 0));
                    dialogBuilder.show();
                }
            } else {
                FavoriteActivity favoriteActivity2 = (FavoriteActivity) this.adapter.activity;
                if (favoriteActivity2 != null) {
                    // Every extra is read from the same entry of the static favorites list. So
                    // position must index HistoryData.favoriteList in the order the adapter shows.
                    Intent intent = new Intent(favoriteActivity2, (Class<?>) TranslateActivity.class);
                    ArrayList favorites = HistoryData.favoriteList;
                    r6.h_2.b(favorites);
                    intent.putExtra("ID", ((HistoryItem) favorites.get(position)).id);
                    favorites = HistoryData.favoriteList;
                    r6.h_2.b(favorites);
                    intent.putExtra("strLang1", ((HistoryItem) favorites.get(position)).lang1);
                    favorites = HistoryData.favoriteList;
                    r6.h_2.b(favorites);
                    intent.putExtra("strLang2", ((HistoryItem) favorites.get(position)).lang2);
                    favorites = HistoryData.favoriteList;
                    r6.h_2.b(favorites);
                    intent.putExtra("tagLang1", ((HistoryItem) favorites.get(position)).tagLang1);
                    favorites = HistoryData.favoriteList;
                    r6.h_2.b(favorites);
                    intent.putExtra("tagLang2", ((HistoryItem) favorites.get(position)).tagLang2);
                    favorites = HistoryData.favoriteList;
                    r6.h_2.b(favorites);
                    intent.putExtra("Fav", ((HistoryItem) favorites.get(position)).favorite);
                    intent.setFlags(67108864);
                    // The interstitial is requested after the new activity is started. A null
                    // adHelper ends in throw null once navigation has already begun.
                    favoriteActivity2.startActivity(intent);
                    InterstitialAdManager interstitialAdManager = favoriteActivity2.adHelper;
                    if (interstitialAdManager == null) {
                        r6.h_2.j("interstitialAdManager");
                        throw null;
                    }
                    interstitialAdManager.showInterstitial();
                }
            }
        }
    }
}
