/*
 * Shows a row of avatar images in a RecyclerView: the adapter takes a submitted list of strings,
 * diffed with DefaultDiffCallback, inflates one circle-image binding per row and hands each string
 * to GlideUtil to load into that binding's root view.
 */
package chat.albemex.android.push;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.databinding.AvatarCircleImageViewBinding;

import com.albemex.sdk.util.GlideUtil;

public class AudioRoomNotificationMgr$AvatarAdapter extends ListAdapter {
    public final LayoutInflater inflater;

    public AudioRoomNotificationMgr$AvatarAdapter(LayoutInflater inflater) {
        super(new DefaultDiffCallback());
        this.inflater = inflater;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        var binding = AvatarCircleImageViewBinding.inflate(inflater, parent, false);
        return new AudioRoomNotificationMgr$AvatarViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        var viewHolder = (AudioRoomNotificationMgr$AvatarViewHolder) holder;
        // Items must be Strings; any other element type in the submitted list throws
        // ClassCastException at this cast.
        var avatar = (String) getItem(position);
        GlideUtil.load(avatar, viewHolder.binding.getRoot());
    }
}
