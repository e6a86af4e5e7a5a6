/*
 * Holds what both gift-wall tab types share: the viewed user's data, the latest response, the
 * tabIndex and the gift dialogs. tabIndex is 0 on the main wall and 1 or higher inside the bottom
 * dialog. A nonzero value hides the title row and makes showLightCount a no-op. Subclasses
 * override setPrinoLiaRes to redraw their list and call super so the response is always stored.
 * postParentRefresh reaches back to a PrinoLiaMainFragment parent to reload the data.
 */
package chat.albemex.android.ui.mine.prinolia;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.prinolia.GiftRequestDialog;
import prinolia.PrinoLiaSharedHelper;
import app.dialog.actions.OutsideTouchDialog;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.databinding.FragmentPrinoLiaTabListBinding;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.GiftData;
import com.albemex.sdk.model.PrinoLiaRes;
import com.albemex.sdk.model.UserData;

import theme.ThemeColors;

public class PrinoLiaBaseFragment extends BaseFragment<FragmentPrinoLiaTabListBinding> {

    public static final PrinoLiaSharedHelper sharedHelper = new PrinoLiaSharedHelper();

    /**
     * Stays null until setUserData is called, and isBroadcaster returns false until then.
     */
    public UserData userData;
    public PrinoLiaRes prinoLiaRes;
    // 0 on the main gift wall, 1-based tab position inside MyPrinoLiaBottomDialog
    public int tabIndex;
    /**
     * Created lazily in showGiftDialog and reused on later taps. It is dismissed and cleared in
     * onDestroyView together with shownDialog, so neither outlives the view.
     */
    public GiftRequestDialog giftDialog;
    public OutsideTouchDialog shownDialog;

    public PrinoLiaBaseFragment() {
        tabIndex = 0;
    }

    @Override
    public void initView(ViewBinding viewBinding) {
        FragmentPrinoLiaTabListBinding fragmentPrinoLiaBinding = (FragmentPrinoLiaTabListBinding) viewBinding;
        // Only takes effect if tabIndex was assigned before the view was created.
        fragmentPrinoLiaBinding.prinoLiaTitleGroup.setVisibility(tabIndex > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public final FragmentPrinoLiaTabListBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPrinoLiaTabListBinding.inflate(inflater, container, false);
    }

    @Override
    public final boolean isSelf() {
        int userId = getUserId();
        // A user id of 0 counts as the current user, for example when the dialog was opened
        // without a "userid" argument.
        return userId == 0 || UserManager.isSelf(userId);
    }

    public final boolean isBroadcaster() {
        return userData != null && userData.isBroadcaster();
    }

    public final void postParentRefresh() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof PrinoLiaMainFragment) {
            PrinoLiaMainFragment parent = (PrinoLiaMainFragment) parentFragment;
            // Only a PrinoLiaMainFragment parent gets reloaded, 500 ms later. Inside the bottom
            // dialog this does nothing.
            binding.getRoot().postDelayed(() -> parent.loadPrinoLia(), 500);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (shownDialog != null) {
            shownDialog.dismiss();
            shownDialog = null;
        }
        if (giftDialog != null) {
            giftDialog.dismiss();
            giftDialog = null;
        }
    }

    public void setPrinoLiaRes(PrinoLiaRes prinoLiaRes) {
        this.prinoLiaRes = prinoLiaRes;
    }

    public final void showLightCount(int lightCount, int totalCount) {
        // Dialog tabs have the title row hidden, so there is nothing to update.
        if (tabIndex > 0) {
            return;
        }
        String str = getString(R.string.gift_wall_light_count, lightCount, totalCount);
        SpannableString 高亮 = new SpannableString(str);
        // the tertiary text color is resolved once and cached
        if (ThemeColors.textThirdColor == null) {
            ThemeColors.textThirdColor = ContextCompat.getColor(AlbeMexAPP.instance, R.color.common_text_third_color);
        }
        int color = ThemeColors.textThirdColor;
        // Colors from the character after the first "/" to the end. For a text such as "3/10",
        // indexOf gives 1, so the span covers positions 2 to 4, which is "10". Without a "/",
        // indexOf gives -1 and the whole text is colored.
        高亮.setSpan(new ForegroundColorSpan(color), str.indexOf("/") + 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.prinoLiaTitle.setText(高亮);
    }

    public final void showGiftDialog(PrinoLiaRes.MyGift item) {
        if (giftDialog == null) {
            giftDialog = new GiftRequestDialog(getContext());
        }
        GiftRequestDialog dialog = giftDialog;
        GiftData giftData = item.gift;
        int userId = getUserId();
        // The dialog is shown first. Then its gift, target user and flags are set, and the gift is
        // bound with a count of 1, replacing whatever the reused dialog showed before.
        dialog.show();
        dialog.gift = giftData;
        dialog.userId = userId;
        dialog.requestMode = false;
        dialog.autoSend = false;
        // With focus in touch mode turned off, touching the count view does not give it input
        // focus.
        dialog.viewBinding.btnCountGroup.btnCountView.setFocusableInTouchMode(false);
        dialog.bindGift(giftData, 1, false);
    }

    @Override
    public final void setUserData(UserData value) {
        userData = value;
    }
}
