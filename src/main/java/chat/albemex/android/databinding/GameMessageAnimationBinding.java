/*
 * Gives typed access to the views of the game_message_animation layout: an outer FrameLayout
 * holding a lucky-number frame, a dice image, a LuckyNumberView and an EvaAnimViewV3. Both inflate
 * overloads end in bind, which can also wrap a root that was inflated elsewhere. bind resolves all
 * four children before calling the constructor, so a finished instance never holds a null view.
 * getRoot hands back the outer FrameLayout for the caller to place in or read from the hierarchy.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.LuckyNumberView;

import com.yy.yyeva.view.EvaAnimViewV3;

/**
 * 功能描述: 游戏消息动画布局文件
 */
public final class GameMessageAnimationBinding implements ViewBinding {
  /**
   * The same object bind received, cast to FrameLayout; if the layout's top view has another type,
   * bind fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout gameLuckyLayout;

  @NonNull
  public final AppCompatImageView interactiveDice;

  @NonNull
  public final LuckyNumberView interactiveNumber;

  @NonNull
  public final EvaAnimViewV3 interactiveNumberAnim;

  private GameMessageAnimationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout gameLuckyLayout, @NonNull AppCompatImageView interactiveDice,
      @NonNull LuckyNumberView interactiveNumber, @NonNull EvaAnimViewV3 interactiveNumberAnim) {
    this.rootView = rootView;
    this.gameLuckyLayout = gameLuckyLayout;
    this.interactiveDice = interactiveDice;
    this.interactiveNumber = interactiveNumber;
    this.interactiveNumberAnim = interactiveNumberAnim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameMessageAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, and nothing is
    // attached until a caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameMessageAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams for the parent's type
    // while leaving attachment to the check below; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.game_message_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameMessageAnimationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first child that was
    // not found; for example, if interactive_dice is absent, game_lucky_layout resolves, id
    // becomes R.id.interactive_dice, and the exception reports that id.
    missingId: {
      id = R.id.game_lucky_layout;
      FrameLayout gameLuckyLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameLuckyLayout == null) {
        break missingId;
      }

      id = R.id.interactive_dice;
      AppCompatImageView interactiveDice = ViewBindings.findChildViewById(rootView, id);
      if (interactiveDice == null) {
        break missingId;
      }

      id = R.id.interactive_number;
      LuckyNumberView interactiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (interactiveNumber == null) {
        break missingId;
      }

      id = R.id.interactive_number_anim;
      EvaAnimViewV3 interactiveNumberAnim = ViewBindings.findChildViewById(rootView, id);
      if (interactiveNumberAnim == null) {
        break missingId;
      }

      return new GameMessageAnimationBinding((FrameLayout) rootView, gameLuckyLayout,
          interactiveDice, interactiveNumber, interactiveNumberAnim);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
