/*
 * Feeds a RecyclerView from a list of ListItem rows, inflating a header layout or an item layout
 * per row and writing the row's text into the holder's title view. The list is the caller's own
 * object, so code that edits items directly must send its own change notices, as addItem does.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AppCompatActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import welrario.kikongo.english.R;

import java.util.ArrayList;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list; every element must be a ListItem or the casts in getItemViewType and
     * onBindViewHolder throw.
     */
    public final ArrayList items;
    public final AppCompatActivity activity;

    public ItemAdapter(AppCompatActivity activity, ArrayList arrayList) {
        this.activity = activity;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        Object obj = this.items.get(i);
        // Headers are view type 0 and everything else is type 1. onCreateViewHolder depends on this mapping.
        return !((ListItem) obj).isHeader ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AppCompatActivity activity = this.activity;
        // Type 0 means header; any other type gets the ordinary item layout.
        if (i == 0) {
            View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_item_header, viewGroup, false);
            return new ItemViewHolder(inflate);
        }
        View inflate2 = LayoutInflater.from(activity).inflate(R.layout.layout_item, viewGroup, false);
        return new ItemViewHolder(inflate2);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Object obj = this.items.get(i);
        ListItem itemData = (ListItem) obj;
        AppCompatTextView textView = itemViewHolder.textView;
        // 0 is View.VISIBLE, set on every bind whatever state the holder was in.
        textView.setVisibility(/* visibility= */ 0);
        textView.setText(itemData.text);
    }

    public final void addItem(ListItem item) {
        this.items.add(item);
        // The new row is the last one: with 3 rows before, size becomes 4 and position 3 is
        // reported.
        notifyItemRangeInserted(this.items.size() - 1, 1);
    }
}
