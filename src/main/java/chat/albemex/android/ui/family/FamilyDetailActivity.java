/*
 * Shows one family's detail page, using the family id and nickname passed in the launching intent.
 * The page has a titled action bar, a four-column grid of members and a join button. Each time the
 * page becomes visible, onStart asks UserManager for the family info and hands the reply to a
 * FamilyDetailCallback in mode 0. A click on the join button reads the FamilyInfo stored as the
 * button's tag. A relation of 0 sends a join application through a FamilyDetailCallback in mode 1,
 * and a relation of 10 opens the family chat.
 */
package chat.albemex.android.ui.family;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.RecyclerViewUtil;

import app.callbacks.ActionClickListener;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.common.recyclerview.GridSpacingItemDecoration;
import chat.albemex.android.databinding.ActivityFamilyDetailBinding;
import chat.albemex.android.databinding.FamilyMemberListViewBinding;

import com.bumptech.glide.Glide;
import com.albemex.sdk.R;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.family.FamilyInfo;
import com.albemex.sdk.model.family.FamilyMemberItem;

import navigation.ChatNavigator;

import com.albemex.sdk.util.ResourceUtil;

import analytics.ItemClickListener;

import app.family.ui.FamilyDetailCallback;
import app.family.ui.FamilyMemberDiffCallback;

public class FamilyDetailActivity extends BaseActivity implements View.OnClickListener{
    public ActivityFamilyDetailBinding binding;
    public FamilyMemberAdapter memberAdapter;
    /**
     * Holds -1 when the intent has no "target_id" extra. It is passed unchanged to the info
     * request, the join application and the chat navigator.
     */
    public int targetId;

    /**
     * One static diff callback is shared by every FamilyMemberAdapter, so it must keep no per-list
     * state.
     */
    public static final FamilyMemberDiffCallback diffCallback = new FamilyMemberDiffCallback();
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFamilyDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        targetId = getIntent().getIntExtra("target_id",-1);
        String nickname = getIntent().getStringExtra("nick_name");

        binding.actionBar.commonActionBarBack.setOnClickListener(new ItemClickListener(this, 12));
        binding.actionBar.commonActionBarTitle.setText(nickname);
        binding.actionBar.commonActionBarRightBtn.setVisibility(View.GONE);

        memberAdapter = new FamilyMemberAdapter();
        // The grid has four columns. The decoration on the next line is also built with 4 as its
        // first argument.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 0,0, ResourceUtil.dp2px(6.0F),ResourceUtil.dp2px(6.0F)));
        binding.recyclerView.setAdapter(memberAdapter);
        RecyclerViewUtil.disableChangeAnimations(binding.recyclerView);
        binding.name.setText(nickname);
        // onClick acts only on the tag found on this button, so the button does nothing until a
        // FamilyInfo has been set as its tag.
        binding.btnJoin.setOnClickListener(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The request sits in onStart rather than onCreate, so the family info is fetched again
        // each time the user comes back to this page.
        UserManager.getFamilyInfo(targetId,true,new FamilyDetailCallback(this, 0));
    }

    @Override
    public void onClick(View v) {
        Object obj = v.getTag();
        // A click on a view whose tag is missing or is not a FamilyInfo is ignored.
        if(obj instanceof FamilyInfo){
            FamilyInfo familyInfo = (FamilyInfo) obj;
            // Relation values other than 0 and 10 fall through both branches, and the click does
            // nothing.
            if(familyInfo.relationWithMe== 0){
                UserManager.familyApply(targetId,new FamilyDetailCallback(this, 1));
            }else if(familyInfo.relationWithMe==10){
                ChatNavigator.openFamilyChat(this,targetId);
            }
        }
    }


    /**
     * The adapter is an inner (non-static) class so that it can use the activity's layout inflater
     * and pass the activity to Glide as its lifecycle owner.
     */
    public class FamilyMemberAdapter extends ListAdapter<FamilyMemberItem, FamilyMemberHolder> {

        public FamilyMemberAdapter(){
            super(diffCallback);
        }
        @NonNull
        @Override
        public FamilyMemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FamilyMemberHolder(FamilyMemberListViewBinding.inflate(getLayoutInflater(),parent,false)) ;
        }

        @Override
        public void onBindViewHolder(@NonNull FamilyMemberHolder holder, int position) {
            FamilyMemberItem item = getItem(position);
            holder.binding.name.setText(item.user.nickname);
            // The online marker is GONE, not INVISIBLE, so an offline member's cell keeps no space
            // for it.
            holder.binding.online.setVisibility(item.is_online?View.VISIBLE:View.GONE);
            Glide.with(FamilyDetailActivity.this).load(item.user.avatarUrl).into(holder.binding.avatar);

            // Owner is tested before admin, so a member for whom both checks are true shows only
            // the owner icon.
            if (item.isOwner()) {
                holder.binding.role.setImageResource(R.drawable.family_role_owner_icon);
                holder.binding.role.setVisibility(View.VISIBLE);
            } else if (item.isAdmin()) {
                holder.binding.role.setImageResource(R.drawable.family_role_admin_icon);
                holder.binding.role.setVisibility(View.VISIBLE);
            } else{
                // INVISIBLE keeps the icon's space in the layout, so cells of ordinary members
                // stay aligned with those of owners and admins.
                holder.binding.role.setVisibility(View.INVISIBLE);
            }
            // The tag is reset on every bind because holders are recycled. The avatar's click
            // listener is attached only once, in the holder, and reads whatever user was bound
            // last.
            holder.binding.avatar.setTag(item.user);
        }

    }

    /**
     * The click listener is set when the holder is created, not in onBindViewHolder, so each
     * recycled holder keeps a single listener.
     */
    public static class FamilyMemberHolder extends RecyclerView.ViewHolder{
        public static final int ZERO_VALUE = 0;

        public final FamilyMemberListViewBinding binding;
        public FamilyMemberHolder(FamilyMemberListViewBinding binding){
            super(binding.getRoot());
            this.binding = binding;
            binding.avatar.setOnClickListener(new ActionClickListener(18));
        }
    }
}
