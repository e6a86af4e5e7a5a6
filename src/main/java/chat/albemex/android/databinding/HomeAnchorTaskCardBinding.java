/*
 * Binds the home anchor task card. It shares the card, title, introduction, image and progress
 * LinearLayout ids with the CP variant, and adds a ConstraintLayout Group, a CountdownView, two
 * progress texts and a ProgressBar. inflate always passes the inflated root to bind. bind finds
 * ten children and hands them with the root to the private constructor, or throws for the first id
 * it cannot find. Callers then update the countdown, progress texts and bar through the public
 * fields.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.countdownview.CountdownView;

import com.noober.background.view.BLConstraintLayout;

/**
 * Holds ten child views plus the root. None is optional, so the layout must provide every id that
 * bind checks.
 */
public final class HomeAnchorTaskCardBinding implements ViewBinding {
  /**
   * Returned by getRoot with the BLConstraintLayout type produced by the cast in bind.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout anchorTaskCard;

  @NonNull
  public final AppCompatTextView anchorTaskIntroduce;

  @NonNull
  public final AppCompatTextView anchorTaskTitle;

  /**
   * A ConstraintLayout Group is found by id like any other child. It must be present, or bind
   * throws.
   */
  @NonNull
  public final Group currentTaskGroup;

  @NonNull
  public final AppCompatImageView currentTaskIv;

  @NonNull
  public final CountdownView taskCountdown;

  @NonNull
  public final AppCompatTextView taskProgress;

  @NonNull
  public final AppCompatTextView taskProgressHint;

  @NonNull
  public final LinearLayout taskProgressLl;

  @NonNull
  public final ProgressBar taskProgressbc;

  /**
   * Private, so an instance exists only after bind has found all ten children.
   */
  private HomeAnchorTaskCardBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout anchorTaskCard,
      @NonNull AppCompatTextView anchorTaskIntroduce,
      @NonNull AppCompatTextView anchorTaskTitle, @NonNull Group currentTaskGroup,
      @NonNull AppCompatImageView currentTaskIv, @NonNull CountdownView taskCountdown,
      @NonNull AppCompatTextView taskProgress, @NonNull AppCompatTextView taskProgressHint,
      @NonNull LinearLayout taskProgressLl, @NonNull ProgressBar taskProgressbc) {
    this.rootView = rootView;
    this.anchorTaskCard = anchorTaskCard;
    this.anchorTaskIntroduce = anchorTaskIntroduce;
    this.anchorTaskTitle = anchorTaskTitle;
    this.currentTaskGroup = currentTaskGroup;
    this.currentTaskIv = currentTaskIv;
    this.taskCountdown = taskCountdown;
    this.taskProgress = taskProgress;
    this.taskProgressHint = taskProgressHint;
    this.taskProgressLl = taskProgressLl;
    this.taskProgressbc = taskProgressbc;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAnchorTaskCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAnchorTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the value returned is the card root, not the parent.
    View root = inflater.inflate(R.layout.home_anchor_task_card, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAnchorTaskCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Ten lookups run in alphabetical order of id. task_progress_ll sorts before task_progressbc
    // because the underscore comes before the letter b. If both are missing, task_progress_ll is
    // the one reported.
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

      id = R.id.current_task_group;
      Group currentTaskGroup = ViewBindings.findChildViewById(rootView, id);
      if (currentTaskGroup == null) {
        break missingId;
      }

      id = R.id.current_task_iv;
      AppCompatImageView currentTaskIv = ViewBindings.findChildViewById(rootView, id);
      if (currentTaskIv == null) {
        break missingId;
      }

      id = R.id.task_countdown;
      CountdownView taskCountdown = ViewBindings.findChildViewById(rootView, id);
      if (taskCountdown == null) {
        break missingId;
      }

      id = R.id.task_progress;
      AppCompatTextView taskProgress = ViewBindings.findChildViewById(rootView, id);
      if (taskProgress == null) {
        break missingId;
      }

      // task_progress and task_progress_hint are separate ids and separate lookups. Removing
      // either one from the layout stops bind.
      id = R.id.task_progress_hint;
      AppCompatTextView taskProgressHint = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressHint == null) {
        break missingId;
      }

      id = R.id.task_progress_ll;
      LinearLayout taskProgressLl = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressLl == null) {
        break missingId;
      }

      id = R.id.task_progressbc;
      ProgressBar taskProgressbc = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressbc == null) {
        break missingId;
      }

      // The ten children go to the constructor in the same order as the lookups.
      return new HomeAnchorTaskCardBinding((BLConstraintLayout) rootView, anchorTaskCard,
          anchorTaskIntroduce, anchorTaskTitle, currentTaskGroup, currentTaskIv, taskCountdown,
          taskProgress, taskProgressHint, taskProgressLl, taskProgressbc);
    }
    // id is the id of the failed lookup, since every later assignment was skipped by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
