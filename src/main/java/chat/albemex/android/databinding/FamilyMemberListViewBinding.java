/*
 * Gives typed access to the four views of a family member row: avatar, name, online marker and
 * role icon. inflate creates the layout and hands it to bind, which looks up the children in that
 * order and throws on the first one absent, naming its resource. On success getRoot returns the
 * ConstraintLayout root of the row.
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

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeView;

import com.albemex.sdk.widget.CircleImageView;

/**
 * 家族成员列表<br>
 * @desc 家族成员列表
 */
public final class FamilyMemberListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ShapeView online;

  @NonNull
  public final AppCompatImageView role;

  private FamilyMemberListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull AppCompatTextView name,
      @NonNull ShapeView online, @NonNull AppCompatImageView role) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.online = online;
    this.role = role;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMemberListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMemberListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching is done by addView afterwards, so the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.family_member_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMemberListViewBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the error message can name the missing view after
    // a break.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.online;
      ShapeView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.role;
      AppCompatImageView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast requires a ConstraintLayout
      // root.
      return new FamilyMemberListViewBinding((ConstraintLayout) rootView, avatar, name, online,
          role);
    }
    // For example, a row missing its role icon breaks with id set to R.id.role, so the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
