/*
 * Binds each tag category to a row whose layout of label TextViews lists that category's tags on
 * the tag editing screen. Rows are diffed by ListAdapter with the activity's EMPTY_HOLDER
 * callback. Each label carries its TagInfo as its view tag plus the activity's deleteTagListener,
 * so a click can find and act on that tag.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import chat.albemex.android.R;
import chat.albemex.android.databinding.UserEditTagListItemViewBinding;
import chat.albemex.android.ui.mine.TagEditActivity;

import com.albemex.sdk.model.AttractiveTagData;

public final class TagEditAdapter extends ListAdapter<AttractiveTagData.CategoryTag, UserEditTagViewHolder> {

    public final TagEditActivity activity;

    public TagEditAdapter(TagEditActivity activity) {
        super(TagEditActivity.EMPTY_HOLDER);
        this.activity = activity;
    }

    @Override
    public final void onBindViewHolder(@NonNull UserEditTagViewHolder holder, int index) {
        UserEditTagListItemViewBinding itemView = holder.binding;
        AttractiveTagData.CategoryTag data = getItem(index);
        // A null item leaves the row as it was bound before.
        if (data == null) {
            return;
        }
        // Existing label views are reused before new ones are inflated: with 2 children and 4
        // tags, children 0 and 1 are relabelled and two more are added.
        int i = 0, a = itemView.mineCategoryTagLayout.getChildCount();
        TextView tagText;
        AttractiveTagData.TagInfo text;
        while (i < data.tags.size()) {
            text = data.tags.get(i);
            // Null tag entries are skipped but still use up an index.
            if (text != null) {
                if (i < a) {
                    tagText = (TextView) itemView.mineCategoryTagLayout.getChildAt(i);
                } else {
                    int layoutIndex = R.layout.mine_attractive_tag_label_text;
                    tagText = (TextView) activity.getLayoutInflater().inflate(layoutIndex,
                            itemView.mineCategoryTagLayout, false);
                    itemView.mineCategoryTagLayout.addView(tagText);
                }
                // A reused label may have been hidden by an earlier bind, so visibility is
                // restored every time.
                tagText.setVisibility(View.VISIBLE);
                tagText.setText(text.label);
                tagText.setTag(text);
                tagText.setOnClickListener(activity.deleteTagListener);
            }
            i++;
        }
        // Surplus children left by a longer earlier category are made GONE, so they take no
        // space. For example, 5 children and 3 tags hide children 3 and 4.
        a = data.tags.size();
        while (a < itemView.mineCategoryTagLayout.getChildCount()) {
            View view = itemView.mineCategoryTagLayout.getChildAt(a);
            view.setVisibility(View.GONE);
            a++;
        }
    }

    @NonNull
    @Override
    public final UserEditTagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        UserEditTagListItemViewBinding view = UserEditTagListItemViewBinding
                .inflate(activity.getLayoutInflater(), parent, false);
        UserEditTagViewHolder viewHolder = new UserEditTagViewHolder(view.getRoot());
        // The binding is attached after construction; onBindViewHolder reads it to reach the label
        // layout.
        viewHolder.binding = view;
        return viewHolder;
    }
}
