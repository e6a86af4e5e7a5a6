/*
 * Shows audience avatars in a horizontal strip for the plain room layout. The owning view submits
 * lists of users, and the adapter diffs them with the shared user-data callback. Each row is a
 * single image view, loaded from the user's avatar URL, and created holders keep a reference to
 * the owning view.
 */
package app.room.seat;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.databinding.RoomAudienceItemBinding;

import com.albemex.sdk.model.UserData;
import com.albemex.sdk.util.GlideUtil;

public final class AudienceAdapter extends ListAdapter {

    public final NormalRoomModeView owner;
    public final LayoutInflater inflater;

    public AudienceAdapter(NormalRoomModeView normalRoomModeView, LayoutInflater layoutInflater) {
        super(DefaultDiffCallback.USER_DATA);
        this.owner = normalRoomModeView;
        this.inflater = layoutInflater;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        AudienceViewHolder paramViewHolder = (AudienceViewHolder) vh;
        UserData item = (UserData) this.getItem(position);
        // The row's tag is replaced on every bind, so it always holds the user shown at this
        // position, even after the view has been recycled.
        paramViewHolder.itemView.setTag(item);
        // The row root is cast straight to ImageView, so the audience item layout's root must be
        // an image view or this cast fails at bind time.
        GlideUtil.loadAvatar(item.avatar_url, (ImageView) paramViewHolder.itemView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RoomAudienceItemBinding roomAudienceItemBinding = RoomAudienceItemBinding.inflate(this.inflater, parent, false);
        NormalRoomModeView normalRoomModeView = this.owner;
        return new AudienceViewHolder(normalRoomModeView, roomAudienceItemBinding);
    }
}
