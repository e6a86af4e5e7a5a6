/*
 * Turns DialogGameFragment's game list into three kinds of row: built-in games, dividers and
 * remote games. getItemViewType picks the kind for each item, and onCreateViewHolder inflates the
 * matching holder. Built-in rows show a local drawable and string resource and get an
 * InnerGameClickListener. Remote rows load their icon URL through GlideUtil and get a
 * MultiActionClickListener. Items are diffed with DefaultDiffCallback, and the built-in and remote
 * rows are inflated through the owning fragment's layout inflater.
 */
package chat.albemex.android.ui.message.game;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.R;
import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.databinding.GameListItemInnerViewBinding;
import chat.albemex.android.databinding.GameListItemViewBinding;

import app.dialog.actions.MultiActionClickListener;

import com.albemex.sdk.model.room.InteractiveGame;
import com.albemex.sdk.util.GlideUtil;

import gamepanel.DividerViewHolder;
import gamepanel.GameViewHolder;
import gamepanel.InnerGameClickListener;

public final class GameListAdapter extends ListAdapter {
    public final DialogGameFragment fragment;

    public GameListAdapter(DialogGameFragment fragment) {
        super(new DefaultDiffCallback());
        this.fragment = fragment;
    }

    // View types: 0 remote game, 1 divider, 2 built-in game.
    @Override
    public final int getItemViewType(int position) {
        // The divider flag is checked first, so a divider row is type 1 whatever isInnerGame
        // returns. The five entries that DialogGameFragment adds map to type 2.
        InteractiveGame.GameInfo data = (InteractiveGame.GameInfo) getItem(position);
        if (data.isDiverLine) {
            return 1;
        }
        return data.isInnerGame() ? 2 : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InteractiveGame.GameInfo item = (InteractiveGame.GameInfo) getItem(position);
        // A divider holder matches neither branch, so nothing is bound to it.
        if (holder instanceof DialogGameFragment.InnerViewHolder) {
            DialogGameFragment.InnerViewHolder h = (DialogGameFragment.InnerViewHolder) holder;
            InteractiveGame.InnerGameInfo innerGameInfo = item.innerGameInfo;
            h.binding.icon.setImageResource(innerGameInfo.iconId);
            h.binding.name.setText(innerGameInfo.nameResId);
            // The row view carries its InnerGameInfo as its tag.
            h.itemView.setTag(innerGameInfo);
            h.itemView.setOnClickListener(new InnerGameClickListener(this, innerGameInfo, 0));
            // Bound a second time; this listener replaces the one set above.
            h.binding.icon.setImageResource(innerGameInfo.iconId);
            h.binding.name.setText(innerGameInfo.nameResId);
            h.itemView.setTag(innerGameInfo);
            h.itemView.setOnClickListener(new InnerGameClickListener(this, innerGameInfo, 1));
        } else if (holder instanceof GameViewHolder) {
            GameViewHolder h = (GameViewHolder) holder;
            // A remote row binds an icon URL and plain name text, and hands the whole item to the
            // click listener with code 13.
            GlideUtil.load(item.icon, h.binding.icon);
            h.binding.name.setText(item.name);
            h.itemView.setOnClickListener(new MultiActionClickListener(13, this, item));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DialogGameFragment fragment = this.fragment;
        // Any view type other than 1 or 2 gets a remote-game holder, so type 0 is the fallback.
        if (viewType == 2) {
            GameListItemInnerViewBinding binding = GameListItemInnerViewBinding.inflate(fragment.getLayoutInflater(), parent, false);
            return new DialogGameFragment.InnerViewHolder(binding);
        } else if (viewType == 1) {
            // The divider layout is inflated from the parent's context, not through a view
            // binding.
            return new DividerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_divider, parent, false));
        } else {
            return new GameViewHolder(GameListItemViewBinding.inflate(fragment.getLayoutInflater(), parent, false));
        }
    }
}
