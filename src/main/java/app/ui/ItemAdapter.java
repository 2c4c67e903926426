package app.ui;

import C0.Q_2;
import C0.p0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import welrario.kikongo.english.R;

import java.util.ArrayList;

/**
 * Adapter over the caller's list, which is held without copying. Changes made elsewhere need their
 * own notification.
 */
public final class ItemAdapter extends Q_2 {
    public final ArrayList items;
    public final h.o_2 activity;

    public ItemAdapter(h.o_2 activity, ArrayList arrayList) {
        this.activity = activity;
        this.items = arrayList;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final int c(int i) {
        Object obj = this.items.get(i);
        // Headers are view type 0 and everything else is type 1. e() depends on this mapping.
        return !((ListItem) obj).isHeader ? 1 : 0;
    }

    @Override
    public final p0_2 e(ViewGroup viewGroup, int i) {
        h.o_2 activity = this.activity;
        if (i == 0) {
            View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_item_header, viewGroup, false);
            return new ItemViewHolder(inflate);
        }
        View inflate2 = LayoutInflater.from(activity).inflate(R.layout.layout_item, viewGroup, false);
        return new ItemViewHolder(inflate2);
    }

    @Override
    public final void d(p0_2 viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Object obj = this.items.get(i);
        ListItem itemData = (ListItem) obj;
        AppCompatTextView textView = itemViewHolder.textView;
        // 0 is View.VISIBLE, and it is set again on every bind.
        textView.setVisibility(/* visibility= */ 0);
        textView.setText(itemData.text);
    }

    public final void addItem(ListItem item) {
        this.items.add(item);
        // Notifies one insertion at the new last index. For example, a size of 5 after adding
        // gives position 4 with count 1.
        a.e(this.items.size() - 1, 1);
    }
}
