/*
 * Shows a list of user ids as person rows. Each bind records the id on the holder, asks the SDK
 * user cache to load that user's data into the holder, and tags the row with the id so that the
 * click listeners can find it.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.HomePersonListViewBinding;

import com.albemex.sdk.AlbeMexUserCache;

import java.util.ArrayList;

import app.task.ItemChildClickCallback;

public final class PersonListAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final ArrayList<Integer> userIds = new ArrayList<>();

    public PersonListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return userIds.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PersonViewHolder holder = (PersonViewHolder) viewHolder;
        holder.userId = userIds.get(position);
        // The holder is passed to the cache as its user holder, which exposes the id through
        // getUserId.
        AlbeMexUserCache.get().loadData(holder.userId, holder, new ItemChildClickCallback(this, 23));
        //itemView.setTag是为了点击事件中使用
        holder.itemView.setTag(holder.userId);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomePersonListViewBinding binding = HomePersonListViewBinding.inflate(LayoutInflater.from(context), parent, false);
        PersonViewHolder viewHolder = new PersonViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        // Listeners are attached once per created holder, not on each bind. They look the user up
        // through the tag, so recycling a row needs no rewiring.
        viewHolder.binding.homePersonListSendMsg.setOnClickListener(new PersonClickListener(viewHolder, 0));
        viewHolder.binding.getRoot().setOnClickListener(new PersonClickListener(viewHolder, 1));
        return viewHolder;
    }
}
