package app.ui;

import C0.p0_2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import welrario.kikongo.english.R;

/**
 * Both item layouts must contain tv_title as an AppCompatTextView, or the cast fails.
 */
public final class ItemViewHolder extends p0_2 {
    public final AppCompatTextView textView;
    public ItemViewHolder(View itemView) {
        super(itemView);
        View titleView = itemView.findViewById(R.id.tv_title);
        this.textView = (AppCompatTextView) titleView;
    }
}
