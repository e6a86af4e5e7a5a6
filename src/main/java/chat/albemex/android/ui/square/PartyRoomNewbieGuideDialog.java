/*
 * Shows a full-screen guide positioned at a screen offset given by the caller, with a confirm
 * button. Creating it marks the party create-room guide as shown, both in the `NewbieGuideUtils`
 * cache and in stored flags. `PartyFragment.initView` reads that flag to decide whether to show
 * the guide again. The offset survives recreation through the saved-instance bundle.
 */
package chat.albemex.android.ui.square;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;

import chat.albemex.android.databinding.DialogPartyRoomNewbieGuideLayoutBinding;

import clicks.ClickListener;

import com.albemex.sdk.R;

import app.guide.NewbieGuideUtils;

public class PartyRoomNewbieGuideDialog extends AppCompatDialogFragment {

    /**
     * The guide's x and y. This must be set before the view is created: `onCreateView` reads
     * indexes 0 and 1 with no null check.
     */
    public int[] targetLocationOffset;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A value the caller set before showing wins; the saved bundle is used only when
        // recreation leaves the field null.
        if (targetLocationOffset == null && savedInstanceState != null) {
            targetLocationOffset = savedInstanceState.getIntArray("targetLocationOffset");
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AlbeMexFullDialog);
        // The flag is written on creation, not on confirm, so dismissing the guide any other way
        // still counts as seeing it.
        NewbieGuideUtils.functionGuideShown = true;
        NewbieGuideUtils.putBooleanFlag("key_function_guide_party_create_room_btn", true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogPartyRoomNewbieGuideLayoutBinding binding = DialogPartyRoomNewbieGuideLayoutBinding.inflate(inflater, container, false);
        binding.guideLayout.setX(targetLocationOffset[0]);
        binding.guideLayout.setY(targetLocationOffset[1]);
        binding.btnConfirm.setOnClickListener(new ClickListener(this, 22));
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntArray("targetLocationOffset", targetLocationOffset);
    }

}
