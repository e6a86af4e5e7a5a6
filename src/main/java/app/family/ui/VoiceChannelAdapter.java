/*
 * Lists family voice rooms and drives one pulse animation shared by all rows. onCreateViewHolder
 * inflates each row, adds its animation view to animatedViews and collects six audience avatar
 * slots. onBindViewHolder fills the owner avatar, title, audience count and sample listeners, and
 * makes the adapter itself the row's click listener. A click reads the VoiceRoom from the row's
 * tag and enters that room. pulseAnimator is only configured here; the pulse runs once it is
 * started.
 */
package app.family.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;

import app.bitmap.RoomActions;
import chat.albemex.android.R;
import chat.albemex.android.databinding.VoiceChannelListItemViewBinding;
import chat.albemex.android.ui.family.VoiceChannelFragment;

import com.albemex.sdk.model.family.VoiceRoom;
import com.albemex.sdk.util.GlideUtil;

import java.util.HashSet;

public final class VoiceChannelAdapter extends ListAdapter<VoiceRoom, VoiceChannelViewHolder> implements View.OnClickListener {
    /**
     * Filled in onCreateViewHolder with one view per inflated row; every animator frame updates
     * each view in the set, whether it is on screen or not.
     */
    public final HashSet<View> animatedViews = new HashSet<>();
    public ValueAnimator pulseAnimator = null;
    public final LayoutInflater inflater;
    public final Context context;

    public VoiceChannelAdapter(Context context2) {
        super(VoiceChannelFragment.sharedInstance);
        this.inflater = LayoutInflater.from(context2);
        this.context = context2;
        // Endless linear animation driving the item animation views
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.pulseAnimator = ofFloat;
        ofFloat.addUpdateListener(animation -> {
            // Each pass grows the ring views by up to a fifth while they fade out.
            float value = (float) animation.getAnimatedValue();
            for (View view : animatedViews) {
                // At value 0.5 a view is scaled to 1.1 with alpha 0.5, and at 1.0 it reaches 1.2
                // with alpha 0.
                view.setScaleX(1f + 0.2f * value);
                view.setScaleY(1f + 0.2f * value);
                view.setAlpha(1f - value);
            }
        });
        this.pulseAnimator.setInterpolator(new LinearInterpolator());
        this.pulseAnimator.setDuration(1200L);
        // A repeat count of -1 is ValueAnimator.INFINITE, so each 1.2 second pass restarts from 0
        // without end.
        this.pulseAnimator.setRepeatCount(-1);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(VoiceChannelViewHolder voiceChannelViewHolder, int i) {
        VoiceRoom voiceRoom = (VoiceRoom) getItem(i);
        // owner must be non-null, because its avatarUrl is read directly.
        GlideUtil.loadAvatar(voiceRoom.owner.avatarUrl, voiceChannelViewHolder.binding.avatar);
        voiceChannelViewHolder.binding.name.setText(voiceRoom.title);
        voiceChannelViewHolder.binding.onlineCount.setText(this.context.getString(R.string.voice_channel_online_number, voiceRoom.audienceCnt));
        voiceChannelViewHolder.itemView.setTag(voiceRoom);
        // One adapter instance serves every row, and the room comes from the tag set just above.
        voiceChannelViewHolder.itemView.setOnClickListener(this);
        int size = voiceRoom.sampleAudience != null ? voiceRoom.sampleAudience.size() : 0;
        int i2 = 0;
        while (true) {
            ImageView[] imageViewArr = voiceChannelViewHolder.avatarViews;
            if (i2 < imageViewArr.length) {
                ImageView imageView = imageViewArr[i2];
                if (i2 < size) {
                    GlideUtil.loadAvatar(voiceRoom.sampleAudience.get(i2).avatar_url, imageView);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    // Unused slots are GONE and take no layout space, unlike the INVISIBLE slots
                    // of the family list.
                    imageView.setVisibility(View.GONE);
                }
                i2++;
            } else {
                // The "more" indicator only shows when there are more listeners than avatar slots
                voiceChannelViewHolder.binding.ivAvatarMore.setVisibility(size > imageViewArr.length ? View.VISIBLE : View.GONE);
                return;
            }
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VoiceRoom voiceRoom = (VoiceRoom) view.getTag();
        // A row without a tag does nothing on click.
        if (voiceRoom != null) {
            RoomActions.enterRoom(voiceRoom.id, view, "家族语音频道列表");
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final VoiceChannelViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        VoiceChannelListItemViewBinding inflate = VoiceChannelListItemViewBinding.inflate(this.inflater, viewGroup, false);
        // Each animation view joins the pulse as soon as its row is created, before any data is
        // bound.
        this.animatedViews.add(inflate.viewAnim.getRoot());
        VoiceChannelViewHolder voiceChannelViewHolder = new VoiceChannelViewHolder(inflate.getRoot());
        voiceChannelViewHolder.binding = inflate;
        voiceChannelViewHolder.avatarViews = new ImageView[]{voiceChannelViewHolder.binding.ivAvatar1, voiceChannelViewHolder.binding.ivAvatar2, voiceChannelViewHolder.binding.ivAvatar3, voiceChannelViewHolder.binding.ivAvatar4, voiceChannelViewHolder.binding.ivAvatar5, voiceChannelViewHolder.binding.ivAvatar6};
        return voiceChannelViewHolder;
    }
}
