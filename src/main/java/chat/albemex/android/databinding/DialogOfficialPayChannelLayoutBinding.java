/*
 * Inflates the dialog_official_pay_channel_layout resource, or wraps a view already inflated from
 * it, and exposes its ConstraintLayout root plus eleven child views as typed final fields, two of
 * them RecyclerViews. Both inflate overloads lead to bind, which checks each child id in a fixed
 * order and constructs the binding only after every lookup succeeds. A single missing view stops
 * binding with a NullPointerException naming that view, so callers never get a partly filled
 * binding. Any adapters or layout managers for the two RecyclerViews have to be set by the caller
 * after binding.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeConstraintLayout;
import chat.albemex.android.common.wigdet.shape.ShapeView;

public final class DialogOfficialPayChannelLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView guideListBtn;

  @NonNull
  public final AppCompatTextView guideListBtnText;

  /**
   * Non-null once bound, but no adapter is set here, so this list stays empty until the caller
   * supplies one.
   */
  @NonNull
  public final RecyclerView guideListHelperRecycler;

  @NonNull
  public final AppCompatTextView guideListHelperText;

  @NonNull
  public final AppCompatTextView guideListHelperTitle;

  @NonNull
  public final RecyclerView guideListPayMethod;

  @NonNull
  public final AppCompatTextView guideListText;

  @NonNull
  public final AppCompatTextView guideListTitle;

  @NonNull
  public final ShapeConstraintLayout officialCgHelper;

  @NonNull
  public final ShapeConstraintLayout officialWebGroup;

  @NonNull
  public final AppCompatTextView title;

  private DialogOfficialPayChannelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView guideListBtn, @NonNull AppCompatTextView guideListBtnText,
      @NonNull RecyclerView guideListHelperRecycler, @NonNull AppCompatTextView guideListHelperText,
      @NonNull AppCompatTextView guideListHelperTitle, @NonNull RecyclerView guideListPayMethod,
      @NonNull AppCompatTextView guideListText, @NonNull AppCompatTextView guideListTitle,
      @NonNull ShapeConstraintLayout officialCgHelper,
      @NonNull ShapeConstraintLayout officialWebGroup, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.guideListBtn = guideListBtn;
    this.guideListBtnText = guideListBtnText;
    this.guideListHelperRecycler = guideListHelperRecycler;
    this.guideListHelperText = guideListHelperText;
    this.guideListHelperTitle = guideListHelperTitle;
    this.guideListPayMethod = guideListPayMethod;
    this.guideListText = guideListText;
    this.guideListTitle = guideListTitle;
    this.officialCgHelper = officialCgHelper;
    this.officialWebGroup = officialWebGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfficialPayChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfficialPayChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root with layout params of
    // the parent's type while still returning the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_official_pay_channel_layout, parent, false);
    // A true flag needs a non-null parent; the single-argument inflate passes null and false, so
    // it skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfficialPayChannelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The block is exited early on the first failed lookup; id still holds that lookup's value,
    // which is what the code after the block reports.
    missingId: {
      id = R.id.guide_list_btn;
      ShapeView guideListBtn = ViewBindings.findChildViewById(rootView, id);
      if (guideListBtn == null) {
        break missingId;
      }

      id = R.id.guide_list_btn_text;
      AppCompatTextView guideListBtnText = ViewBindings.findChildViewById(rootView, id);
      if (guideListBtnText == null) {
        break missingId;
      }

      id = R.id.guide_list_helper_recycler;
      RecyclerView guideListHelperRecycler = ViewBindings.findChildViewById(rootView, id);
      if (guideListHelperRecycler == null) {
        break missingId;
      }

      id = R.id.guide_list_helper_text;
      AppCompatTextView guideListHelperText = ViewBindings.findChildViewById(rootView, id);
      if (guideListHelperText == null) {
        break missingId;
      }

      id = R.id.guide_list_helper_title;
      AppCompatTextView guideListHelperTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideListHelperTitle == null) {
        break missingId;
      }

      id = R.id.guide_list_pay_method;
      RecyclerView guideListPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (guideListPayMethod == null) {
        break missingId;
      }

      id = R.id.guide_list_text;
      AppCompatTextView guideListText = ViewBindings.findChildViewById(rootView, id);
      if (guideListText == null) {
        break missingId;
      }

      id = R.id.guide_list_title;
      AppCompatTextView guideListTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideListTitle == null) {
        break missingId;
      }

      // Each check depends only on the view being present under rootView, so the order here
      // decides which id is reported when several are missing. If both official_cg_helper and
      // title are absent, only official_cg_helper is named.
      id = R.id.official_cg_helper;
      ShapeConstraintLayout officialCgHelper = ViewBindings.findChildViewById(rootView, id);
      if (officialCgHelper == null) {
        break missingId;
      }

      id = R.id.official_web_group;
      ShapeConstraintLayout officialWebGroup = ViewBindings.findChildViewById(rootView, id);
      if (officialWebGroup == null) {
        break missingId;
      }

      // R.id.title is a single app-wide id, and other layouts use it as well, but the lookup only
      // searches under this rootView, so it finds this layout's title.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views, which is what lets every
      // field be declared non-null.
      return new DialogOfficialPayChannelLayoutBinding((ConstraintLayout) rootView, guideListBtn,
          guideListBtnText, guideListHelperRecycler, guideListHelperText, guideListHelperTitle,
          guideListPayMethod, guideListText, guideListTitle, officialCgHelper, officialWebGroup,
          title);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message names
    // the view in readable form rather than printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
