/*
 * Binds a dialog whose layout holds a back image, a title, a TabLayout and a ViewPager2, exposing
 * them as final fields. inflate builds the dialog_my_gift_wall_layout tree and hands its root to
 * bind. bind resolves the four ids in order and throws on the first one absent, so a binding never
 * holds a null view.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.R;

import com.google.android.material.tabs.TabLayout;

public final class DialogMyPrinoLiaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dialogBtnBack;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reachable only through bind, which passes non-null views and the root as a ConstraintLayout.
   */
  private DialogMyPrinoLiaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dialogBtnBack, @NonNull AppCompatTextView dialogTitle,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dialogBtnBack = dialogBtnBack;
    this.dialogTitle = dialogTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyPrinoLiaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params unless attachToParent is true, in which case it must be
   * non-null.
   */
  @NonNull
  public static DialogMyPrinoLiaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is dialog_my_gift_wall_layout. bind checks only the four ids below,
    // so that layout's root must be a ConstraintLayout containing them.
    View root = inflater.inflate(R.layout.dialog_my_gift_wall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyPrinoLiaLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // When a lookup fails, the break leaves id holding that lookup's id. For example, with
    // tab_layout absent, dialog_btn_back and dialog_title pass and tab_layout is reported.
    missingId: {
      id = R.id.dialog_btn_back;
      AppCompatImageView dialogBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnBack == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new DialogMyPrinoLiaLayoutBinding((ConstraintLayout) rootView, dialogBtnBack,
          dialogTitle, tabLayout, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is appended to
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
