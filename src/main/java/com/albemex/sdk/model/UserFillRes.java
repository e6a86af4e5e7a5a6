/*
 * Holds a profile-completion flag, an rc_token and two room ids that default to 0.
 */
package com.albemex.sdk.model;

public class UserFillRes {

    public boolean finish_fill_info;
    public String rc_token;
    public int index_push_audioroom_id = 0;
    public int guide_private_room_id = 0;
}
