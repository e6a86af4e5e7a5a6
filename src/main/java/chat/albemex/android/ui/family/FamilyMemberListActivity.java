/*
 * Reuses the list screen of FamilyApplyListActivity to manage family members in one of three
 * modes, chosen by the intent's "type" extra. In mode 0, members are listed with a kick button.
 * Mode 1 lists only the admins, and mode 2 lists all members with a button to grant or revoke
 * admin rights. loadApplyList picks the matching UserManager request, and bindApplyStatus picks
 * which row button shows. Clicks go either to a confirmation dialog or, in mode 2 for the confirm
 * button, straight to handleMemberAction. handleMemberAction shows a progress dialog and sends the
 * kick or admin change.
 */
package chat.albemex.android.ui.family;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import chat.albemex.android.R;
import chat.albemex.android.databinding.BlackListItemViewBinding;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.family.FamilyMemberItem;
import com.albemex.sdk.ResponseAction;

import confirm.ConfirmListener;

import app.common.CommonUtils;

import app.family.ui.FamilyMemberListCallback;
import app.family.ui.RemoveMemberCallback;

/**
 * 家族成员管理列表（踢出成员 / 设置管理员）
 */
public class FamilyMemberListActivity extends FamilyApplyListActivity {
    /**
     * Mode 0 kicks members, mode 1 shows the admin list and mode 2 toggles admin rights. Any value
     * other than 0 gets the set-admin title.
     */
    public int type = 0;
    public static final int DEFAULT_TYPE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        type = getIntent().getIntExtra("type", DEFAULT_TYPE);
        if(type ==0 ){
            binding.actionBar.commonActionBarTitle.setText(R.string.family_kick_title);
        } else {
            binding.actionBar.commonActionBarTitle.setText(R.string.family_set_admin_title);
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Only the admin list (mode 1) is reloaded from the start when the screen resumes, and
        // only if rows are already shown, so an empty list is not fetched here.
        if(adapter.getItemCount()>0 && type ==1) {
            loadApplyList(0);
        }
    }

    @Override
    public final void loadApplyList(final int myLastId) {
        // Modes 0 and 2 page through all members, using myLastId as the cursor. Mode 1 fetches the
        // admin list in a single call, and myLastId only reaches the callback. Any other mode
        // sends no request.
        if (type == 0 || type == 2) {
            UserManager.getFamilyMemberList(familyId, myLastId, new FamilyMemberListCallback(this,myLastId, 0));
        } else if(type ==1) {
            UserManager.getFamilyAdminList(familyId, new FamilyMemberListCallback(this,myLastId, 1));
        }
    }

    @Override
    public final FamilyApplyListActivity.MyApplyAdapter createAdapter(){
        return new FamilyAdapter();
    }

    public class FamilyViewHolder extends FamilyApplyListActivity.MyViewHolder{
        public  FamilyViewHolder (BlackListItemViewBinding binding) {
            super(binding);
        }


        @Override
        public final void bindApplyStatus(FamilyMemberItem myApplyItem){
            if(type==0){
                binding.listCancelBtn.setVisibility(View.GONE);
                binding.listConfirmBtn.setVisibility(View.VISIBLE);
                binding.listConfirmBtn.setText(R.string.kick_family);
            } else {
                if(myApplyItem.isAdmin()){
                    binding.listCancelBtn.setVisibility(View.VISIBLE);
                    binding.listConfirmBtn.setVisibility(View.GONE);
                    binding.listCancelBtn.setText(R.string.family_cancel_admin);
                }else{
                    binding.listCancelBtn.setVisibility(View.GONE);
                    binding.listConfirmBtn.setVisibility(View.VISIBLE);
                    binding.listConfirmBtn.setText(R.string.family_set_admin);
                }

            }
        }

        @Override
        public final void onClick(View v) {
            // The item is read from the row's tag, so a click on a row without a FamilyMemberItem
            // tag does nothing.
            Object obj = itemView.getTag();
            if(obj instanceof FamilyMemberItem){
                FamilyMemberItem myApplyItem = (FamilyMemberItem) obj;
                int id = v.getId();

                if (id == R.id.list_confirm_btn ) {
                    // In modes 0 and 1 the confirm button asks for confirmation first. In mode 2
                    // it calls handleMemberAction directly.
                    if(type==0 || type==1) {
                      confirmKickOrAdmin(FamilyMemberListActivity.this, myApplyItem);

                    } else if(type==2){
                        handleMemberAction(myApplyItem);
                    }
                } else if (v.getId() == R.id.list_cancel_btn) {
                    // The cancel button always goes through the confirmation dialog, whatever the
                    // mode.
                    confirmKickOrAdmin(FamilyMemberListActivity.this, myApplyItem);
                }
            }
        }
    }

    public static void confirmKickOrAdmin(FamilyMemberListActivity familyMemberListActivity,
            FamilyMemberItem item) {
        // Mode 0 uses the kick message. Every other mode, including a cancel-admin click in mode
        // 2, uses the cancel-admin message. Both messages include the member's nickname.
        String msg = familyMemberListActivity.type == 0 ? familyMemberListActivity.getString(R.string.dialog_kick_member, item.user.nickname)
                : familyMemberListActivity.getString(R.string.dialog_family_cancel_admin, item.user.nickname);
        // The ConfirmListener receives the activity and the item, and the dialog is shown right
        // away.
        CommonUtils.showConfirmDialog(familyMemberListActivity, msg, new ConfirmListener(1,familyMemberListActivity,item)
        ).show();
    }

    public final void handleMemberAction(FamilyMemberItem item) {
        // Mode 1 always revokes admin rights, by passing false. Mode 2 flips the current state: an
        // admin gets enable=false, and a non-admin gets enable=true. Each branch shows the
        // progress dialog before its request, and any other mode does nothing.
        if(type==0) {
            showProgressDialog();
            UserManager.kickMember(familyId, item.member_id,new RemoveMemberCallback(this,item, 0));
        } else if(type==1){
            showProgressDialog();
            UserManager.setFamilyAdmin(familyId, item.member_id,false, new RemoveMemberCallback(this,item, 1));
        } else if(type==2){
            showProgressDialog();
            boolean enable = !item.isAdmin();
            UserManager.setFamilyAdmin(familyId, item.member_id,enable, new ResponseAction(3, this, item, enable));
        }
    }

    /**
     * onCreateViewHolder delegates to createViewHolder, so both ways of creating a holder give a
     * FamilyViewHolder.
     */
    public class FamilyAdapter extends FamilyApplyListActivity.MyApplyAdapter {
        @Override
        public final FamilyViewHolder createViewHolder(ViewGroup parent) {
            return new FamilyViewHolder(BlackListItemViewBinding.inflate(getLayoutInflater(),parent,false));
        }

        @Override
        public final FamilyApplyListActivity.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createViewHolder(parent);
        }
    }
}
