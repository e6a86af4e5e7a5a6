/*
 * Shows and edits the signed-in user's profile. onCreateView binds the layout and sends every
 * tappable field to onClick. It also sets up the gallery and camera avatar helpers, paints the
 * cached UserData through showUserInfo, and listens for a local "USER_INFO_CHANGE_ACTION"
 * broadcast. onResume asks UserManager for fresh data each time the fragment becomes visible.
 * onClick either opens an editor screen or, for the birthday, a date picker whose choice onDateSet
 * sends. birthdayCalendar is shared state: showUserInfo loads it from the user's birthday, the
 * picker starts from it, and onDateSet overwrites it.
 */
package chat.albemex.android.ui.mine;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.activity.result.ImagePermissionRequester;
import app.activity.result.LoginResultCallback;
import app.activity.result.CameraRequester;

import callbacks.ActivityHost;

import app.callbacks.AvatarUploadCallback;
import app.callbacks.MineResponseCallback;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.SelectPhotoDialog;
import chat.albemex.android.databinding.FragmentMineBinding;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AttractiveTagData;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.request.AlbeMexRequest;
import com.albemex.sdk.util.DateUtil;
import com.albemex.sdk.util.GlideUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import receiver.ProfileReceiverHandler;

import navigation.ChatNavigator;

