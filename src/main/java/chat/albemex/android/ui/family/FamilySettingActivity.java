/*
 * Settings page for one family. onCreate binds the cached family from UserManager.getMyFamily when
 * one exists, and onResume asks for fresh info by id through a FamilySettingCallback in mode 0.
 * bindFamilyInfo fills in the views, sets which controls are enabled for owners and admins, and
 * stores familyInfo last. Clicks and the do-not-disturb switch then read that stored value. Name
 * and bulletin edits open their own editor activities. The avatar goes through the image picker
 * and then an upload. Leaving or destroying the family goes through a confirmation dialog.
 */
package chat.albemex.android.ui.family;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.activity.result.ImagePermissionRequester;
import app.activity.result.UriCallback;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.UPSwitchButton;
import chat.albemex.android.databinding.ActivityFamilySettingsBinding;
import chat.albemex.android.databinding.DialogTipsLayoutBinding;

import com.bumptech.glide.Glide;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.family.FamilyInfo;
import com.albemex.sdk.model.family.FamilyMemberItem;
import com.albemex.sdk.model.user.MyFamilyInfo;
import com.albemex.sdk.request.FamilyRequest;

import navigation.ChatNavigator;

import app.widget.SwitchListener;

import app.dialog.actions.MultiActionClickListener;

import analytics.ItemClickListener;

import app.callbacks.DialogDismissListener;

import app.family.ui.FamilySettingCallback;

public class FamilySettingActivity extends BaseActivity implements View.OnClickListener,  UriCallback, SwitchListener
{
    public static final int ZERO_VALUE = 0;

    public ActivityFamilySettingsBinding binding;
    public int targetId;
    public ImagePermissionRequester avatarPicker;
    /**
     * Stays null until bindFamilyInfo runs. The name, bulletin, destroy and switch handlers all
     * check it.
     */
    public FamilyInfo familyInfo;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFamilySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.actionBar.commonActionBarBack.setOnClickListener(new ItemClickListener(this, 15));
        binding.actionBar.commonActionBarTitle.setText(getTitle());
        binding.actionBar.commonActionBarRightBtn.setVisibility(View.GONE);

        // Defaults to -1. onResume fetches info only for ids above 0, so a missing extra leaves
        // only the cached family, if there is one, on screen.
        targetId = getIntent().getIntExtra("target_id",-1);

        // The activity is passed both as host and as UriCallback, so a picked image comes back to
        // onUriResult.
        avatarPicker = new ImagePermissionRequester(this,this);
        binding.avatarBtn.setOnClickListener(this);
        binding.familyNameBtn.setOnClickListener(this);
        binding.familyBulletinBtn.setOnClickListener(this);
        binding.familyKickBtn.setOnClickListener(this);
        binding.familyAdminBtn.setOnClickListener(this);
        binding.destroyFamilyBtn.setOnClickListener(this);
        binding.familyMessageNotNotifySwitch.setOnCheckedChangeListener(this);

        // Cached family info, when present, fills the page before the network reply in onResume
        // arrives.
        MyFamilyInfo myFamilyInfo = UserManager.getMyFamily();
        if(myFamilyInfo!=null){
            bindFamilyInfo(myFamilyInfo.familyInfo);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        if(targetId>0) {
            UserManager.getFamilyInfo(targetId, false, new FamilySettingCallback(this, 0));
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.avatar_btn) {
            avatarPicker.request();
        } else if(v.getId()==R.id.family_name_btn){
           // If the info has not loaded yet, the editor opens with an empty name. The bulletin
           // branch below does the same.
           String name = this.familyInfo!=null? this.familyInfo.name :"";
           int targetId = this.targetId;
           Intent intent = new Intent(this,FamilyNameEditActivity.class);
            intent.putExtra("nick_name", name);
            intent.putExtra("target_id", targetId);
            startActivity(intent);

        } else if(v.getId()==R.id.family_bulletin_btn){
            String signature = this.familyInfo!=null? this.familyInfo.bulletin :"";
            int targetId = this.targetId;
            Intent intent = new Intent(this,FamilyBulletinEditActivity.class);
            intent.putExtra("signature", signature);
            intent.putExtra("target_id", targetId);
            startActivity(intent);
        }
        else if(v.getId() == R.id.family_kick_btn){
            ChatNavigator.openFamilyMembers(this,this.targetId,0);
        } else if(v.getId() == R.id.family_admin_btn){
            ChatNavigator.openFamilyMembers(this,this.targetId,1);
        } else if(v.getId()== R.id.destroy_family_btn){
            // The dialog is built only once the info is loaded, because its title depends on
            // iAmOwner.
            if(this.familyInfo!=null) {
                Dialog dialog = new Dialog(this, R.style.UPCommonDialogStyle);
                DialogTipsLayoutBinding dialogBinding = DialogTipsLayoutBinding.inflate(getLayoutInflater());
                dialog.setContentView(dialogBinding.getRoot());
                // The owner gets the destroy title, and everyone else gets the quit title.
                dialogBinding.dialogTitle.setText(this.familyInfo.iAmOwner?
                        R.string.dialog_family_destroy_title : R.string.dialog_family_quit_title);
                dialogBinding.dialogContent.setVisibility(View.GONE);
                dialogBinding.confirmBtn.setText(R.string.btn_confirm);
                dialogBinding.cancelBtn.setText(R.string.btn_cancel);
                dialogBinding.confirmBtn.setOnClickListener(new MultiActionClickListener(7, this, dialog));

                dialogBinding.cancelBtn.setOnClickListener(new DialogDismissListener(dialog, 4));
                dialog.show();
            }

        }
    }

