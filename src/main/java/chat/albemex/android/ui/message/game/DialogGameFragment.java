/*
 * Shows a bottom sheet with a four-column grid of games, and sendGameResult rolls a random result
 * and sends it as a custom chat message. onCreateView fills games with five built-in entries,
 * gives them to GameListAdapter and attaches the adapter to the grid. onStart then requests the
 * room's game list, but only when roomId is positive. sendGameResult picks the result by game
 * type, wraps it in a GameMessageBean and passes the built message to messageSender if one is set,
 * then closes the sheet. Callers set the public roomId and messageSender fields; roomId must be
 * set before the sheet starts.
 */
package chat.albemex.android.ui.message.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseBottomSheetDialogFragment;
import chat.albemex.android.databinding.FragmentDialogGameBinding;
import chat.albemex.android.databinding.GameListItemInnerViewBinding;
import chat.albemex.android.im.bean.GameMessageBean;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.room.InteractiveGame;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import app.redpacket.ui.ResponseDispatcher;

import java.util.ArrayList;
import java.util.Random;

import gamepanel.ChatSender;
import gamepanel.GameSpanSizeLookup;

public class DialogGameFragment extends BaseBottomSheetDialogFragment {
    public int roomId;
    public ChatSender messageSender;

    /**
     * One generator serves every roll, in both sendGameResult and randomDigits.
     */
    public final Random random = new Random();

    // Builds a string of the given length made of digits 1-9.
    public final String randomDigits(int length) {
        // Each digit comes from nextInt(9) + 1, so digits run from 1 to 9 and the string never
        // starts with zero; a length of 3 gives a value such as 472. A negative length fails in
        // the StringBuilder constructor.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(random.nextInt(9) + 1);
        }
        return sb.toString();
    }

    // Game types: 1 dice, 5 rock-paper-scissors, 2/3/4 lucky number with 1/3/5 digits.
    public final void sendGameResult(int gameType) {
        String luckyNumber;
        // A dice roll uses nextInt(6) + 1, which gives 1 to 6, and rock-paper-scissors gives 1 to
        // 3. Any other type falls through to an empty result, and that empty result is still sent.
        if (gameType == 1) {
            luckyNumber = String.valueOf(random.nextInt(6) + 1);
        } else if (gameType == 5) {
            luckyNumber = String.valueOf(random.nextInt(3) + 1);
        } else if (gameType == 2) {
            luckyNumber = randomDigits(1);
        } else if (gameType == 3) {
            luckyNumber = randomDigits(3);
        } else if (gameType == 4) {
            luckyNumber = randomDigits(5);
        } else {
            luckyNumber = "";
        }
        GameMessageBean gameMsg = new GameMessageBean();
        gameMsg.cmd = "interactiveMsg";
        gameMsg.gameType = gameType;
        gameMsg.result = luckyNumber;
        // The result travels twice: inside the JSON from toJsonMsg, and as the bytes passed as the
        // third argument. The game_type_other string is the second argument.
        TUIMessageBean msg = ChatMessageBuilder.buildCustomMessage(gameMsg.toJsonMsg(), getString(R.string.game_type_other), gameMsg.result.getBytes());
        // With no sender set, the roll is thrown away, but the sheet is still dismissed below.
        if (messageSender != null) {
            messageSender.sendMessage(msg);
        }
        dismiss();
    }

    public static class InnerViewHolder extends RecyclerView.ViewHolder {
        public final GameListItemInnerViewBinding binding;

        public InnerViewHolder(GameListItemInnerViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public GameListAdapter adapter;

    /**
     * The capacity matches the five built-in entries that onCreateView adds.
     */
    public final ArrayList<InteractiveGame.GameInfo> games = new ArrayList<>(5);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDialogGameBinding binding = FragmentDialogGameBinding.inflate(inflater, container, false);
        adapter = new GameListAdapter(this);
        // The grid has four columns, and each row's span width comes from GameSpanSizeLookup built
        // on this fragment.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setSpanSizeLookup(new GameSpanSizeLookup(this));
        binding.sudListView.setLayoutManager(layoutManager);
        binding.sudListView.setAdapter(adapter);
        binding.sudListView.setItemAnimator(null);
        // Clearing first stops a re-created view from listing the built-in games twice.
        games.clear();
        games.add(InteractiveGame.createInnerGame(1, R.drawable.ic_play_touzi, R.string.text_touzi));
        games.add(InteractiveGame.createInnerGame(5, R.drawable.game_guess_finger, R.string.play_game_caiquan));
        games.add(InteractiveGame.createInnerGame(2, R.drawable.game_play_number_1, R.string.play_game_luck_number));
        games.add(InteractiveGame.createInnerGame(3, R.drawable.game_play_number_3, R.string.play_game_luck_number));
        games.add(InteractiveGame.createInnerGame(4, R.drawable.game_play_number_5, R.string.play_game_luck_number));
        // ListAdapter ignores a later submission of the list object it already holds, so an update
        // needs a new list, not edits to games.
        adapter.submitList(games);
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This check runs on every start. Its reply goes to a ResponseDispatcher given this
        // fragment and code 26.
        if (roomId > 0) {
            AlbeMexManager.getGameList(roomId, new ResponseDispatcher(this, 26));
        }
    }
}
