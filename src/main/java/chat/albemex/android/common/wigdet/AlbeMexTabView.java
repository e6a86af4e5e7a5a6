/*
 * Tab item whose label and underline indicator follow the view's selected state. A selected tab
 * shows larger text and its indicator, and an unselected one shows smaller text with no indicator.
 * Text changes go through setTabText, which reapplies the current state.
 */
package chat.albemex.android.common.wigdet;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import chat.albemex.android.R;
import chat.albemex.android.databinding.TabViewLayoutBinding;

public class AlbeMexTabView extends ConstraintLayout {

    public int selectedTextSize = 0;
    public int normalTextSize = 0;

    public final TabViewLayoutBinding binding;

    public AlbeMexTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        binding = TabViewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // Both sizes are in pixels, so setSelected applies them with COMPLEX_UNIT_PX; passing them
        // as sp would scale them a second time.
        selectedTextSize = context.getResources().getDimensionPixelSize(R.dimen.tab_selected_text_size);
        normalTextSize = context.getResources().getDimensionPixelSize(R.dimen.tab_normal_text_size);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        binding.tabViewText.setSelected(selected);
        binding.tabViewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? selectedTextSize : normalTextSize);
        binding.tabViewText.setTypeface(Typeface.DEFAULT_BOLD);
        binding.tabViewIndicatorView.setVisibility(selected ? VISIBLE : GONE);
    }

    public void setTabText(String text) {
        binding.tabViewText.setText(text);
        // Reruns the state styling, so new text gets the right size even if no selection change
        // follows.
        setSelected(isSelected());
    }
}
