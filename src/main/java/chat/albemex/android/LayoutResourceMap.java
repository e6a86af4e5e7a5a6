package chat.albemex.android;

import java.util.HashMap;

public abstract class LayoutResourceMap {
	 /**
	  * Keys have the form "layout/<name>_0", and each maps to the R.layout id of the same name.
	  * Capacity 11 equals the number of entries. A key that is not listed returns null from get.
	  */
	 public static final HashMap layoutIdsByKey = new HashMap<>(11);
	static {
		layoutIdsByKey.put("layout/activity_family_rank_0", R.layout.activity_family_rank);
		layoutIdsByKey.put("layout/activity_invite_join_family_0", R.layout.activity_invite_join_family);
		layoutIdsByKey.put("layout/activity_login_phone_0", R.layout.activity_login_phone);
		layoutIdsByKey.put("layout/activity_login_smscode_0", R.layout.activity_login_smscode);
		layoutIdsByKey.put("layout/activity_user_uploadheader_0", R.layout.activity_user_uploadheader);
		layoutIdsByKey.put("layout/family_friend_list_0", R.layout.family_friend_list);
		layoutIdsByKey.put("layout/family_rank_list_0", R.layout.family_rank_list);
		layoutIdsByKey.put("layout/fragment_home_anchor_0", R.layout.fragment_home_anchor);
		layoutIdsByKey.put("layout/fragment_home_user_0", R.layout.fragment_home_user);
		layoutIdsByKey.put("layout/fragment_user_cp_0", R.layout.fragment_user_cp);
		layoutIdsByKey.put("layout/fragment_user_list_0", R.layout.fragment_user_list);
	}
}
