/*
 * Full-height bottom-sheet fragment for creating a room. It inflates its layout in onCreateView
 * and wires clicks in onViewCreated, which depends on binding having been set there. The confirm
 * button, the random-name button and the root view each get a CreateRoomClickListener bound to
 * this fragment, with indices 0, 1 and 2.
 */
package chat.albemex.android.im.room;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callbacks.ActionClickListener;

import chat.albemex.android.common.fragment.BaseBottomDialogFragment;
import chat.albemex.android.databinding.DialogCreateRoomLayoutBinding;

import analytics.CreateRoomClickListener;

public class RoomDialogHelper$CreateRoomDialog extends BaseBottomDialogFragment {
    public View.OnClickListener listener;
    public DialogCreateRoomLayoutBinding binding;

    public RoomDialogHelper$CreateRoomDialog() {
        // fullHeight is set in the constructor so it is in place before the base class builds the
        // dialog.
        this.fullHeight = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DialogCreateRoomLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.confirmBtn.setOnClickListener(new CreateRoomClickListener(this, 0));
        binding.btnRandomName.setOnClickListener(new CreateRoomClickListener(this, 1));
        // Giving the content layout its own click listener means taps inside it are consumed there
        // and do not reach the root view's listener with index 2.
        binding.contentLayout.setOnClickListener(new ActionClickListener(14));
        binding.getRoot().setOnClickListener(new CreateRoomClickListener(this, 2));
    }
}
