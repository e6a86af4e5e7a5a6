/*
 * Drives the anchor home header from the app bar's collapse progress. Two background layers
 * cross-fade linearly, while the top bar fades in only over the second half of the range.
 */
package app.home.adapter;

import android.view.View;

import chat.albemex.android.common.listener.AppBarStateChangeListener;
import chat.albemex.android.databinding.FragmentHomeAnchorBinding;
import chat.albemex.android.ui.home.HomeAnchorFragment;

import appbar.AppBarOffsetListener;

public final class HomeAnchorAppBarListener extends AppBarOffsetListener {

    public final HomeAnchorFragment anchorFragment;

    public HomeAnchorAppBarListener(HomeAnchorFragment fragment) {
        this.anchorFragment = fragment;
        super.currentState = AppBarStateChangeListener.State.IDLE;
    }

    @Override
    public final void onScrollProgress(float progress, AppBarStateChangeListener.State state) {
        View topBc = ((FragmentHomeAnchorBinding) anchorFragment.getMDatabind()).homeuserTopBc;

        if (progress > 0.5) {
            double alpha = 0.0;
            if(!(progress < 0.5) && !(progress > 1.0)) {
                //实现progress与alpha一致性
                double value = 1.0 - 2 * (1.0 - progress);
                if(!(value < 0.0) && !(value > 1.0)) {
                    //只有结果在合理范围内才使用，否则保持为0
                    alpha = value;
                }
            }
            topBc.setAlpha((float) alpha);
        }else {
            topBc.setAlpha(0.0F);
        }
        ((FragmentHomeAnchorBinding) anchorFragment.getMDatabind()).homeuserTopBg1.setAlpha(1 - progress);
        ((FragmentHomeAnchorBinding) anchorFragment.getMDatabind()).homeuserTopBg.setAlpha(progress);
    }
}
