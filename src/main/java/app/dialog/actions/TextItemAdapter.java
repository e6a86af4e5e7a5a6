/*
 * Lists strings as plain text rows for a BasicDialog. ListAdapter diffs submitted lists with
 * DefaultDiffCallback. onCreateViewHolder makes each row a bare AppCompatTextView in the dialog's
 * context, and onBindViewHolder sets its text.
 */
package app.dialog.actions;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;

import chat.albemex.android.common.recyclerview.DefaultDiffCallback;

import theme.ThemeColors;

public final class TextItemAdapter extends ListAdapter<String, TextItemViewHolder> {

    public final BasicDialog dialog;

    public TextItemAdapter(BasicDialog dialog) {
        super(new DefaultDiffCallback());

        this.dialog = dialog;
    }

    @Override
    public final void onBindViewHolder(@NonNull TextItemViewHolder holder, int position) {
        // itemView is always the AppCompatTextView built in onCreateViewHolder, so the cast holds.
        AppCompatTextView textView = (AppCompatTextView) holder.itemView;
        textView.setText(getItem(position));
    }

    @NonNull
    @Override
    public final TextItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppCompatTextView textView = new AppCompatTextView(this.dialog.getContext());
        // setTextSize(float) uses scaled pixels, so this sets 16sp. The color follows the theme's
        // primary text color.
        textView.setTextSize(16);
        textView.setTextColor(ThemeColors.primaryTextColor());
        return new TextItemViewHolder(textView);
    }
}
