package listener;

import android.view.View;
import android.view.ViewGroup;

import chat.albemex.android.ui.message.AccusateActivity;

/**
 * Click listener whose kind picks the screen it works for. Kind 2: a reason row of the report
 * screen; the tapped reason becomes the only selected one.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DispatchClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 2) {
            throw new IllegalStateException("Unknown click kind " + kind);
        }
        AccusateActivity activity = (AccusateActivity) target;
        activity.selectedType = activity.typeIdMap.get(view.getId());
        ViewGroup layout = activity.binding.accusateTypeLayout;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setSelected(child == view);
        }
    }
}
