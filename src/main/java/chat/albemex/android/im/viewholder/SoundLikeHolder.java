/*
 * Binds a single text view to the bean's display text after the base layout has run. The view is
 * looked up once in the constructor and reused for every binding.
 */
package chat.albemex.android.im.viewholder;

import android.view.View;
import android.widget.TextView;

import chat.albemex.android.R;
import chat.albemex.android.im.bean.SoundLikeBean;

import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;

/**
 * 语聊卡片点赞提示
 **/
public class SoundLikeHolder extends MessageBaseHolder<SoundLikeBean> {

    private TextView msgView;

    public SoundLikeHolder(View itemView) {
        super(itemView);
        msgView = itemView.findViewById(R.id.sound_card_like_content_msg);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.list_message_sound_card_like_layout;
    }

    @Override
    public void layoutViews(SoundLikeBean msgBean, int position) {
        super.layoutViews(msgBean, position);
        msgView.setText(msgBean.getDisplayText());
    }
}
