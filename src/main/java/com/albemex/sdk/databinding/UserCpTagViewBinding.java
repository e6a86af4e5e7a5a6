/*
 * Binds a circular head image and a background image from the CP tag layout. inflate adds the
 * layout to the required parent and binds that parent, so the parent becomes the root. bind fails
 * on the first of the two ids it cannot find.
 */
package com.albemex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albemex.sdk.R;
import com.albemex.sdk.widget.CircleImageView;

public final class UserCpTagViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView cpHead;

  @NonNull
  public final AppCompatImageView cpTagBc;

  private UserCpTagViewBinding(@NonNull View rootView, @NonNull CircleImageView cpHead,
      @NonNull AppCompatImageView cpTagBc) {
    this.rootView = rootView;
    this.cpHead = cpHead;
    this.cpTagBc = cpTagBc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCpTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This throws even though the parameter is annotated non-null, because the children must be
    // added somewhere.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children are attached to parent, so parent is what bind searches.
    inflater.inflate(R.layout.user_cp_tag_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UserCpTagViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // If cp_head is missing, cp_tag_bc is never looked up, and the message names cp_head.
    missingId: {
      id = R.id.cp_head;
      CircleImageView cpHead = ViewBindings.findChildViewById(rootView, id);
      if (cpHead == null) {
        break missingId;
      }

      id = R.id.cp_tag_bc;
      AppCompatImageView cpTagBc = ViewBindings.findChildViewById(rootView, id);
      if (cpTagBc == null) {
        break missingId;
      }

      return new UserCpTagViewBinding(rootView, cpHead, cpTagBc);
    }
    // The resource name of the failed id is built into the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
