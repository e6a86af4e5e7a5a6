/*
 * A chat message adapter that keeps one HeadUIMessageBean card at position 0, ahead of the
 * messages. getItemViewType marks that card with type -999, and onCreateViewHolder inflates
 * ChatCardLayout for it. Every other type is left to MessageAdapter.
 */
package app.chat.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.ChatCardLayoutBinding;
import chat.albemex.android.ui.message.HeadUIMessageBean;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;

import java.util.List;

public final class HeadMessageAdapter extends MessageAdapter {
    public final Context context;
    /**
     * One instance is reused, so each rebuild puts the same head card back.
     */
    public final HeadUIMessageBean headMessage = new HeadUIMessageBean();

    public HeadMessageAdapter(Context context) {
        super();
        this.context = context;
        // the head card always occupies the first position
        dataSource.add(headMessage);
    }

    @Override
    public int getItemViewType(int position) {

        if (getItem(position) instanceof HeadUIMessageBean) {
            return -999;
        }
        return super.getItemViewType(position);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == -999) {
            LayoutInflater inflater = LayoutInflater.from(context);
            ChatCardLayoutBinding binding = ChatCardLayoutBinding.inflate(inflater, parent, false);

            return new HeadViewHolder(binding.getRoot());
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onDataSourceChanged(List messageInfoList) {
        dataSource.clear();
        dataSource.add(headMessage);
        // Clearing first and then adding the head keeps the head at index 0, so the message at
        // list index i ends up at position i + 1.
        dataSource.addAll(messageInfoList);
    }
}
