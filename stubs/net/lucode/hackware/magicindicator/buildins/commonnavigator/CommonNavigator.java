// Stand-in for MagicIndicator's CommonNavigator (library not served): a row of titles from its adapter, scrollable unless in adjust mode, with the adapter's indicator under them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds its scroll view and containers in code rather than inflating layouts, and offers only
 * adjust mode, unlike the library's CommonNavigator, which also has skim-over, follow-touch, pivot
 * scroll, smooth scroll, padding, reselect-on-layout and indicator-on-top settings.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private int mCurrentIndex;
    private int mLastPosition;
    private float mLastOffset;
    private boolean mAttached;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Rebuilds only while attached to a MagicIndicator, since onDetachFromMagicIndicator
            // clears the flag; the library's CommonNavigator rebuilds on every change and does
            // nothing on detach.
            if (mAttached) {
                init();
            }
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * In adjust mode the titles share the width equally and do not scroll.
     */
    public void setAdjustMode(boolean is) {
        mAdjustMode = is;
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        if (mAttached) {
            init();
        }
    }

    private int getTotalCount() {
        return mTitleContainer == null ? 0 : mTitleContainer.getChildCount();
    }

    private void init() {
        removeAllViews();
        FrameLayout content = new FrameLayout(getContext());
        mIndicatorContainer = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext());
        content.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                mTitleContainer.addView((View) title, lp);
            }
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mCurrentIndex = Math.min(mCurrentIndex, Math.max(getTotalCount() - 1, 0));
        mTitleContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> onTitlesLaidOut());
    }

    private void onTitlesLaidOut() {
        List<PositionData> dataList = new ArrayList<>();
        for (int i = 0; i < getTotalCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            // Only the title's own bounds are recorded; the library's CommonNavigator also records
            // content bounds for titles that can measure their content.
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            dataList.add(data);
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(dataList);
            mIndicator.onPageScrolled(mCurrentIndex, 0f, 0);
        }
        selectCurrent();
    }

    /**
     * Marks the current title selected and fully entered, the others deselected and fully left, and
     * scrolls the current one into view.
     */
    private void selectCurrent() {
        int total = getTotalCount();
        for (int i = 0; i < total; i++) {
            View child = mTitleContainer.getChildAt(i);
            IPagerTitleView title = (IPagerTitleView) child;
            if (i == mCurrentIndex) {
                child.setSelected(true);
                title.onSelected(i, total);
                title.onEnter(i, total, 1f, false);
            } else {
                child.setSelected(false);
                title.onDeselected(i, total);
                title.onLeave(i, total, 1f, false);
            }
        }
        View target = mTitleContainer.getChildAt(mCurrentIndex);
        if (mScrollView != null && target != null) {
            if (target.getLeft() < mScrollView.getScrollX()) {
                mScrollView.smoothScrollTo(target.getLeft(), 0);
            } else if (target.getRight() > mScrollView.getScrollX() + mScrollView.getWidth()) {
                mScrollView.smoothScrollTo(target.getRight() - mScrollView.getWidth(), 0);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTitleContainer == null) {
            return;
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int total = getTotalCount();
        boolean leftToRight = position + positionOffset >= mLastPosition + mLastOffset;
        for (int i = 0; i < total; i++) {
            IPagerTitleView title = (IPagerTitleView) mTitleContainer.getChildAt(i);
            if (i == position) {
                title.onLeave(i, total, positionOffset, leftToRight);
            } else if (i == position + 1 && positionOffset > 0f) {
                title.onEnter(i, total, positionOffset, leftToRight);
            } else {
                title.onLeave(i, total, 1f, leftToRight);
            }
        }
        mLastPosition = position;
        mLastOffset = positionOffset;
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        if (mTitleContainer != null) {
            int total = getTotalCount();
            for (int i = 0; i < total; i++) {
                View child = mTitleContainer.getChildAt(i);
                boolean selected = i == position;
                if (child.isSelected() != selected) {
                    child.setSelected(selected);
                    if (selected) {
                        ((IPagerTitleView) child).onSelected(i, total);
                    } else {
                        ((IPagerTitleView) child).onDeselected(i, total);
                    }
                }
            }
            View target = mTitleContainer.getChildAt(position);
            if (mScrollView != null && target != null) {
                mScrollView.smoothScrollTo(Math.max(target.getLeft()
                        - (mScrollView.getWidth() - target.getWidth()) / 2, 0), 0);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        mAttached = true;
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        mAttached = false;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
