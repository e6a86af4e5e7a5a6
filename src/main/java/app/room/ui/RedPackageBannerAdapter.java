/*
 * Feeds the banner plain objects and casts each one to RedPackageInfo when it is bound. The wait
 * is found by comparing the packet's opening time in seconds with ClockSource's clock in
 * milliseconds. A positive wait starts the delay view's countdown; otherwise the countdown is
 * stopped and hidden. Tapping a page opens the grab dialog for that packet.
 */
package app.room.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.RedPackageBannerListItemBinding;
import chat.albemex.android.im.room.RoomHelper;
import chat.albemex.android.ui.room.redpackage.GrabRedPackageDialog;

import com.albemex.sdk.model.wallet.RedPackageInfo;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import timesync.ClockSource;

/**
 * The room's red packets not yet grabbed, one per banner page. A packet that opens later counts
 * down to its opening; a tap shows the grab dialog for it.
 */
public final class RedPackageBannerAdapter extends BannerAdapter<Object, RedPackageBannerAdapter.Holder> {
    public final FragmentActivity activity;

    public RedPackageBannerAdapter(FragmentActivity activity, List datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        return new Holder(RedPackageBannerListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindView(Holder holder, Object data, int position, int size) {
        RedPackageInfo info = (RedPackageInfo) data;
        // Seconds are scaled to milliseconds. For example, an open_timestamp of 1000 against a
        // clock of 990000 gives 10000, a ten-second countdown.
        long waitMillis = info.open_timestamp * 1000 - ClockSource.INSTANCE.currentTimeMillis();
        if (waitMillis > 0) {
            holder.binding.delayTime.setVisibility(View.VISIBLE);
            holder.binding.delayTime.start(waitMillis);
        } else {
            // Stopping matters on rebind: a recycled view may still be counting down for another
            // packet.
            holder.binding.delayTime.stop();
            holder.binding.delayTime.setVisibility(View.GONE);
        }
        // The current room is read when the page is tapped, not when it is bound.
        holder.itemView.setOnClickListener(v -> GrabRedPackageDialog.showInFragment(
                activity.getSupportFragmentManager(), RoomHelper.roomState.currentRoom, info));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final RedPackageBannerListItemBinding binding;

        public Holder(RedPackageBannerListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
