/*
 * A bottom-sheet dialog showing a two-column grid of pay methods above a vertical helper list;
 * both adapters are given the dialog. The constructor builds and decorates both lists, installs a
 * dismiss listener and tries to expand the sheet. Each show() displays the sheet, then sends a
 * charge-guide request with a dispatcher built with code 22 and reports a page event, so every
 * showing fetches again and is counted again.
 */
package chat.albemex.android.ui.pay;

import app.callback.ResponseDispatcher;
import app.prinolia.DismissListenerAdapter;
import app.pay.list.OfficialGuideAdapter;
import app.pay.list.OfficialWebAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import chat.albemex.android.common.recyclerview.GridSpacingItemDecoration;
import chat.albemex.android.common.recyclerview.LinearSpaceItemDecoration;
import chat.albemex.android.databinding.DialogOfficialPayChannelLayoutBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.R;
import com.albemex.sdk.analytics.AnalyticsHelper;

import com.albemex.sdk.util.ResourceUtil;

public class OfficialChargeGuideDialog extends BottomSheetDialog {

    public final DialogOfficialPayChannelLayoutBinding binding;

    public static final int INITIAL_FLAG = 0;

    /**
     * Starts as true; this class never changes it.
     */
    public boolean guideEnabled = true;

    public final OfficialWebAdapter payMethodAdapter;

    public final OfficialGuideAdapter helperAdapter;

    /**
     * Null when the dialog is built; this class never assigns it.
     */
    public String channelId;

    public String payMethod;


    public OfficialChargeGuideDialog(@NonNull Context context) {
        // The sheet uses the SDK's bottom-dialog style.
        super(context, R.style.AlbeMexBottomDialog);

        binding = DialogOfficialPayChannelLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.guideListPayMethod.setLayoutManager(new GridLayoutManager(context, 2));
        payMethodAdapter = new OfficialWebAdapter(this);
        binding.guideListPayMethod.setAdapter(payMethodAdapter);
        int horizontalSpace = ResourceUtil.dp2px(6F);
        int verticalSpace = ResourceUtil.dp2px(6F);
        // The first argument, 2, matches the grid's column count set above.
        binding.guideListPayMethod.addItemDecoration(new GridSpacingItemDecoration(2, horizontalSpace, 0, verticalSpace, 0));

        helperAdapter = new OfficialGuideAdapter(this);
        binding.guideListHelperRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.guideListHelperRecycler.setAdapter(helperAdapter);
        // Spacing between helper rows, given in dp and converted to pixels.
        binding.guideListHelperRecycler.addItemDecoration(new LinearSpaceItemDecoration(0, ResourceUtil.dp2px(12F), ResourceUtil.dp2px(6F)));
        setOnDismissListener(new DismissListenerAdapter(this, 1));
        // Forcing the expanded state opens the sheet at full height instead of its partly
        // collapsed height. The lookup can return null, so the state is set only when the
        // container is found.
        FrameLayout bottomSheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void show() {
        // The sheet is displayed before the request is sent, so it opens without waiting for data.
        super.show();
        AlbeMexManager.getChargeGuide(new ResponseDispatcher(this, 22));
        AnalyticsHelper.reportEvent("ev_topup_guide_page");

    }
}
