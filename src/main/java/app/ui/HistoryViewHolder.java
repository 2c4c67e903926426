package app.ui;

import adclient.ClientFactory;
import adclient.ClientRegistry;
import adclient.FlagRegistry;
import adclient.LoaderBuilderCall;
import adclient.NativeLoaderBuilder;
import adclient.RequestData;
import adclient.RequestParams;
import adclient.RequestParcel;
import adclient.StubLoader;
import adclient.StubLoaderDelegate;

import ads.NativeLoader;

import adutil.AdExecutors;
import adutil.AdLog;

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

import compat.DialogParams;

import data.HistoryData;

import dialogs.DialogBuilder;

import handlers.CallbackSet;

import listeners.NativeAdBinder;

import recycler.HistoryViewHolderBase;

import runnables.SwitchRunnable;

import support.InterstitialAdManager;

import java.util.ArrayList;

/**
 * Holder for a history row. A tap on the row opens the entry in TranslateActivity, and a tap on
 * playAct (adButton) asks whether to delete it.
 */
public final class HistoryViewHolder extends HistoryViewHolderBase implements View.OnClickListener {
    public final AppCompatImageView adButton;
    public final AppCompatTextView textView;
    public final HistoryAdapter adapter;

    public HistoryViewHolder(HistoryAdapter historyAdapter, View view) {
        super(view);
        this.adapter = historyAdapter;
        View findViewById = view.findViewById(R.id.tvRecNew);
        NullChecks.requireExpression("findViewById(...)", findViewById);
        this.textView = (AppCompatTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.playAct);
        NullChecks.requireExpression("findViewById(...)", findViewById2);
        this.adButton = (AppCompatImageView) findViewById2;
        // The row and the button share this listener, and onClick tells them apart by view id.
        view.setOnClickListener(this);
        this.adButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        NullChecks.requireParameter("view", view);
        // -1 is RecyclerView.NO_POSITION, seen while the row is being removed or the adapter
        // awaits layout. Such taps are ignored.
        int adapterPosition = getAdapterPosition();
        if (adapterPosition != -1) {
            if (view.getId() == this.adButton.getId()) {
                HistoryAdapter historyAdapter = this.adapter;
                HistoryActivity historyActivity = (HistoryActivity) historyAdapter.activity;
                // activity is a public field of the adapter. Until it is set, taps on the button
                // and the row do nothing.
                if (historyActivity != null) {
                    CallbackSet callbacks = new CallbackSet(25);
                    DialogBuilder intent = new DialogBuilder(historyActivity, (int) R.style.AlertDialogCustomHistory);
                    String resources = historyActivity.getResources().getString(R.string.removingHistory);
                    DialogParams popup = (DialogParams) intent.params;
                    popup.title = resources;
                    popup.iconId = (int) R.drawable.ic_delete;
                    LayoutInflater layoutInflater = historyActivity.getLayoutInflater();
                    NullChecks.requireExpression("getLayoutInflater(...)", layoutInflater);
                    View inflate = popup.view = layoutInflater.inflate(R.layout.dialog_delete_history, null);
                    // The dialog is not cancelable, so only its buttons close it, and those
                    // restore the banner containers hidden just below.
                    popup.cancelable = false;
                    View view2 = historyActivity.adBottomContainer;
                    if (view2 == null) {
                        NullChecks.throwUninitialized("adContainerView");
                        throw null;
                    }
                    // 8 is View.GONE, so both banners are hidden while the dialog is up and take
                    // no layout space.
                    view2.setVisibility(8);
                    View view3 = historyActivity.adTopContainer;
                    if (view3 == null) {
                        NullChecks.throwUninitialized("adTopViewContainer");
                        throw null;
                    }
                    view3.setVisibility(8);
                    // The labeled block lets the background-load path skip the synchronous load
                    // below and still reach the dialog buttons.
                    nativeAd:
                    {
                        // A native ad is added to the dialog only when dialog_native is exactly
                        // "come", case-sensitive. Otherwise the dialog opens without one.
                        if (historyActivity.remoteConfig.getString("dialog_native").equals("come")) {
                            String resources2 = historyActivity.getResources().getString(R.string.dialogNativeAd);
                            ClientFactory clientFactory = ClientRegistry.instance.clientFactory;
                            Fa fa = new Fa();
                            clientFactory.getClass();
                            NativeLoaderBuilder loaderBuilder = (NativeLoaderBuilder) new LoaderBuilderCall(clientFactory, historyActivity, resources2, fa).invoke(historyActivity, false);
                            NativeAdBinder adBinder = new NativeAdBinder(inflate, historyActivity, callbacks, 14);
                            try {
                                loaderBuilder.addNativeAdListener(new n9(1, adBinder));
                            } catch (RemoteException e2) {
                                AdLog.warn("Failed to add google native ad listener", e2);
                            }
                            NativeLoader nativeLoader;
                            try {
                                // If the loader cannot be built, a stub loader takes its place, so
                                // the request code below needs no null check.
                                nativeLoader = new NativeLoader(historyActivity, loaderBuilder.build());
                            } catch (RemoteException e3) {
                                AdLog.error("Failed to build AdLoader.", e3);
                                StubLoaderDelegate stubLoaderDelegate = new StubLoaderDelegate();
                                nativeLoader = new NativeLoader(historyActivity, new StubLoader(stubLoaderDelegate));
                            }
                            RequestParams builderCpi = new RequestParams();
                            builderCpi.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                            RequestData requestCpi = new RequestData(builderCpi);
                            Context context = nativeLoader.context;
                            B7.a(context);
                            // When both flags are true, the load goes to the background executor
                            // and the synchronous load is skipped. Otherwise it loads on this
                            // thread, and a RemoteException is only logged.
                            if (((Boolean) b8.c.s()).booleanValue()) {
                                if (((Boolean) FlagRegistry.instance.flags.get(B7.Aa)).booleanValue()) {
                                    // load on the background executor instead of the calling thread
                                    AdExecutors.background.execute(new SwitchRunnable(nativeLoader, 28, requestCpi));
                                    break nativeAd;
                                }
                            }
                            try {
                                nativeLoader.service.loadRequest(RequestParcel.create(context, requestCpi));
                            } catch (RemoteException e4) {
                                AdLog.error("Failed to load ad.", e4);
                            }
                        }
                    }
                    // Delete receives the position captured at tap time. Cancel (type 0) only
                    // restores the banners and closes the dialog.
                    intent.setPositive(historyActivity.getResources().getString(R.string.Delete), new DeleteClickListener(historyActivity, adapterPosition, 1));
                    intent.setNegative(historyActivity.getResources().getString(R.string.Cancel), new HistoryDialogClickListener(historyActivity, 0));
                    intent.show();
                }
                return;
            }
            HistoryAdapter historyAdapter2 = this.adapter;
            HistoryActivity historyActivity = (HistoryActivity) historyAdapter2.activity;
            if (historyActivity != null) {
                Intent intent2 = new Intent(historyActivity, TranslateActivity.class);
                // The adapter position indexes HistoryData.items here, not the differ's list, so
                // both must have the same order and length.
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
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. An existing TranslateActivity in the
                // task is reused, and the activities above it are closed.
                intent2.setFlags(67108864);
                historyActivity.startActivity(intent2);
                // interstitialAdManager must be set before rows can be tapped; otherwise opening
                // an entry throws after the activity has already started.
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