    @Override
    public final void onUriResult(Uri uri, String path) {
        showProgressDialog();
        // The picked image is sent by both path and Uri, with a progress dialog shown first. The
        // reply goes to the callback in mode 3.
        UserManager.uploadFamilyAvatar(targetId,path,uri,new FamilySettingCallback(this, 3));
    }

    @Override
    public final void onCheckedChanged(UPSwitchButton view, boolean checked) {

        // A request is sent only when info is loaded and the new state differs from the stored
        // dontDisturbEnable. For example, turning the switch on when the stored value is already
        // true sends nothing.
        if(familyInfo != null && familyInfo.dontDisturbEnable != checked) {
            showProgressDialog();
            FamilyRequest.UpdateFamilyInfoReq req = new FamilyRequest.UpdateFamilyInfoReq(targetId);
            req.dontDisturbEnable = checked;
            UserManager.updateFamilyInfo(req,new FamilySettingCallback(this, 1));
        }
    }

    /**
     * familyInfo must not be null, since its fields are read at once.
     */
    public final void bindFamilyInfo(FamilyInfo familyInfo) {
        Glide.with(this).load(familyInfo.avatarUrl).into(binding.avatar);

        binding.familyName.setText(familyInfo.name);
        binding.bulletin.setText(familyInfo.bulletin);

        // Only the owner can change the avatar, the name and the admins. The bulletin can be
        // edited by the owner or an admin. The kick button is not changed here.
        if (familyInfo.iAmOwner) {
            binding.avatarBtn.setEnabled(true);
            binding.familyNameBtn.setEnabled(true);
            binding.familyAdminBtn.setEnabled(true);
            binding.familyBulletinBtn.setEnabled(true);
            binding.destroyFamilyBtn.setText(R.string.destroy_family_btn);
        } else {
            binding.avatarBtn.setEnabled(false);
            binding.familyNameBtn.setEnabled(false);
            binding.familyAdminBtn.setEnabled(false);
            binding.familyBulletinBtn.setEnabled(familyInfo.iAmAdmin);
            binding.destroyFamilyBtn.setText(R.string.quit_family_btn);
        }
        // Admins are collected from the first page of members only, so an admin who is not on that
        // page is left out. If the page is null, the text already shown is left as it is.
        if(familyInfo.firstPageMembers!=null){
            StringBuilder stringBuilder = new StringBuilder();
            for(int i=0;i< familyInfo.firstPageMembers.size();i++){
                FamilyMemberItem item = familyInfo.firstPageMembers.get(i);
                if(item.isAdmin()){
                    stringBuilder.append(item.user.nickname);
                    stringBuilder.append(",");
                }
            }
            // Removes the trailing comma. For example, admins A and B give "A,B," and then "A,B".
            // If there are no admins, the text is cleared.
            if(stringBuilder.length()>1){
                stringBuilder.deleteCharAt(stringBuilder.length()-1);
            }
            binding.setAdmin.setText(stringBuilder);
        }

        // If setting the switch calls onCreateCheckedChanged, that method still sees the previous
        // familyInfo, because the field is assigned only on the next line. On the first bind it is
        // null, so no request is sent.
        binding.familyMessageNotNotifySwitch.setChecked(familyInfo.dontDisturbEnable) ;
        this.familyInfo = familyInfo;
    }
}
