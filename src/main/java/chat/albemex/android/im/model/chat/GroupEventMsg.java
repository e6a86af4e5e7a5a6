/*
 * Groups payload types for family group events: creation by id, member system notices with
 * optional kicked and admin users, family dissolution, and a changed count of pending member
 * applications.
 */
package chat.albemex.android.im.model.chat;

import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.family.FamilyInfo;

public class GroupEventMsg {
    public static class CreateFamilyMsg {
        public int familyId;

        public CreateFamilyMsg(int id) {
            this.familyId = id;
        }
    }

    public static class MemberSystemMsg {
        public UserData user;
        public String digest;

        public UserData kicked_user;
        public UserData admin_user;
    }

    public static class FamilyDestroyMsg {
        public String digest;
        public FamilyInfo tribe;
    }

    /**
     * 申请人数变更
     */
    public static class MemberApplyChanged {
        public int member_apply_cnt;
    }
}
