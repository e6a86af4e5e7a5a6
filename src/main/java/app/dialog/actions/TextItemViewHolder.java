/*
 * Holder with no state of its own; TextItemAdapter reads its itemView as a text view.
 */
package app.dialog.actions;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class TextItemViewHolder extends RecyclerView.ViewHolder {

    public TextItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
