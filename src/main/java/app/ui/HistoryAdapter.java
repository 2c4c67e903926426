package app.ui;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import welrario.kikongo.english.R;

import checks.NullChecks;

import com.google.android.gms.internal.ads.TB;

import compat.CompatActivity;

import data.HistoryData;

import recycler.AdapterChangeListener;
import recycler.DiffResultTask;
import recycler.HistoryViewHolderBase;
import recycler.ListDiffer;
import recycler.RecyclerAdapterBase;
import recycler.SharedExecutorHolder;

import support.AdapterUpdateCallback;
import support.DiffConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Adapter for history rows, with contents held by a ListDiffer. type picks the holder class: 0
 * builds FavoriteViewHolder rows and any other value builds HistoryViewHolder rows.
 */
public final class HistoryAdapter extends RecyclerAdapterBase {
    public final ListDiffer differ;
    public CompatActivity activity;
    public final int type;

    public HistoryAdapter(SharedExecutorHolder sharedExecutorHolder, int i) {
        this.type = i;
        AdapterChangeListener adapterChangeListener = new AdapterChangeListener(this);
        Object executor = ListDiffer.mainThreadExecutor;
        AdapterUpdateCallback adapterChangeCallback = new AdapterUpdateCallback(3, this);
        // The diff pool is created lazily under the shared lock. Every adapter instance therefore
        // shares one two-thread pool, and two adapters built at once cannot each create a pool.
        synchronized (SharedExecutorHolder.lock) {
            if (SharedExecutorHolder.executor == null) {
                SharedExecutorHolder.executor = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService executor2 = SharedExecutorHolder.executor;
        DiffConfig diffConfig = new DiffConfig(executor2, 4, sharedExecutorHolder);
        this.differ = new ListDiffer(adapterChangeCallback, diffConfig);
        this.differ.listeners.add(adapterChangeListener);
    }

    @Override
    public final int getItemCount() {
        // After submitList(null) this is an empty list rather than null, so the count is 0.
        return this.differ.currentList.size();
    }

    @Override
    public final void onBindViewHolder(HistoryViewHolderBase holder, int i) {
        // Both branches render the same row. Only the holder class they cast to differs, so a
        // holder built for the other type fails here with ClassCastException.
        switch (this.type) {
            case 0:
                FavoriteViewHolder aboutViewHolder1 = (FavoriteViewHolder) holder;
                HistoryItem data1 = (HistoryItem) this.differ.currentList.get(i);
                SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder();
                spannableStringBuilder1.append(new SpannableString(TB.g(data1.lang1, "\n\n")));
                SpannableString spannableString1 = new SpannableString(data1.lang2);
                // The span is set on lang2 before it is appended, so it colors the whole second
                // part and none of the first.
                spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#f50057")), 0, spannableString1.length(), 0);
                spannableStringBuilder1.append(spannableString1);
                float size1 = HistoryData.textSize;
                AppCompatTextView appCompatTextView1 = aboutViewHolder1.textView;
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP. The shared HistoryData.textSize is read as
                // scaled pixels, so it follows the user's font scale.
                appCompatTextView1.setTextSize(2, size1);
                // BufferType.SPANNABLE keeps the color span in the text the view holds.
                appCompatTextView1.setText(spannableStringBuilder1, TextView.BufferType.SPANNABLE);
                return;
            default:
                HistoryViewHolder aboutViewHolder = (HistoryViewHolder) holder;
                HistoryItem data = (HistoryItem) this.differ.currentList.get(i);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(new SpannableString(TB.g(data.lang1, "\n\n")));
                SpannableString spannableString = new SpannableString(data.lang2);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#f50057")), 0, spannableString.length(), 0);
                spannableStringBuilder.append(spannableString);
                float size = HistoryData.textSize;
                AppCompatTextView appCompatTextView = aboutViewHolder.textView;
                appCompatTextView.setTextSize(2, size);
                appCompatTextView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                return;
        }
    }

    @Override
    public final HistoryViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.type) {
            case 0:
                NullChecks.requireParameter("parent", viewGroup);
                // attachToRoot is false because RecyclerView adds the row itself. Passing the
                // parent still lets the row's layout params resolve against it.
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_for_history, viewGroup, false);
                NullChecks.requireExpression("inflate(...)", itemView);
                return new FavoriteViewHolder(this, itemView);
            default:
                NullChecks.requireParameter("parent", viewGroup);
                View historyItemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_for_history, viewGroup, false);
                NullChecks.requireExpression("inflate(...)", historyItemView);
                return new HistoryViewHolder(this, historyItemView);
        }
    }

    public final void submitList(ArrayList arrayList) {
        ListDiffer listDiffer = this.differ;
        // Every call bumps the generation, including calls that change nothing or apply the list
        // directly. A diff that is already running was scheduled with a smaller number.
        int i = listDiffer.maxScheduledGeneration + 1;
        listDiffer.maxScheduledGeneration = i;
        ArrayList mList = listDiffer.mutableList;
        // Resubmitting the same list instance does nothing beyond the generation bump. A list
        // mutated in place and submitted again produces no update.
        if (arrayList != mList) {
            AdapterUpdateCallback listUpdateCallback2 = listDiffer.listUpdateCallback;
            if (arrayList != null) {
                // The first non-null list is applied synchronously as one range insert of all its
                // items, with no diff.
                if (mList == null) {
                    listDiffer.mutableList = arrayList;
                    listDiffer.currentList = Collections.unmodifiableList(arrayList);
                    listUpdateCallback2.notifyInserted(0, arrayList.size());
                    listDiffer.notifyListeners();
                    return;
                }
                ((ExecutorService) listDiffer.config.executor).execute(new DiffResultTask(listDiffer, mList, arrayList, i));
                return;
            }
            // A null list clears the adapter and reports every old row removed, e.g. 12 old items
            // give notifyRemoved(0, 12). A null list submitted when none is held stops at the
            // identity check above.
            int size = mList.size();
            listDiffer.mutableList = null;
            listDiffer.currentList = Collections.emptyList();
            listUpdateCallback2.notifyRemoved(0, size);
            listDiffer.notifyListeners();
        }
    }

}
