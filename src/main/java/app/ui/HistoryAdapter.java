/*
 * List adapter for translation history entries, shared by two screens and told apart by type: 0
 * creates FavoriteViewHolder rows and any other value creates HistoryViewHolder rows, both from
 * the item_for_history layout. Each row shows lang1, a blank line, then lang2 in color #f50057, at
 * the size held in HistoryData.textSize. Items come from the ListAdapter's current list and must
 * be HistoryItem objects. The owner sets activity after construction so that row clicks can reach
 * it.
 */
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

import androidx.appcompat.app.AppCompatActivity;

import O2.HistoryData;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HistoryAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Set from outside after construction. HistoryViewHolder casts it to HistoryActivity and
     * ignores taps while it is null.
     */
    public AppCompatActivity activity;
    public final int type;

    /**
     * The type decides both the holder class made in onCreateViewHolder and the cast in
     * onBindViewHolder, so the two always agree for one adapter.
     */
    public HistoryAdapter(DiffUtil.ItemCallback<Object> diffCallback, int i) {
        super(diffCallback);
        this.type = i;
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.type) {
            case 0:
                FavoriteViewHolder aboutViewHolder1 = (FavoriteViewHolder) holder;
                HistoryItem data1 = (HistoryItem) getItem(i);
                SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder();
                // The two newlines leave an empty line between source and translation. For lang1
                // "abc" and lang2 "xyz", the text is "abc", a blank line, then a colored "xyz".
                spannableStringBuilder1.append(new SpannableString(data1.lang1 + "\n\n"));
                SpannableString spannableString1 = new SpannableString(data1.lang2);
                // The span runs from 0 to the full length of lang2 with no flags, and it is set
                // before appending, so only the translated part is colored.
                spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#f50057")), 0, spannableString1.length(), 0);
                spannableStringBuilder1.append(spannableString1);
                float size1 = HistoryData.textSize;
                AppCompatTextView appCompatTextView1 = aboutViewHolder1.textView;
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size scales with the user's font
                // setting.
                appCompatTextView1.setTextSize(2, size1);
                appCompatTextView1.setText(spannableStringBuilder1, TextView.BufferType.SPANNABLE);
                return;
            default:
                HistoryViewHolder aboutViewHolder = (HistoryViewHolder) holder;
                HistoryItem data = (HistoryItem) getItem(i);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(new SpannableString(data.lang1 + "\n\n"));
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
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.type) {
            case 0:
                NullChecks.requireParameter("parent", viewGroup);
                // Inflating with attachToRoot false takes the parent's layout parameters but
                // leaves attaching the row to RecyclerView.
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

}
