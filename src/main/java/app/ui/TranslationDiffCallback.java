/*
 * Tells a DiffUtil-driven list which entries are the same row and whether a row's content changed.
 * kind is stored, but both branches of each method compute the same result, so every value behaves
 * alike. Both methods cast to HistoryItem, so any other item type throws ClassCastException.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;

public final class TranslationDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public TranslationDiffCallback(int kind) {
        this.kind = kind;
    }

    // Compares entries by their database id.
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                HistoryItem oldItem = (HistoryItem) obj;
                HistoryItem newItem = (HistoryItem) obj2;
                return r6.h_2.a(oldItem.id, newItem.id);
            }
            default: {
                HistoryItem oldItem = (HistoryItem) obj;
                HistoryItem newItem = (HistoryItem) obj2;
                return r6.h_2.a(oldItem.id, newItem.id);
            }
        }
    }

    // Compares whole entries.
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // What counts as changed is whatever HistoryItem.equals defines. DiffUtil asks
                // this only for pairs that areItemsTheSame matched.
                return ((HistoryItem) obj).equals((HistoryItem) obj2);
            default:
                return ((HistoryItem) obj).equals((HistoryItem) obj2);
        }
    }
}
