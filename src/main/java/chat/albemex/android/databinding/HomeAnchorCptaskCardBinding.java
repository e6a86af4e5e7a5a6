/*
 * Binds the home anchor CP task card. The root and an inner card are both BLConstraintLayout, and
 * the card holds title and introduction texts, a current-task image, a CpCardView and a progress
 * LinearLayout. The two inflate methods inflate the layout and pass its root to bind. bind checks
 * the six child ids in order and builds the binding only when all are present.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.CpCardView;

import com.noober.background.view.BLConstraintLayout;

/**
 * Every field except rootView is a child found by id under the root. The root itself is kept
 * separately and returned by getRoot.
 */
public final class HomeAnchorCptaskCardBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout because bind casts the incoming view to that class. A plain
   * ConstraintLayout root would fail the cast.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Both this field and rootView are BLConstraintLayout, but this one comes from the
   * anchor_task_card lookup, not from the root passed to bind.
   */
  @NonNull
  public final BLConstraintLayout anchorTaskCard;

  @NonNull
  public final AppCompatTextView anchorTaskIntroduce;

  @NonNull
  public final AppCompatTextView anchorTaskTitle;

  @NonNull
  public final AppCompatImageView currentTaskIv;

  @NonNull
  public final CpCardView taskCpCard;

  @NonNull
  public final LinearLayout taskProgressLl;

  /**
   * Reached only from bind once all six lookups have succeeded.
   */
  private HomeAnchorCptaskCardBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout anchorTaskCard,
      @NonNull AppCompatTextView anchorTaskIntroduce,
      @NonNull AppCompatTextView anchorTaskTitle,
      @NonNull AppCompatImageView currentTaskIv,
      @NonNull CpCardView taskCpCard, @NonNull LinearLayout taskProgressLl) {
    this.rootView = rootView;
    this.anchorTaskCard = anchorTaskCard;
    this.anchorTaskIntroduce = anchorTaskIntroduce;
    this.anchorTaskTitle = anchorTaskTitle;
    this.currentTaskIv = currentTaskIv;
    this.taskCpCard = taskCpCard;
    this.taskProgressLl = taskProgressLl;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAnchorCptaskCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAnchorCptaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the card's root, so bind below gets the view
    // it casts.
    View root = inflater.inflate(R.layout.home_anchor_cptask_card, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAnchorCptaskCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Six ids are checked alphabetically, from anchor_task_card to task_progress_ll. A break
    // leaves id on the one that failed, which the code after the block names in its message.
    missingId: {
      id = R.id.anchor_task_card;
      BLConstraintLayout anchorTaskCard = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskCard == null) {
        break missingId;
      }

      id = R.id.anchor_task_introduce;
      AppCompatTextView anchorTaskIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskIntroduce == null) {
        break missingId;
      }

      id = R.id.anchor_task_title;
      AppCompatTextView anchorTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskTitle == null) {
        break missingId;
      }

      id = R.id.current_task_iv;
      AppCompatImageView currentTaskIv = ViewBindings.findChildViewById(rootView, id);
      if (currentTaskIv == null) {
        break missingId;
      }

      id = R.id.task_cp_card;
      CpCardView taskCpCard = ViewBindings.findChildViewById(rootView, id);
      if (taskCpCard == null) {
        break missingId;
      }

      id = R.id.task_progress_ll;
      LinearLayout taskProgressLl = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressLl == null) {
        break missingId;
      }

      // The root cast happens last, after all children are known to exist.
      return new HomeAnchorCptaskCardBinding((BLConstraintLayout) rootView, anchorTaskCard,
          anchorTaskIntroduce, anchorTaskTitle, currentTaskIv, taskCpCard, taskProgressLl);
    }
    // getResourceName gives a readable package:type/name string for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
