/*
 * Handles clicks on the home page activity, with the behaviour chosen by type. Type 0 hides the
 * voice card tips only when the clicked view is my_voice_play_btn and ignores other views; any
 * other type anchors a PopupMenu from chat_ationbar_menu on the clicked view and routes the chosen
 * item to a HomePageTabListener for the same activity.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import chat.albemex.android.R;
import chat.albemex.android.ui.mine.HomePageActivity;


public final class HomePageClickListener implements View.OnClickListener {
    public final int type;
    public final HomePageActivity activity;

    public HomePageClickListener(HomePageActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        HomePageActivity activity = this.activity;
        switch(this.type) {
            case 0: {
                int srcId = view.getId();
                int destId = R.id.my_voice_play_btn;
                if (srcId == destId) {
                    activity.binding.voiceCardTipsView.setVisibility(View.GONE);
                }
                return;
            }

            default: {
                // Show the report / block menu
                PopupMenu menu = new PopupMenu(activity, view);
                menu.inflate(R.menu.chat_ationbar_menu);
                menu.setOnMenuItemClickListener(new HomePageTabListener(activity));
                menu.show();
                return;
            }
        }
    }
}
