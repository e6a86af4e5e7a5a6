/*
 * Gives typed access to the seven child views of the personal_update_tag_layout resource, whose
 * root is a ConstraintLayout. It resolves a flexbox container, an expand control, an add control,
 * a divider, and an empty-state group with its text. inflate creates the tree and bind looks up
 * each view by id in field order. bind throws on the first missing view and otherwise returns a
 * holder fixed to that tree.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;

import com.google.android.flexbox.FlexboxLayout;

public final class PersonalUpdateTagLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyTagLayout;

  @NonNull
  public final TextView emptyTagText;

  @NonNull
  public final AppCompatImageView mineTagExpandBtn;

  /**
   * Declared as a plain View, so any view type carrying this id satisfies bind, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View mineUpdateDividerLine;

  @NonNull
  public final TextView tagAddBtn;

  @NonNull
  public final FlexboxLayout tagFlexLayout;

  /**
   * A nested ConstraintLayout found by its own id, and a separate object from rootView even though
   * both share a type.
   */
  @NonNull
  public final ConstraintLayout tagShowLayout;

  private PersonalUpdateTagLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyTagLayout, @NonNull TextView emptyTagText,
      @NonNull AppCompatImageView mineTagExpandBtn, @NonNull View mineUpdateDividerLine,
      @NonNull TextView tagAddBtn, @NonNull FlexboxLayout tagFlexLayout,
      @NonNull ConstraintLayout tagShowLayout) {
    this.rootView = rootView;
    this.emptyTagLayout = emptyTagLayout;
    this.emptyTagText = emptyTagText;
    this.mineTagExpandBtn = mineTagExpandBtn;
    this.mineUpdateDividerLine = mineUpdateDividerLine;
    this.tagAddBtn = tagAddBtn;
    this.tagFlexLayout = tagFlexLayout;
    this.tagShowLayout = tagShowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalUpdateTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalUpdateTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than parent. The addView
    // below attaches it only on request, and a null parent there would fail.
    View root = inflater.inflate(R.layout.personal_update_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalUpdateTagLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the catch-all path after the block knows which id was not found.
    int id;
    missingId: {
      id = R.id.empty_tag_layout;
      LinearLayout emptyTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyTagLayout == null) {
        break missingId;
      }

      id = R.id.empty_tag_text;
      TextView emptyTagText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTagText == null) {
        break missingId;
      }

      id = R.id.mine_tag_expand_btn;
      AppCompatImageView mineTagExpandBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineTagExpandBtn == null) {
        break missingId;
      }

      id = R.id.mine_update_divider_line;
      View mineUpdateDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (mineUpdateDividerLine == null) {
        break missingId;
      }

      id = R.id.tag_add_btn;
      TextView tagAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (tagAddBtn == null) {
        break missingId;
      }

      id = R.id.tag_flex_layout;
      // FlexboxLayout comes from the flexbox library. The lookup only checks that a view with this
      // id exists and returns it as that type.
      FlexboxLayout tagFlexLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlexLayout == null) {
        break missingId;
      }

      id = R.id.tag_show_layout;
      ConstraintLayout tagShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagShowLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new PersonalUpdateTagLayoutBinding((ConstraintLayout) rootView, emptyTagLayout,
          emptyTagText, mineTagExpandBtn, mineUpdateDividerLine, tagAddBtn, tagFlexLayout,
          tagShowLayout);
    }
    // Example: if empty_tag_layout and empty_tag_text exist but mine_tag_expand_btn does not, the
    // third lookup breaks. The message names mine_tag_expand_btn through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