public class MineFragment extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    /**
     * Set to null in onDestroyView, so it is null between that call and the next onCreateView.
     */
    public FragmentMineBinding binding;
    public ProfileReceiverHandler userInfoReceiver;
    /**
     * Holds the birthday currently shown; the date picker opens on it and onDateSet writes the
     * chosen day into it before sending the update.
     */
    public final Calendar birthdayCalendar = Calendar.getInstance();
    public ImagePermissionRequester photoPickerHelper;
    public CameraRequester cameraPermissionHelper;

    /**
     * Copies the profile fields into the views and rebuilds the tag row. It returns early for a
     * null user or when the fragment is not attached, because getString and getLayoutInflater need
     * an attached fragment.
     */
    public final void showUserInfo(UserData user) {
        if (user == null || !isAdded()) {
            return;
        }
        binding.mineNicknameTextView.setText(user.nickname);
        binding.mineNameView.setText(user.nickname);
        binding.mineIdView.setText(getString(R.string.mine_card_id, user.public_id));
        binding.mineBirthdayTextView.setText(user.birthday);
        binding.mineFollowedNumView.setText(String.valueOf(user.follow_cnt));
        binding.mineFunNumView.setText(String.valueOf(user.fans_cnt));
        binding.mineIntroduceTextView.setText(user.short_intro);
        GlideUtil.loadAvatar(user.avatar_url, binding.mineAvatarView);

        // Keeps the picker's starting date in step with the birthday string just displayed.
        Date date = DateUtil.string2Date(user.birthday);
        birthdayCalendar.setTime(date);

        List<AttractiveTagData.TagInfo> attractiveTags = user.attractive_tags;
        // A null tag list counts as zero tags, which shows the empty placeholder and hides both
        // the list and its edit button.
        int tagCount = attractiveTags != null ? attractiveTags.size() : 0;

        binding.mineTagEmptyLayout.tagEmptyContentView.setVisibility(tagCount > 0 ? View.GONE : View.VISIBLE);

        binding.mineTagListView.setVisibility(tagCount > 0 ? View.VISIBLE : View.GONE);
        binding.mineTagEditBtn.setVisibility(tagCount > 0 ? View.VISIBLE : View.GONE);
        // Label views are reused across calls, and childCount is read before any are added. With 2
        // existing labels and 4 tags, labels 0 and 1 are reused and two more are inflated and
        // appended. With 5 labels and 3 tags, three are reused and the last 2 are hidden by the
        // loop below.
        int childCount = binding.mineTagListView.getChildCount();
        for (int i = 0; i < tagCount; i++) {
            TextView labelView;
            if (i < childCount) {
                labelView = (TextView) binding.mineTagListView.getChildAt(i);
            } else {
                // Inflated with attach set to false, so the addView call below is the only place
                // it joins the list.
                labelView = (TextView) getLayoutInflater().inflate(R.layout.mine_attractive_tag_label_text, binding.mineTagListView, false);
                binding.mineTagListView.addView(labelView);
            }

            // Needed because a reused label may have been hidden by an earlier call that had fewer
            // tags.
            labelView.setVisibility(View.VISIBLE);
            labelView.setText(attractiveTags.get(i).label);
        }

        for (int i = tagCount; i < childCount; i++) {
            binding.mineTagListView.getChildAt(i).setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Reuses an existing binding; since onDestroyView nulls it, a fresh view is inflated after
        // each destroy.
        if(binding==null) {
            binding = FragmentMineBinding.inflate(inflater, container, false);
        }
        View rootView = binding.getRoot();
        binding.mineTagEmptyLayout.mineTagAddBtn.setOnClickListener(this);
        binding.mineSettingBtn.setOnClickListener(this);
        binding.mineNicknameTextView.setOnClickListener(this);
        binding.mineIntroduceTextView.setOnClickListener(this);
        binding.mineBirthdayTextView.setOnClickListener(this);
        binding.mineFollowedNumView.setOnClickListener(this);
        binding.mineFollowedTitle.setOnClickListener(this);
        binding.mineAvatarView.setOnClickListener(this);
        binding.mineFunNumView.setOnClickListener(this);
        binding.mineFunTitle.setOnClickListener(this);
        binding.mineTagEditBtn.setOnClickListener(this);

        // The gallery path and the camera path each get their own AvatarUploadCallback bound to
        // this fragment.
        photoPickerHelper = new ImagePermissionRequester(this, new AvatarUploadCallback(this));
        AvatarUploadCallback cameraCallback = new AvatarUploadCallback(this);
        String[] permissions = {"android.permission.CAMERA"};
        String permissionTip = AlbeMexAPP.instance.getString(R.string.camera_permission_request);
        CameraRequester requester = new CameraRequester(this, permissions, permissionTip);
        // The taken picture is handed back through the requester to the avatar callback
        requester.cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(),
                (ActivityResultCallback) new LoginResultCallback(0, requester, cameraCallback));
        cameraPermissionHelper = requester;

        // The cached profile is shown at once; onResume requests a refresh later.
        UserData user = UserManager.getUserInfo();
        if (user != null) {
            showUserInfo(user);
        }

        // Registered each time a view is created and unregistered in onDestroyView, so there is
        // one registration per view.
        userInfoReceiver = new ProfileReceiverHandler(this, 1);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("USER_INFO_CHANGE_ACTION");
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(userInfoReceiver, intentFilter);
        return rootView;
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.mine_tag_add_btn) {
            Intent intent = new Intent(getContext(), TagEditActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.mine_setting_btn) {
            Intent intent2 = new Intent(getContext(), SettingActivity.class);
            startActivity(intent2);
        } else if (v.getId() == R.id.mine_nickname_text_view) {
            Context context = getContext();
            // The nickname on screen is passed along so the editor starts from the current value.
            String nickName = binding.mineNicknameTextView.getText().toString();
            Intent intent = new Intent(context, NickNameEditActivity.class);
            intent.putExtra("nick_name", nickName);
            context.startActivity(intent);
        } else if (v.getId() == R.id.mine_introduce_text_view) {
            // Started through the activity with request code 101, so the result is delivered to
            // the activity's onActivityResult rather than to this fragment.
            ComponentActivity activity = getActivity();
            String signature = binding.mineIntroduceTextView.getText().toString();
            Intent intent = new Intent(activity, SignatureEditActivity.class);
            intent.putExtra("signature", signature);
            activity.startActivityForResult(intent, 101);
        } else if (v.getId() == R.id.mine_birthday_text_view) {
            // Calendar.MONTH and DatePickerDialog both count months from 0, so the values pass
            // through unchanged.
            int mYear = birthdayCalendar.get(Calendar.YEAR);
            int mMonth = birthdayCalendar.get(Calendar.MONTH);
            int mDay = birthdayCalendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dialog = new DatePickerDialog(requireContext(), R.style.BottomSheetDatePickerTheme, this, mYear, mMonth, mDay);
            dialog.show();
        } else if (v.getId() == R.id.mine_followed_num_view || v.getId() == R.id.mine_followed_title) {
            // Both the count and its title open the same list; 0 is used for the followed views
            // and 1 for the fans views below.
            ChatNavigator.openFollowList(getContext(), 0);
        } else if (v.getId() == R.id.mine_fun_num_view || v.getId() == R.id.mine_fun_title) {
            ChatNavigator.openFollowList(getContext(), 1);
        } else if (v.getId() == R.id.mine_tag_edit_btn) {
            Intent intent = new Intent(requireContext(), TagEditActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.mine_avatar_view) {
            // Tapping the avatar opens SelectPhotoDialog, hosted through an ActivityHost wrapping
            // this fragment.
            SelectPhotoDialog dialog = new SelectPhotoDialog(getContext(), new ActivityHost(this));
            dialog.show();
        }
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The local calendar changes before the request goes out, so the next picker opens on the
        // chosen day whatever the response. DateUtil.format then turns this calendar into the
        // birthday string that is sent.
        birthdayCalendar.set(year, month, dayOfMonth);
        AlbeMexRequest.UpdateUserInfoReq userInfoReq = new AlbeMexRequest.UpdateUserInfoReq();
        userInfoReq.birthday = DateUtil.format(birthdayCalendar);
        UserManager.modifyUserInfo(userInfoReq, new MineResponseCallback(this, 1));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Set to null after super so the destroyed views are no longer referenced.
        binding = null;
        if (userInfoReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(userInfoReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so edits made in other screens show up on return. The callback
        // uses mode 0, distinct from the mode 1 used by onDateSet.
        UserManager.refreshUserInfo(new MineResponseCallback(this, 0));
    }
}
