/*
 * One click listener class serves the tag editing screen, and its action picks what a click does:
 * 0 removes a selected tag, 1 adds one, and anything else closes the screen.
 */
package app.callbacks;

import android.view.View;

import chat.albemex.android.ui.mine.TagEditActivity;

import com.albemex.sdk.model.AttractiveTagData;

public final class TagEditClickListener implements View.OnClickListener {

    public final TagEditActivity activity;

    public final int action;
    public TagEditClickListener(TagEditActivity activity, int type) {
        this.action = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TagEditActivity a = activity;
        switch (action) {
            case 0:
                // The clicked view's tag must be a TagInfo, and the selected tag view is looked up
                // by that same tag object.
                AttractiveTagData.TagInfo data = (AttractiveTagData.TagInfo) v.getTag();
                View tagView = a.binding.mineSelectedTagLayout.findViewWithTag(data);
                // If no selected view has that tag, nothing changes.
                if (tagView != null) {
                    a.binding.mineSelectedTagLayout.removeView(tagView);
                    a.selectedTagIds.remove(data.id);
                    a.binding.mineTagEditActionBar.commonActionBarRightBtn.setEnabled(true);
                }
                break;
            case 1:
                // The action-bar right button is enabled only when addSelectedTag returns true.
                if (a.addSelectedTag((AttractiveTagData.TagInfo) v.getTag())) {
                    a.binding.mineTagEditActionBar.commonActionBarRightBtn.setEnabled(true);
                }
                break;
            default:
                a.finish();
                break;
        }
    }
}
