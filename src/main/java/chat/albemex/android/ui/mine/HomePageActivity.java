/*
 * Shows a user's profile page, either the signed-in user's own or someone else's, chosen by the
 * "target_id" string extra on the launching intent. onCreate parses that id, picks the tab list
 * from whether it is the user's own page, builds one fragment per tab, and wires the pager, tab
 * strip, picture banner, tag list and header buttons. Header taps all pass through onClick, which
 * branches on the view id. Scrolling the app bar calls onOffsetChanged, which restyles the toolbar
 * using the banner height as its scale. Each onStart asks the user cache for this user's data, and
 * onStop stops the voice card.
 */
package chat.albemex.android.ui.mine;

import app.callback.DispatchingClickListener;
import app.callback.GiftCallbackHandler;
import app.callback3.UserReadyCallback;
import app.callbacks.AllowDragCallback;
import app.callbacks.BannerPicAdapter;
import app.callbacks.HomePageChangeCallback;
import app.callbacks.HomePageClickListener;
import app.callbacks.HomePageTabListener;
import app.callbacks.HomeToolbarViews;
import app.bitmap.HostContext;
import app.bitmap.RoomActions;
import app.util3.StringUtil;
import navigation.ChatNavigator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.common.fragment.SimpleFragmentAdapter;
import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.common.recyclerview.LinesFlexBoxLayoutManager;
import chat.albemex.android.databinding.ActivityHomePage2Binding;
import chat.albemex.android.databinding.FragmentPrinoLia2Binding;
import chat.albemex.android.databinding.FragmentRelationshipListLayoutBinding;
import chat.albemex.android.databinding.MineAttractiveTagLabelTextBinding;
import chat.albemex.android.databinding.PersonalUpdateFragmentBinding;
import chat.albemex.android.ui.family.FamilyDetailActivity;
import chat.albemex.android.ui.mine.prinolia.PrinoLiaMainFragment;
import chat.albemex.android.ui.mine.relationship.RelationshipListFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.albemex.sdk.AlbeMexUserCache;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AttractiveTagData;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.request.AlbeMexRequest;
import com.albemex.sdk.util.GlideUtil;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import me.hgj.jetpackmvvm.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class HomePageActivity extends BaseActivity implements View.OnClickListener, AppBarLayout.OnOffsetChangedListener, HostContext {

    public static final int UNSET_VALUE = 0;

    public ActivityHomePage2Binding binding;

    /**
     * Stays 0 when the intent has no usable "target_id". It is set only in onCreate, before any
     * fragment is built, and is then read by createFragment, the follow request and the chat
     * start.
     */
    public int userId;
    /**
     * Read by the tag "more" and family-group taps, and both check it for null before use.
     */
    public UserData user;

    /**
     * String resource ids that serve as both tab keys and tab labels; their order fixes which
     * fragment sits at each pager position.
     */
    public int[] tabIds;
    public BaseFragment[] fragments;
    public SimpleFragmentAdapter pagerAdapter;
    public HomeToolbarViews toolbarViews;

    /**
     * Filled in the same loop as fragments, so it holds the same instances, keyed by tab string
     * id.
     */
    public final SparseArray fragmentsByTab = new SparseArray();

    public Banner banner;
    /**
     * Shared by the banner adapter and the full-screen viewer; the viewer's loader casts each item
     * to a String before loading it.
     */
    public List bannerItems = new ArrayList();

    /**
     * Compares against three ids, and any other id falls through to the relationship list. For
     * example, mine_tab_gift_wall gives a PrinoLiaMainFragment bound to userId. UserCpFragment is
     * the only one created without setUserId.
     */
    public final BaseFragment createFragment(@StringRes int tabId) {
        if (tabId == R.string.mine_tab_mycp) {
            UserCpFragment fragment =  new UserCpFragment();
            return fragment;
        }

        if (tabId == R.string.mine_tab_moment) {
            BaseFragment<PersonalUpdateFragmentBinding> fragment = new PersonalUpdateFragment();
            fragment.setUserId(userId);
            return fragment;
        }

        if (tabId == R.string.mine_tab_gift_wall) {
            BaseFragment<FragmentPrinoLia2Binding> fragment = new PrinoLiaMainFragment();
            fragment.setUserId(userId);
            return fragment;
        }

        BaseFragment<FragmentRelationshipListLayoutBinding> fragment = new RelationshipListFragment();
        fragment.setUserId(userId);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.home_page_follow_btn) {

            // The button is disabled before the request goes out and is then handed to the
            // callback handler along with the request.
            v.setEnabled(false);

            // The view's tag carries the current follow state, and a missing tag counts as not
            // followed. A tag of TRUE therefore sends follow = false (unfollow), and a null tag
            // sends follow = true.
            Boolean followed = (Boolean)v.getTag();
            final boolean follow = followed == null ? false : followed;

            AlbeMexRequest.FollowReq req = new AlbeMexRequest.FollowReq();
            req.follow = !follow;
            req.userid = userId;
            UserManager.follow(req, new GiftCallbackHandler(this, req, v, 1));

        } else if (v.getId() == R.id.home_page_send_msg_btn) {
            // Opens a chat with this user's id as a string, then finishes so the profile is not
            // left under the chat.
            ChatNavigator.startChat(this, null, String.valueOf( userId ), "个人主页点击“私聊”");
            this.finish();
        } else if (v.getId() == R.id.home_page_edit_btn) {
            // Opens the main screen on its "mine" tab and closes this page.
            ChatNavigator.openMainTab(this, null, "mine", null);
            this.finish();

        } else if (v.getId() == R.id.common_action_bar_more_btn) {
            PopupMenu popup = new PopupMenu(this, v);
            popup.inflate(R.menu.chat_ationbar_menu);
            popup.setOnMenuItemClickListener(new HomePageTabListener(this));
            popup.show();

        } else if (v.getId() == R.id.avatar_view) {
            Object tag = v.getTag();

            if (tag != null && tag instanceof UserData) {
                UserData user = (UserData)tag;

                // Enters the room only when the tagged user is in an audio room with a positive
                // room id; any other tap on the avatar does nothing.
                if (user.isInAudioRoom && user.roomId > 0) {
                    RoomActions.enterRoom(user.roomId, v, "个人主页头像");
                }
            }

        } else if (v.getId() == R.id.btn_user_tag_more) {
            UserTagListDialog dialog = new UserTagListDialog();

            UserData user = this.user;
            // The dialog's adapter and binding are read right after construction, so the list and
            // title are filled only if they already exist. The user is assigned in either case
            // before the dialog is shown.
            if (dialog.tagAdapter != null && user != null) {
                dialog.tagAdapter.submitList(user.attractive_tags);
                dialog.binding.dialogUserTagTitle.setText(AlbeMexAPP.instance.getString(R.string.dialog_user_tag_list, StringUtil.getDisplayName(user)));
            }

            dialog.user = user;
            dialog.showSafely(this.getSupportFragmentManager());

        } else if (v.getId() == R.id.home_page_short_introduce_text) {
            TextView dstView = (TextView)v;
            // Toggles between 3 and 20 lines. Any other current limit, such as one set by the
            // layout, goes to 3.
            if (dstView.getMaxLines() == 3) {
                dstView.setMaxLines(20);
            } else {
                dstView.setMaxLines(3);
            }

        } else if (v.getId() == R.id.home_page_family_group) {
            UserData user = this.user;
            // Opens the family page, passing the family id and name as extras, only when both the
            // user and their family are known.
            if (user != null && user.myFamily != null) {
                int fid = user.myFamily.id;
                String fname = user.myFamily.name;
                Intent intent = new Intent(this, FamilyDetailActivity.class);
                intent.putExtra("target_id", fid);
                intent.putExtra("nick_name", fname);
                startActivity(intent);
            }
        }
    }

    public MyTagAdapter tagAdapter;

    /**
     * The binding's root is used as a text view, since onBindViewHolder calls setText on it
     * directly.
     */
    public static final class MyTagHolder extends RecyclerView.ViewHolder {
        public final MineAttractiveTagLabelTextBinding binding;

        public MyTagHolder(@NonNull MineAttractiveTagLabelTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Diffs submitted tag lists with DefaultDiffCallback and shows each tag's label as plain text.
     */
    public static final class MyTagAdapter extends ListAdapter<AttractiveTagData.TagInfo, MyTagHolder> {

        public final Context context;

        public MyTagAdapter(Context context) {
            super(new DefaultDiffCallback());

            this.context = context;
        }

        @NonNull
        @Override
        public final MyTagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyTagHolder(MineAttractiveTagLabelTextBinding.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        public final void onBindViewHolder(@NonNull MyTagHolder holder, int position) {
            AttractiveTagData.TagInfo tagInfo = getItem(position);
            holder.binding.getRoot().setText(tagInfo.label);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before anything below touches a view. userId must be parsed
        // before isSelf is checked and before any fragment is created.
        binding = ActivityHomePage2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        String userIdStr = intent.getStringExtra("target_id");
        if (!TextUtils.isEmpty(userIdStr)) {
            userId = StringUtil.parseInt(userIdStr);
        }

        // Decides the tab set, whether the more button shows, and which of follow/message/edit
        // appear.
        final boolean isSelf = UserManager.isSelf(userId);

        if (isSelf) {
            // Own page: four tabs. Another user's page: only moments and gift wall.
            tabIds = new int[] {
                    R.string.mine_tab_mycp,
                    R.string.mine_tab_moment,
                    R.string.mine_tab_gift_wall,
                    R.string.mine_tab_relationship,
            };

        } else {
            tabIds = new int[] {
                    R.string.mine_tab_moment,
                    R.string.mine_tab_gift_wall,
            };
        }

        fragments = new BaseFragment[tabIds.length];
        for (int i = 0; i < tabIds.length; i++) {
            fragments[i] = createFragment(tabIds[i]);

            fragmentsByTab.put(tabIds[i], fragments[i]);
        }

        binding.toolbar.setContentInsetsRelative(0, 0);

        //设置toolbar偏移
        binding.toolbar.setPadding(binding.toolbar.getPaddingLeft(), StatusBarUtil.getStatusBarHeight(this),
                binding.toolbar.getPaddingRight(), binding.toolbar.getPaddingBottom());
        ViewGroup.LayoutParams layoutParams = binding.toolbar.getLayoutParams();
        // The height grows by the same status-bar height that was added as top padding, so the
        // toolbar's usable area stays the same.
        layoutParams.height += StatusBarUtil.getStatusBarHeight(this);
        binding.toolbar.setLayoutParams(layoutParams);

        View toolbar = binding.toolbar;
        HomeToolbarViews views = new HomeToolbarViews();
        views.owner = this;
        views.toolbar = toolbar;

        ImageView backView = (ImageView)toolbar.findViewById(R.id.top_circle_detail_back);
        views.backView = backView;
        TextView titleView = (TextView)toolbar.findViewById(R.id.top_circle_toolbar_name);
        views.titleView = titleView;
        ImageView moreView = (ImageView)toolbar.findViewById(R.id.mine_user_more_btn);
        views.moreView = moreView;
        ImageView photoView = (ImageView)toolbar.findViewById(R.id.top_circle_toolbar_photo);
        views.photoView = photoView;

        // Title and photo start hidden; onOffsetChanged shows them once the scroll ratio reaches
        // 0.8.
        photoView.setVisibility(View.GONE);
        titleView.setVisibility(View.INVISIBLE);
        // The more button is hidden on the user's own page, and its text label copies the button's
        // visibility.
        moreView.setVisibility(isSelf == true ? View.INVISIBLE : View.VISIBLE);
        toolbar.findViewById(R.id.mine_user_more_btn_text).setVisibility(moreView.getVisibility());

        moreView.setOnClickListener(new HomePageClickListener(this, 1));
        backView.setOnClickListener(new DispatchingClickListener(views, 6));
        toolbarViews = views;

        binding.appBarLayout.addOnOffsetChangedListener(this);

        pagerAdapter = new SimpleFragmentAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);

        binding.viewPager.registerOnPageChangeCallback(new HomePageChangeCallback(this));

        // The same HomePageTabListener type configures the tabs here and handles popup menu items
        // in onClick.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new HomePageTabListener(this)).attach();

        // Follow and message buttons show only for another user; the edit button shows only on the
        // user's own page.
        binding.homePageFollowBtn.setVisibility(isSelf?View.GONE:View.VISIBLE);
        binding.homePageSendMsgBtn.setVisibility(isSelf?View.GONE:View.VISIBLE);
        binding.homePageEditBtn.setVisibility(isSelf?View.VISIBLE:View.GONE);

        binding.homePageFollowBtn.setOnClickListener(this);
        binding.homePageSendMsgBtn.setOnClickListener(this);
        binding.homePageEditBtn.setOnClickListener(this);
        binding.avatarView.setOnClickListener(this);
        binding.homePageShortIntroduceText.setOnClickListener(this);
        binding.homePageFamilyGroup.setOnClickListener(this);

        banner = findViewById(R.id.home_page_thumb);
        banner.setAdapter(new BannerPicAdapter(bannerItems));
        banner.addBannerLifecycleObserver(this);
        banner.setIndicator(new CircleIndicator(this));
        // A tap shows the profile pictures full screen, from the one tapped.
        banner.setOnBannerListener((data, position) -> new StfalconImageViewer.Builder<Object>(this, bannerItems,
                (view, url) -> GlideUtil.load((String) url, view)).withStartPosition(position).build().show());

        LinesFlexBoxLayoutManager manager = new LinesFlexBoxLayoutManager(this);
        // Tags are limited to two lines. lineCallback reports whether any were cut off, which
        // shows or hides the "more" button.
        manager.maxLines = 2;
        binding.userTagRecyclerView.setLayoutManager(manager);

        tagAdapter = new MyTagAdapter(this);
        binding.userTagRecyclerView.setAdapter(tagAdapter);
        binding.btnUserTagMore.setOnClickListener(this);

        manager.lineCallback = limited -> binding.btnUserTagMore.setVisibility(limited ? View.VISIBLE : View.GONE);

        CoordinatorLayout.LayoutParams appBarLayoutParams = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) appBarLayoutParams.getBehavior();
        // The drag callback is set only when the app bar already has a behavior.
        if (behavior != null) {
            behavior.setDragCallback(new AllowDragCallback());
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Cleared after super.onDestroy, so onStop, which runs earlier, still sees a live binding.
        binding = null;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Ratio of scroll distance to banner height. With a 500 px banner, offset -300 gives 0.6:
        // white toolbar at alpha 0.6, title hidden, home-page icons. Offset -450 gives 0.9: title
        // and photo shown, alpha 1, action-bar icons. Below 0.2 the toolbar is transparent at
        // alpha 1. If the banner height and offset are both 0, dr is NaN, every comparison fails,
        // and the toolbar stays transparent.
        float dr = Math.abs(verticalOffset) / (float) (banner.getHeight());

        boolean s = dr >= 0.8;
        ((TextView)toolbarViews.titleView).setVisibility(s?View.VISIBLE:View.INVISIBLE);
        ((ImageView)toolbarViews.photoView).setVisibility(s?View.VISIBLE:View.GONE);
        ((Toolbar)toolbarViews.toolbar).setBackgroundColor(dr >= 0.2 ? Color.WHITE : Color.TRANSPARENT);
        ((Toolbar)toolbarViews.toolbar).setAlpha(dr >= 0.2 && dr <= 0.8 ? dr : 1f);

        ((ImageView)toolbarViews.backView).setImageResource(s?R.drawable.arrow_left:R.drawable.home_page_left_arrow);
        ((ImageView)toolbarViews.moreView).setImageResource(s?R.drawable.action_bar_more_ic:R.drawable.home_page_more_icon);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Runs on every start, so the data is requested again each time the page returns to view;
        // the callback is given this activity.
        AlbeMexUserCache.get().getData(userId, true, new UserReadyCallback(this, 1));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops the voice card whenever the page leaves the screen.
        binding.voiceCardView.stop();
    }

}
