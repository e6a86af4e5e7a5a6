/*
 * Binds the dialog_task_introduce layout, whose root is a FrameLayout, to a container, a title, a
 * content text, the tvRelieve text view and a background view; two of these use the imported BL
 * view types. The inflate methods inflate the layout detached, attach it if asked, then delegate
 * to bind. bind resolves the five ids in order and throws a NullPointerException naming the first
 * one it cannot find. The instance exposes the found views as final fields, and getRoot returns
 * the FrameLayout.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class DialogTaskIntroduceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLLinearLayout containerBc;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final BLTextView tvRelieve;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * viewBg is declared as a plain View, so the lookup accepts whatever view class carries view_bg.
   */
  @NonNull
  public final View viewBg;

  private DialogTaskIntroduceBinding(@NonNull FrameLayout rootView,
      @NonNull BLLinearLayout containerBc, @NonNull AppCompatTextView tvContent,
      @NonNull BLTextView tvRelieve, @NonNull AppCompatTextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.containerBc = containerBc;
    this.tvContent = tvContent;
    this.tvRelieve = tvRelieve;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload calls the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so the returned view is the layout root. When
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.dialog_task_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskIntroduceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_bc;
      // The generic lookup takes its return type from the variable. A view with this id but of
      // another class therefore fails with a ClassCastException at this assignment, rather than
      // returning null and reaching the missing-id message.
      BLLinearLayout containerBc = ViewBindings.findChildViewById(rootView, id);
      if (containerBc == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_relieve;
      BLTextView tvRelieve = ViewBindings.findChildViewById(rootView, id);
      if (tvRelieve == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new DialogTaskIntroduceBinding((FrameLayout) rootView, containerBc, tvContent,
          tvRelieve, tvTitle, viewBg);
    }
    // Reached only after a break, when id holds the first lookup that returned null, for example
    // R.id.tv_relieve when container_bc and tv_content were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
