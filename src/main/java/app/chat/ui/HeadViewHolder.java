/*
 * A plain holder for the head card row that HeadMessageAdapter inflates; it keeps no state.
 */
package app.chat.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class HeadViewHolder extends RecyclerView.ViewHolder {
    public HeadViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
