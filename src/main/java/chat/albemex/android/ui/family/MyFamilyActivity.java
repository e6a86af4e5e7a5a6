/*
 * Hosts the user's family hall. It builds two fragments, a family chat without its dialog and a
 * voice channel given the family id, and asks for the family info twice: once for this activity
 * (code 21) and once for the right-hand drawer (code 22). It also observes the drawer's status,
 * registers local broadcasts and a task pendant for the tribe hall. A family-closed broadcast
 * finishes the activity, and an apply-count change is forwarded to the chat fragment. The action
 * bar opens the ranking, sharing, or the right drawer.
 */
package chat.albemex.android.ui.family;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.ActivityLiveDataObserver;
import chat.albemex.android.databinding.ActivityMyFamilyBinding;
import chat.albemex.android.ui.task.PendantPage;
import chat.albemex.android.ui.task.TaskHelper;

import com.albemex.sdk.UserManager;

import navigation.ChatNavigator;

import app.redpacket.ui.ResponseDispatcher;

import flow.EventFlowFactory;

import analytics.ItemClickListener;

public class MyFamilyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The two titles are in the same order as the fragments array built in onCreate.
     */
    public static final int[] tabTitles= new int[]{R.string.family_hall, R.string.voice_channel};
    public ActivityMyFamilyBinding binding;
    /**
     * Index 0 must stay the FamilyChatFragment, because onReceiver casts it to that type.
     */
    public Fragment[] fragments;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyFamilyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.commonActionBarBack.setOnClickListener(new ItemClickListener(this, 17));
        binding.commonActionBarTitle.setText(R.string.my_family_title);
        binding.commonActionBarRank.setOnClickListener(this);
        binding.commonActionBarShare.setOnClickListener(this);

        binding.commonActionBarHome.setOnClickListener(this);

        // Defaults to -1 when missing. It is passed unchanged to the voice fragment, the drawer
        // and both info requests.
        int targetId = getIntent().getIntExtra("target_id",-1);

        FamilyChatFragment familyChatFragment = new FamilyChatFragment();
        Bundle args = new Bundle();
        args.putBoolean("isShowDialog", false);
        familyChatFragment.setArguments(args);

        VoiceChannelFragment voiceChannelFragment = new VoiceChannelFragment();
        // A new Bundle keeps the voice fragment's id out of the chat fragment's arguments, which
        // already hold the first Bundle.
        args = new Bundle();
        args.putInt("target_id", targetId);
        voiceChannelFragment.setArguments(args);
        this.fragments = new Fragment[]{familyChatFragment,voiceChannelFragment};

        UserManager.getFamilyInfo(targetId, true,new ResponseDispatcher(this, 21));

        // The drawer is given the family id before its info request is sent.
        this.binding.drawerViewRight.setFamilyId(targetId);
        UserManager.getFamilyInfo(targetId, true,new ResponseDispatcher(this.binding.drawerViewRight, 22));
        this.binding.drawerViewRight.getDrawStatus().observe(this,new ActivityLiveDataObserver( this, 1));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("MY_FAMILY_CLOSED_ACTION");
        intentFilter.addAction("MY_FAMILY_MEMBER_APPLY_CHANGED_ACTION");
        // Only these two actions are registered. onReceiver handles both of them and ignores any
        // other.
        registerLocalBroadcast(intentFilter);

        TaskHelper.registerTaskPendant(this, EventFlowFactory.create(PendantPage.TribeHall));
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.common_action_bar_rank) {
            startActivity(new Intent(this, FamilyRankActivity.class));
        } else if (v.getId() == R.id.common_action_bar_share) {
            ChatNavigator.openFamilyShare(this, 0,0);
        } else if(v.getId()==R.id.common_action_bar_home){
            binding.drawerLayout.openDrawer(GravityCompat.END);
        }

    }

    @Override
    public final void onReceiver(Context context, Intent intent) {
        if ("MY_FAMILY_CLOSED_ACTION".equals(intent.getAction())) {
            finish();
        } else if ("MY_FAMILY_MEMBER_APPLY_CHANGED_ACTION".equals(intent.getAction())) {
            // The new apply count comes from the "data" extra and is 0 when that extra is missing.
            if(fragments!=null) {
                ((FamilyChatFragment)fragments[0]).setApplyWaitCount(intent.getIntExtra("data", 0));
            }
        }
    }
}
