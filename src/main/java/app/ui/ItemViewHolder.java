/*
 * Holds the tv_title text view of one row; both layouts ItemAdapter inflates need that id, or
 * textView ends up null.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import welrario.kikongo.english.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView textView;
    public ItemViewHolder(View itemView) {
        super(itemView);
        View titleView = itemView.findViewById(R.id.tv_title);
        this.textView = (AppCompatTextView) titleView;
    }
}
