/*
 * Lists a user's moments in a RecyclerView through ListAdapter, which diffs submitted lists with
 * MomentDiffCallback. An item whose isEmpty() is true becomes the empty-state view. Every other
 * item becomes a moment card with date, time, text, images, location, a like button and a
 * more/delete button. otherUserMode is fixed in the constructor and chooses between own-user and
 * other-user behaviour: delete versus more, which empty text appears, and whether the publish
 * button shows. Like taps are handled in MomentViewHolder and sent through
 * AlbeMexManager.likeMoment.
 */
package chat.albemex.android.ui.mine;

import app.callback.DispatchingClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionClickListener;
import app.callbacks.MomentDiffCallback;
import app.callbacks.MomentActionClickListener;
import app.callbacks.LikeResponseCallback;

import chat.albemex.android.R;
import chat.albemex.android.databinding.MomentEmptyLayoutBinding;
import chat.albemex.android.databinding.PersonalMomentListItemViewBinding;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.MomentRes;
import com.albemex.sdk.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import app.ui.square.MoreOpPopup;

public class MomentUpdateAdapter extends ListAdapter<MomentRes.MomentItemData, RecyclerView.ViewHolder> {
    public List<MomentRes.MomentItemData> momentList = new ArrayList<>();
    public final Context context;
    // 1 when the moments belong to another user, 0 for the current user
    public final int otherUserMode;
    public final MoreOpPopup imageLoader;

    public static final MomentDiffCallback DIFF_CALLBACK = new MomentDiffCallback();

    /**
     * Holds one card's binding and acts as the like icon's click listener, reading the moment from
     * the icon's tag.
     */
    public class MomentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public final static int TYPE_MOMENT = 0;

        public final PersonalMomentListItemViewBinding binding;
        public final MomentUpdateAdapter adapter = MomentUpdateAdapter.this;

        public MomentViewHolder(PersonalMomentListItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.momentLikeIcon.setOnClickListener(this);
            binding.momentMoreOpBtn.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            if (v.getId() == R.id.moment_like_icon) {
                // Disabled before the request so further taps do nothing while it is pending. The
                // view goes to LikeResponseCallback along with the moment and the requested state.
                v.setEnabled(false);
                MomentRes.MomentItemData tag = (MomentRes.MomentItemData) v.getTag();
                // Toggles the state: an already liked moment sends false, otherwise true is sent.
                boolean like = !tag.i_have_liked;
                AlbeMexManager.likeMoment(tag.id, like,
                        new LikeResponseCallback(tag, like, v, 0));
            }
        }
    }

    /**
     * Shown for the empty placeholder item; its text differs between own and other users.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public final static int TYPE_EMPTY = 0;

        public final MomentEmptyLayoutBinding binding;

        public EmptyViewHolder(MomentEmptyLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.minePublishMomentBtn.setOnClickListener(new ActionClickListener(5));
            binding.momentEmptyText.setText(otherUserMode == 0 ? R.string.moment_self_empty_text : R.string.moment_other_empty_text);
        }
    }

    public MomentUpdateAdapter(Context ctx, int userId) {
        super(DIFF_CALLBACK);
        context = ctx;
        // A userId of 0 or the current user's id gives own-user mode 0; any other id gives 1.
        otherUserMode = userId != 0 && !UserManager.isSelf(userId) ? 1 : 0;
        imageLoader = new MoreOpPopup(ctx, new DispatchingClickListener(ctx, 8));
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 marks the empty placeholder and matches the check in onCreateViewHolder; every
        // other item is type 0.
        MomentRes.MomentItemData item = getItem(position);
        if (item.isEmpty()) {
            return 1;
        }
        return 0;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder holder;
        if (viewType == 1) {
            holder = new EmptyViewHolder(MomentEmptyLayoutBinding.inflate(inflater, parent, false));
        } else {
            holder = new MomentViewHolder(PersonalMomentListItemViewBinding.inflate(inflater, parent, false));
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MomentViewHolder) {
            MomentViewHolder itemHolder = (MomentViewHolder) holder;
            MomentRes.MomentItemData item = getItem(position);
            if (item != null) {
                // create_time is scaled by 1000 before formatting, so 90 becomes 90000. The long
                // literal makes the multiplication use long arithmetic.
                long time = item.create_time * 1000L;
                String[] dateAndTime = DateUtil.getDateAndTimeStrForMoment(time);
                PersonalMomentListItemViewBinding itemViewBinding = itemHolder.binding;

                itemViewBinding.momentDate.setText(dateAndTime[0]);
                itemViewBinding.momentTime.setText(dateAndTime[1]);

                itemViewBinding.momentContentText.setText(item.text);

                itemViewBinding.momentImageLayout.bindSources(item.images);

                // A count of 0 leaves the text blank, while 3 shows "3".
                itemViewBinding.momentLikeIcon.setText(item.like_cnt > 0 ? String.valueOf(item.like_cnt) : "");
                itemViewBinding.momentLikeIcon.setSelected(item.i_have_liked);
                // The tag carries the moment to MomentViewHolder.onClick, and it is refreshed on
                // every bind because holders are recycled.
                itemViewBinding.momentLikeIcon.setTag(item);
                itemViewBinding.momentLikeIcon.setOnClickListener(itemHolder);

                itemViewBinding.momentMoreOpBtn.setTag(item);
                // Own moments get a delete icon and label; another user's moments get a more icon
                // and label.
                boolean showDelete = otherUserMode == 0;
                itemViewBinding.momentMoreOpBtn.setImageResource(showDelete ? R.drawable.moment_delete_icon : R.drawable.moment_more_icon);
                ((TextView) itemViewBinding.getRoot().findViewById(R.id.moment_more_op_btn_text)).setText(showDelete ? R.string.delete : R.string.btn_more);
                itemViewBinding.momentLocation.setText(item.location_label);

                // Replaces the listener set in the holder's constructor. The position passed is
                // the one at bind time.
                itemViewBinding.momentMoreOpBtn.setOnClickListener(new MomentActionClickListener(itemHolder, showDelete, item, position));
            }
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            MomentEmptyLayoutBinding binding = emptyViewHolder.binding;
            // Publishing is offered only on the user's own empty list.
            binding.minePublishMomentBtn.setVisibility(otherUserMode != 0 ? View.GONE : View.VISIBLE);
        }
    }
}
