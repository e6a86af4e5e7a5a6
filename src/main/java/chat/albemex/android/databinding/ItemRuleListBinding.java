/*
 * Binds one entry of a rule list: an index text view and a content text view under a
 * LinearLayoutCompat root. Both inflate overloads go through bind, which resolves the two children
 * by id and throws if either is absent.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

public final class ItemRuleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIndex;

  private ItemRuleListBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvContent,
      @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRuleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below so that bind
    // receives the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_rule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuleListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The two lookups above set the order of reporting: if both views are absent, the message
      // names tv_content because it is checked first.
      return new ItemRuleListBinding((LinearLayoutCompat) rootView, tvContent, tvIndex);
    }
    // Turns the int id into its resource name so the exception message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
