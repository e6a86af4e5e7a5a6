/*
 * Asks for the relationship tag list as soon as the dialog is built, fills TagAdapter when a
 * successful answer carries tags, and shows the message on failure. TagAdapter keeps a single
 * selected position, preselects the first tag, and highlights the selected row with its label
 * colour. Confirm reads the selected tag. With no selection, because tags have not arrived or the
 * list is empty, it does nothing and the dialog stays open.
 */
package clicks;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.CommonUtils;
import app.dialog.actions.OutsideTouchDialog;

import chat.albemex.android.databinding.DialogRelationshipTagListBinding;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.user.RelationshipTagInfo;
import com.albemex.sdk.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

import navigation.ChatNavigator;

/**
 * Lets the user pick a relationship tag; confirming opens the friend list to invite someone into
 * that relationship.
 */
public final class RelationshipDialog extends OutsideTouchDialog implements View.OnClickListener {
    public final DialogRelationshipTagListBinding binding;
    /**
     * Created with the dialog, so the list can be attached before the tags arrive.
     */
    public final TagAdapter adapter = new TagAdapter();

    public RelationshipDialog(Context context) {
        super(context);
        binding = DialogRelationshipTagListBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.btnConfirm.setOnClickListener(this);
        // The answer comes later. A success without data or tags changes nothing, and the
        // selection stays -1.
        AlbeMexManager.getRelationshipTagList(response -> {
            if (response.isSuccess() && response.data != null && response.data.tags != null) {
                adapter.setTags(response.data.tags);
            } else if (!response.isSuccess()) {
                CommonUtils.showToast(response.msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        RelationshipTagInfo tag = adapter.getSelected();
        // Nothing is selected until tags arrive, so an early confirm tap is ignored.
        if (tag == null) {
            return;
        }
        // Type 2 opens the friend list in relationship-invite mode for this tag.
        ChatNavigator.openRelationship(getContext(), 2, tag.id);
        dismiss();
    }

    /** The tags, one per row; a tap selects one. */
    public static final class TagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<RelationshipTagInfo> tags = new ArrayList<>();
        /**
         * -1 means no row is selected.
         */
        public int selectedPosition = -1;

        public void setTags(List<RelationshipTagInfo> list) {
            tags.clear();
            tags.addAll(list);
            // Picks the first tag by default. For example, three tags give position 0, and an
            // empty list gives -1.
            selectedPosition = tags.isEmpty() ? -1 : 0;
            notifyDataSetChanged();
        }

        public RelationshipTagInfo getSelected() {
            // The bounds check covers both -1 and any index past the current list.
            return selectedPosition >= 0 && selectedPosition < tags.size() ? tags.get(selectedPosition) : null;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            int padding = ResourceUtil.dp2px(12f);
            view.setPadding(padding, padding, padding, padding);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the plain
            // TextView.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RelationshipTagInfo tag = tags.get(position);
            TextView view = (TextView) holder.itemView;
            view.setText(tag.name);
            view.setSelected(position == selectedPosition);
            // Only the selected row gets its label background colour. An unselected row, or a tag
            // with an empty colour, stays transparent.
            String color = position == selectedPosition ? tag.getLabelBgColor() : null;
            view.setBackgroundColor(TextUtils.isEmpty(color) ? Color.TRANSPARENT : Color.parseColor(color));
            // Set on each bind, and it reads the holder's current position at click time rather
            // than the bound one. For example, with row 0 selected, tapping row 2 rebinds rows 0
            // and 2, so the highlight moves.
            view.setOnClickListener(v -> {
                int old = selectedPosition;
                selectedPosition = holder.getBindingAdapterPosition();
                notifyItemChanged(old);
                notifyItemChanged(selectedPosition);
            });
        }

        @Override
        public int getItemCount() {
            // One row per tag, so the list stays empty until setTags delivers tags.
            return tags.size();
        }
    }
}
