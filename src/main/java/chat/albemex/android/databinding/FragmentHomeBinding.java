/*
 * Holds typed references to the views of the fragment_home layout. These are a root
 * ConstraintLayout, seven home_anim_* images, fourteen Guidelines in X/Y pairs named after the
 * same seven, a horizontally scrolling category row, a head area and a RecyclerView. inflate
 * creates the layout and hands the root to bind. bind looks up every required id under the root
 * and builds the object only when all 27 views are found; otherwise it throws with the name of the
 * first missing id. The object keeps no other state and never changes after construction.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's root view, which getRoot returns; bind casts the passed root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is final and non-null, because the constructor is reached only after bind has
   * found all of them.
   */
  @NonNull
  public final AppCompatImageView homeAnimBear;

  @NonNull
  public final AppCompatImageView homeAnimCat;

  @NonNull
  public final AppCompatImageView homeAnimDog;

  @NonNull
  public final AppCompatImageView homeAnimFox;

  @NonNull
  public final AppCompatImageView homeAnimLion;

  @NonNull
  public final AppCompatImageView homeAnimRabbit;

  @NonNull
  public final AppCompatImageView homeAnimWugui;

  @NonNull
  public final LinearLayout homeAnimalCategoryLayout;

  @NonNull
  public final HorizontalScrollView homeAnimalCategoryScroll;

  /**
   * Guidelines come in X and Y pairs for each of the seven home_anim_* names, from
   * home_bear_gline_x to home_wugui_gline_y.
   */
  @NonNull
  public final Guideline homeBearGlineX;

  @NonNull
  public final Guideline homeBearGlineY;

  @NonNull
  public final AppCompatImageView homeBgHead;

  @NonNull
  public final Guideline homeCatGlineX;

  @NonNull
  public final Guideline homeCatGlineY;

  @NonNull
  public final Guideline homeDogGlineX;

  @NonNull
  public final Guideline homeDogGlineY;

  @NonNull
  public final Guideline homeFoxGlineX;

  @NonNull
  public final Guideline homeFoxGlineY;

  @NonNull
  public final AppCompatImageView homeHeadBtn;

  @NonNull
  public final RelativeLayout homeHeadTitle;

  @NonNull
  public final Guideline homeLionGlineX;

  @NonNull
  public final Guideline homeLionGlineY;

  @NonNull
  public final Guideline homeRabbitGlineX;

  @NonNull
  public final Guideline homeRabbitGlineY;

  /**
   * The only list view in this binding; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final Guideline homeWuguiGlineX;

  @NonNull
  public final Guideline homeWuguiGlineY;

  /**
   * Private, so instances come only from bind, which supplies the arguments in the same order as
   * its lookups.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView homeAnimBear, @NonNull AppCompatImageView homeAnimCat,
      @NonNull AppCompatImageView homeAnimDog, @NonNull AppCompatImageView homeAnimFox,
      @NonNull AppCompatImageView homeAnimLion, @NonNull AppCompatImageView homeAnimRabbit,
      @NonNull AppCompatImageView homeAnimWugui, @NonNull LinearLayout homeAnimalCategoryLayout,
      @NonNull HorizontalScrollView homeAnimalCategoryScroll, @NonNull Guideline homeBearGlineX,
      @NonNull Guideline homeBearGlineY, @NonNull AppCompatImageView homeBgHead,
      @NonNull Guideline homeCatGlineX, @NonNull Guideline homeCatGlineY,
      @NonNull Guideline homeDogGlineX, @NonNull Guideline homeDogGlineY,
      @NonNull Guideline homeFoxGlineX, @NonNull Guideline homeFoxGlineY,
      @NonNull AppCompatImageView homeHeadBtn, @NonNull RelativeLayout homeHeadTitle,
      @NonNull Guideline homeLionGlineX, @NonNull Guideline homeLionGlineY,
      @NonNull Guideline homeRabbitGlineX, @NonNull Guideline homeRabbitGlineY,
      @NonNull RecyclerView homeRecyclerView, @NonNull Guideline homeWuguiGlineX,
      @NonNull Guideline homeWuguiGlineY) {
    this.rootView = rootView;
    this.homeAnimBear = homeAnimBear;
    this.homeAnimCat = homeAnimCat;
    this.homeAnimDog = homeAnimDog;
    this.homeAnimFox = homeAnimFox;
    this.homeAnimLion = homeAnimLion;
    this.homeAnimRabbit = homeAnimRabbit;
    this.homeAnimWugui = homeAnimWugui;
    this.homeAnimalCategoryLayout = homeAnimalCategoryLayout;
    this.homeAnimalCategoryScroll = homeAnimalCategoryScroll;
    this.homeBearGlineX = homeBearGlineX;
    this.homeBearGlineY = homeBearGlineY;
    this.homeBgHead = homeBgHead;
    this.homeCatGlineX = homeCatGlineX;
    this.homeCatGlineY = homeCatGlineY;
    this.homeDogGlineX = homeDogGlineX;
    this.homeDogGlineY = homeDogGlineY;
    this.homeFoxGlineX = homeFoxGlineX;
    this.homeFoxGlineY = homeFoxGlineY;
    this.homeHeadBtn = homeHeadBtn;
    this.homeHeadTitle = homeHeadTitle;
    this.homeLionGlineX = homeLionGlineX;
    this.homeLionGlineY = homeLionGlineY;
    this.homeRabbitGlineX = homeRabbitGlineX;
    this.homeRabbitGlineY = homeRabbitGlineY;
    this.homeRecyclerView = homeRecyclerView;
    this.homeWuguiGlineX = homeWuguiGlineX;
    this.homeWuguiGlineY = homeWuguiGlineY;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind.
    return rootView;
  }

  /**
   * Inflates with no parent, so, as with LayoutInflater, the root's layout parameters from the XML
   * are not resolved against a parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; with true and a null parent, addView is called
   * on null and throws NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and adds the root afterwards, so parent still supplies
    // layout parameters while the add happens only when asked for.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws after the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, such as one returned by a fragment's onCreateView.
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, when the block is left early, it holds the id that
    // was not found.
    int id;
    // A break out of this labeled block skips construction and falls through to the throw below,
    // while the normal path leaves by return.
    missingId: {
      id = R.id.home_anim_bear;
      // findChildViewById returns null when no view with the id exists under rootView, and that
      // null is the signal for a missing view.
      AppCompatImageView homeAnimBear = ViewBindings.findChildViewById(rootView, id);
      if (homeAnimBear == null) {
        break missingId;
      }

      id = R.id.home_anim_cat;
      AppCompatImageView homeAnimCat = ViewBindings.findChildViewById(rootView, id);
      if (homeAnimCat == null) {
        break missingId;
      }

      id = R.id.home_anim_dog;
      AppCompatImageView homeAnimDog = ViewBindings.findChildViewById(rootView, id);
      if (homeAnimDog == null) {
        break missingId;
      }

      id = R.id.home_anim_fox;
      AppCompatImageView homeAnimFox = ViewBindings.findChildViewById(rootView, id);
      if (homeAnimFox == null) {
        break missingId;
      }

      id = R.id.home_anim_lion;
      AppCompatImageView homeAnimLion = ViewBindings.findChildViewById(rootView, id);
      if (homeAnimLion == null) {
        break missingId;
      }

      id = R.id.home_anim_rabbit;
      AppCompatImageView homeAnimRabbit = ViewBindings.findChildViewById(rootView, id);
      if (homeAnimRabbit == null) {
        break missingId;
      }

      id = R.id.home_anim_wugui;
      AppCompatImageView homeAnimWugui = ViewBindings.findChildViewById(rootView, id);
      if (homeAnimWugui == null) {
        break missingId;
      }

      id = R.id.home_animal_category_layout;
      LinearLayout homeAnimalCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAnimalCategoryLayout == null) {
        break missingId;
      }

      id = R.id.home_animal_category_scroll;
      HorizontalScrollView homeAnimalCategoryScroll = ViewBindings.findChildViewById(rootView, id);
      if (homeAnimalCategoryScroll == null) {
        break missingId;
      }

      // Example: if home_bear_gline_x is absent, id holds R.id.home_bear_gline_x here, the break
      // runs, the later lookups are skipped, and the message names that id.
      id = R.id.home_bear_gline_x;
      Guideline homeBearGlineX = ViewBindings.findChildViewById(rootView, id);
      if (homeBearGlineX == null) {
        break missingId;
      }

      id = R.id.home_bear_gline_y;
      Guideline homeBearGlineY = ViewBindings.findChildViewById(rootView, id);
      if (homeBearGlineY == null) {
        break missingId;
      }

      id = R.id.home_bg_head;
      AppCompatImageView homeBgHead = ViewBindings.findChildViewById(rootView, id);
      if (homeBgHead == null) {
        break missingId;
      }

      id = R.id.home_cat_gline_x;
      Guideline homeCatGlineX = ViewBindings.findChildViewById(rootView, id);
      if (homeCatGlineX == null) {
        break missingId;
      }

      id = R.id.home_cat_gline_y;
      Guideline homeCatGlineY = ViewBindings.findChildViewById(rootView, id);
      if (homeCatGlineY == null) {
        break missingId;
      }

      id = R.id.home_dog_gline_x;
      Guideline homeDogGlineX = ViewBindings.findChildViewById(rootView, id);
      if (homeDogGlineX == null) {
        break missingId;
      }

      id = R.id.home_dog_gline_y;
      Guideline homeDogGlineY = ViewBindings.findChildViewById(rootView, id);
      if (homeDogGlineY == null) {
        break missingId;
      }

      id = R.id.home_fox_gline_x;
      Guideline homeFoxGlineX = ViewBindings.findChildViewById(rootView, id);
      if (homeFoxGlineX == null) {
        break missingId;
      }

      id = R.id.home_fox_gline_y;
      Guideline homeFoxGlineY = ViewBindings.findChildViewById(rootView, id);
      if (homeFoxGlineY == null) {
        break missingId;
      }

      id = R.id.home_head_btn;
      AppCompatImageView homeHeadBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadBtn == null) {
        break missingId;
      }

      id = R.id.home_head_title;
      RelativeLayout homeHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadTitle == null) {
        break missingId;
      }

      id = R.id.home_lion_gline_x;
      Guideline homeLionGlineX = ViewBindings.findChildViewById(rootView, id);
      if (homeLionGlineX == null) {
        break missingId;
      }

      id = R.id.home_lion_gline_y;
      Guideline homeLionGlineY = ViewBindings.findChildViewById(rootView, id);
      if (homeLionGlineY == null) {
        break missingId;
      }

      id = R.id.home_rabbit_gline_x;
      Guideline homeRabbitGlineX = ViewBindings.findChildViewById(rootView, id);
      if (homeRabbitGlineX == null) {
        break missingId;
      }

      id = R.id.home_rabbit_gline_y;
      Guideline homeRabbitGlineY = ViewBindings.findChildViewById(rootView, id);
      if (homeRabbitGlineY == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure, so when several views are
      // missing only the earliest in this order is reported.
      id = R.id.home_recycler_view;
      RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_wugui_gline_x;
      Guideline homeWuguiGlineX = ViewBindings.findChildViewById(rootView, id);
      if (homeWuguiGlineX == null) {
        break missingId;
      }

      id = R.id.home_wugui_gline_y;
      Guideline homeWuguiGlineY = ViewBindings.findChildViewById(rootView, id);
      if (homeWuguiGlineY == null) {
        break missingId;
      }

      // Reached only when all 27 lookups gave non-null views.
      return new FragmentHomeBinding((ConstraintLayout) rootView, homeAnimBear, homeAnimCat,
          homeAnimDog, homeAnimFox, homeAnimLion, homeAnimRabbit, homeAnimWugui,
          homeAnimalCategoryLayout, homeAnimalCategoryScroll, homeBearGlineX, homeBearGlineY,
          homeBgHead, homeCatGlineX, homeCatGlineY, homeDogGlineX, homeDogGlineY, homeFoxGlineX,
          homeFoxGlineY, homeHeadBtn, homeHeadTitle, homeLionGlineX, homeLionGlineY, homeRabbitGlineX,
          homeRabbitGlineY, homeRecyclerView, homeWuguiGlineX, homeWuguiGlineY);
    }
    // Turns the numeric id back into its resource name, so the message shows the XML id instead of
    // a number. For example, a missing head button is reported as
    // "chat.albemex.android:id/home_head_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than as a null binding, so callers of bind
    // and inflate never receive a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
