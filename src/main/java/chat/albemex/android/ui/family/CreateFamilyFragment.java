/*
 * Bottom-sheet dialog for creating a family. onCreateView inflates its binding, and onViewCreated
 * wires click listeners on the avatar picker, confirm button, content area and root. The chosen
 * avatar arrives through onUriResult, which keeps its Uri and file path and shows a preview.
 */
package chat.albemex.android.ui.family;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callbacks.ActionClickListener;

import chat.albemex.android.common.fragment.BaseBottomDialogFragment;
import chat.albemex.android.databinding.FragmentCreateFamilyDialogBinding;

import app.family.ui.FamilyCreateClickListener;

import app.activity.result.UriCallback;

/**
 * 创建家族对话框
 */
public class CreateFamilyFragment extends BaseBottomDialogFragment implements UriCallback {
    public FragmentCreateFamilyDialogBinding binding;
    public Uri avatarUri;
    public String avatarPath;

    public CreateFamilyFragment() {
        // Set in the constructor so the flag is in place before any lifecycle callback of the base
        // dialog runs.
        fullHeight = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCreateFamilyDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.uploadAvatar.setOnClickListener(new FamilyCreateClickListener(this, 0));
        binding.confirmBtn.setOnClickListener(new FamilyCreateClickListener(this, 1));
        // Giving the content layout its own listener makes it consume taps inside it, so only taps
        // outside the content reach the root listener below.
        binding.contentLayout.setOnClickListener(new ActionClickListener(14));
        binding.getRoot().setOnClickListener(new FamilyCreateClickListener(this, 2));
    }

    @Override
    public final void onUriResult(Uri uri, String filePath) {
        avatarUri = uri;
        avatarPath = filePath;
        binding.uploadAvatar.setImageURI(avatarUri);
    }
}
