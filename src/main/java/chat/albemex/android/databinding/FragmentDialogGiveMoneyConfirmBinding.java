/*
 * Binds a layout with a LinearLayout root to typed fields for its ten required child views, among
 * them an avatar image, several text views and a confirm button. inflate creates the layout and
 * passes the root to bind. bind looks up each id in a fixed order and throws a
 * NullPointerException naming the first absent one, so a returned binding never holds a null
 * field.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeConstraintLayout;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

import com.albemex.sdk.widget.CircleImageView;

public final class FragmentDialogGiveMoneyConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ShapeTextView confirmGiveBtn;

  @NonNull
  public final ShapeConstraintLayout content;

  /**
   * diverLine and topView are typed as plain View, so callers get no widget-specific methods on
   * them without a cast.
   */
  @NonNull
  public final View diverLine;

  @NonNull
  public final AppCompatTextView giveGoodsContent;

  @NonNull
  public final AppCompatTextView myGoldCoinBalance;

  @NonNull
  public final AppCompatTextView nickName;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView userPublicId;

  /**
   * Private; bind is the only way in and has already rejected any missing view before calling
   * this.
   */
  private FragmentDialogGiveMoneyConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ShapeTextView confirmGiveBtn,
      @NonNull ShapeConstraintLayout content, @NonNull View diverLine,
      @NonNull AppCompatTextView giveGoodsContent, @NonNull AppCompatTextView myGoldCoinBalance,
      @NonNull AppCompatTextView nickName, @NonNull AppCompatTextView title, @NonNull View topView,
      @NonNull AppCompatTextView userPublicId) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.confirmGiveBtn = confirmGiveBtn;
    this.content = content;
    this.diverLine = diverLine;
    this.giveGoodsContent = giveGoodsContent;
    this.myGoldCoinBalance = myGoldCoinBalance;
    this.nickName = nickName;
    this.title = title;
    this.topView = topView;
    this.userPublicId = userPublicId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogGiveMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogGiveMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts to
    // LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_give_money_confirm, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogGiveMoneyConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, so if both nick_name and user_public_id are missing the
    // exception names only nick_name.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.confirm_give_btn;
      ShapeTextView confirmGiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmGiveBtn == null) {
        break missingId;
      }

      id = R.id.content;
      ShapeConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.diver_line;
      View diverLine = ViewBindings.findChildViewById(rootView, id);
      if (diverLine == null) {
        break missingId;
      }

      id = R.id.give_goods_content;
      AppCompatTextView giveGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (giveGoodsContent == null) {
        break missingId;
      }

      id = R.id.my_gold_coin_balance;
      AppCompatTextView myGoldCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (myGoldCoinBalance == null) {
        break missingId;
      }

      id = R.id.nick_name;
      AppCompatTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // title and my_gold_coin_balance are also looked up by FragmentDialogGoldCoinEditBinding;
      // that causes no clash because each bind searches only beneath the root it was given.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.user_public_id;
      AppCompatTextView userPublicId = ViewBindings.findChildViewById(rootView, id);
      if (userPublicId == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentDialogGiveMoneyConfirmBinding((LinearLayout) rootView, avatar,
          confirmGiveBtn, content, diverLine, giveGoodsContent, myGoldCoinBalance, nickName, title,
          topView, userPublicId);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
