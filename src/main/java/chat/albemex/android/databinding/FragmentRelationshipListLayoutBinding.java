/*
 * Binds the views of the relationship list layout (R.layout.fragment_relationship_list_layout) to
 * typed fields, so callers can reach them without repeated id lookups. Both inflate overloads
 * build the view tree and hand it to bind. bind finds each required child by id, casts the root to
 * UPRefreshLayout, and passes everything to the private constructor. A missing child stops it with
 * a NullPointerException naming that child's id. The resulting object holds only final references
 * and keeps no other state.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import android.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.common.wigdet.shape.ShapeView;

/**
 * The constructor is private, so instances come only from bind, and every field refers into one
 * view tree.
 */
public final class FragmentRelationshipListLayoutBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the same object as refreshLayout.
   */
  @NonNull
  private final UPRefreshLayout rootView;

  @NonNull
  public final Space bottomView;

  @NonNull
  public final View btnDividerLine;

  @NonNull
  public final AppCompatImageView btnQuestionMark;

  @NonNull
  public final AppCompatTextView btnRelationshipSet;

  /**
   * A ConstraintLayout Group: setting its visibility applies to the views it references in the
   * layout, not to a view of its own.
   */
  @NonNull
  public final Group btnRelationshipSetGroup;

  @NonNull
  public final AppCompatTextView btnUnlockSeat;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so refreshLayout and getRoot
   * return the same instance.
   */
  @NonNull
  public final UPRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView relationshipBgTopIcon;

  @NonNull
  public final ShapeView relationshipBgView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores references only and checks nothing, because bind has already rejected any missing view
   * before calling it.
   */
  private FragmentRelationshipListLayoutBinding(@NonNull UPRefreshLayout rootView,
      @NonNull Space bottomView, @NonNull View btnDividerLine,
      @NonNull AppCompatImageView btnQuestionMark, @NonNull AppCompatTextView btnRelationshipSet,
      @NonNull Group btnRelationshipSetGroup, @NonNull AppCompatTextView btnUnlockSeat,
      @NonNull RecyclerView recyclerView, @NonNull UPRefreshLayout refreshLayout,
      @NonNull AppCompatImageView relationshipBgTopIcon, @NonNull ShapeView relationshipBgView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnDividerLine = btnDividerLine;
    this.btnQuestionMark = btnQuestionMark;
    this.btnRelationshipSet = btnRelationshipSet;
    this.btnRelationshipSetGroup = btnRelationshipSetGroup;
    this.btnUnlockSeat = btnUnlockSeat;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.relationshipBgTopIcon = relationshipBgTopIcon;
    this.relationshipBgView = relationshipBgView;
    this.title = title;
  }

  @Override
  @NonNull
  public UPRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelationshipListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root are not turned into layout params, so
    // a caller that adds the root to a container later must supply its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelationshipListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is passed only so the root gets layout params that
    // fit it. Attaching is done by hand below, so passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_relationship_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelationshipListLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_view;
      Space bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_divider_line;
      View btnDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (btnDividerLine == null) {
        break missingId;
      }

      id = R.id.btn_question_mark;
      AppCompatImageView btnQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionMark == null) {
        break missingId;
      }

      id = R.id.btn_relationship_set;
      AppCompatTextView btnRelationshipSet = ViewBindings.findChildViewById(rootView, id);
      if (btnRelationshipSet == null) {
        break missingId;
      }

      id = R.id.btn_relationship_set_group;
      Group btnRelationshipSetGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnRelationshipSetGroup == null) {
        break missingId;
      }

      id = R.id.btn_unlock_seat;
      AppCompatTextView btnUnlockSeat = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockSeat == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself is the refresh layout. If the layout's root is some other type, this cast
      // throws ClassCastException, and that happens only after the first seven lookups have
      // succeeded.
      UPRefreshLayout refreshLayout = (UPRefreshLayout) rootView;

      id = R.id.relationship_bg_top_icon;
      AppCompatImageView relationshipBgTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (relationshipBgTopIcon == null) {
        break missingId;
      }

      id = R.id.relationship_bg_view;
      ShapeView relationshipBgView = ViewBindings.findChildViewById(rootView, id);
      if (relationshipBgView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field.
      return new FragmentRelationshipListLayoutBinding((UPRefreshLayout) rootView, bottomView,
          btnDividerLine, btnQuestionMark, btnRelationshipSet, btnRelationshipSetGroup,
          btnUnlockSeat, recyclerView, refreshLayout, relationshipBgTopIcon, relationshipBgView,
          title);
    }
    // getResourceName turns the last id tried into a name of the form package:type/entry for the
    // message. Views are checked in the order above, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
