/*
 * Wraps the gift_wall_limited_list_item_view layout: a ShapeConstraintLayout card with a title, a
 * collect count, two reward images, a tip text, a send button and a GridLayout. inflate builds the
 * view tree and hands its root to bind. bind finds the seven children by id and passes them to the
 * private constructor in the order they are declared. Field names start with prinoLia while most
 * layout ids start with gift_wall, so the mapping between them is set in bind and nowhere else. A
 * returned binding has every field set; a layout missing any of these ids produces an exception
 * instead of a binding.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeConstraintLayout;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

/**
 * 功能描述: 限时礼物墙列表项视图布局文件
 */
public final class PrinoLiaLimitedListItemViewBinding implements ViewBinding {
  /**
   * Declared as ShapeConstraintLayout, not a plain ConstraintLayout, so bind casts the root to
   * that type and a root of any other type fails there.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnSendGift;

  @NonNull
  public final AppCompatTextView prinoLiaCollectCount;

  @NonNull
  public final AppCompatImageView prinoLiaCollectReward1;

  @NonNull
  public final AppCompatImageView prinoLiaCollectReward2;

  /**
   * Resolved from R.id.gift_wall_grid_view; being a GridLayout, it is the container a caller would
   * fill with child views, so nothing about its children is fixed by this binding.
   */
  @NonNull
  public final GridLayout prinoLiaGridView;

  @NonNull
  public final AppCompatTextView prinoLiaItemTitle;

  /**
   * Resolved from R.id.git_wall_collect_all_tips, the only id in this layout with that spelling.
   */
  @NonNull
  public final AppCompatTextView gitWallCollectAllTips;

  private PrinoLiaLimitedListItemViewBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView btnSendGift, @NonNull AppCompatTextView prinoLiaCollectCount,
      @NonNull AppCompatImageView prinoLiaCollectReward1,
      @NonNull AppCompatImageView prinoLiaCollectReward2, @NonNull GridLayout prinoLiaGridView,
      @NonNull AppCompatTextView prinoLiaItemTitle, @NonNull AppCompatTextView gitWallCollectAllTips) {
    this.rootView = rootView;
    this.btnSendGift = btnSendGift;
    this.prinoLiaCollectCount = prinoLiaCollectCount;
    this.prinoLiaCollectReward1 = prinoLiaCollectReward1;
    this.prinoLiaCollectReward2 = prinoLiaCollectReward2;
    this.prinoLiaGridView = prinoLiaGridView;
    this.prinoLiaItemTitle = prinoLiaItemTitle;
    this.gitWallCollectAllTips = gitWallCollectAllTips;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinoLiaLimitedListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrinoLiaLimitedListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields LayoutParams suited to the parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.gift_wall_limited_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinoLiaLimitedListItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order and each one sets id first, so the error names the earliest
    // missing view; for example, if both reward images were missing, btn_send_gift and
    // gift_wall_collect_count resolve, then the break at gift_wall_collect_reward_1 reports that
    // id and never reaches reward 2.
    missingId: {
      id = R.id.btn_send_gift;
      ShapeTextView btnSendGift = ViewBindings.findChildViewById(rootView, id);
      if (btnSendGift == null) {
        break missingId;
      }

      // The field name and the resource id differ here and for the next four lookups; renaming one
      // side means editing this mapping.
      id = R.id.gift_wall_collect_count;
      AppCompatTextView prinoLiaCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (prinoLiaCollectCount == null) {
        break missingId;
      }

      id = R.id.gift_wall_collect_reward_1;
      AppCompatImageView prinoLiaCollectReward1 = ViewBindings.findChildViewById(rootView, id);
      if (prinoLiaCollectReward1 == null) {
        break missingId;
      }

      id = R.id.gift_wall_collect_reward_2;
      AppCompatImageView prinoLiaCollectReward2 = ViewBindings.findChildViewById(rootView, id);
      if (prinoLiaCollectReward2 == null) {
        break missingId;
      }

      id = R.id.gift_wall_grid_view;
      GridLayout prinoLiaGridView = ViewBindings.findChildViewById(rootView, id);
      if (prinoLiaGridView == null) {
        break missingId;
      }

      id = R.id.gift_wall_item_title;
      AppCompatTextView prinoLiaItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (prinoLiaItemTitle == null) {
        break missingId;
      }

      id = R.id.git_wall_collect_all_tips;
      AppCompatTextView gitWallCollectAllTips = ViewBindings.findChildViewById(rootView, id);
      if (gitWallCollectAllTips == null) {
        break missingId;
      }

      // All seven children exist; the only remaining failure is a ClassCastException if the root
      // is not a ShapeConstraintLayout.
      return new PrinoLiaLimitedListItemViewBinding((ShapeConstraintLayout) rootView, btnSendGift,
          prinoLiaCollectCount, prinoLiaCollectReward1, prinoLiaCollectReward2, prinoLiaGridView,
          prinoLiaItemTitle, gitWallCollectAllTips);
    }
    // Resource lookup of the missing id's name, used only to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
