/*
 * Describes a room member with profile fields, region labels and online status. It also holds a
 * public_cp UserData, follow and blacklist state, and admin, member and mic flags.
 */
package com.albemex.sdk.model;

public class RoomMemberInfo {

    public int userid;
    public String public_id;
    public String nickname;
    public int gender;
    public int age;
    public String avatar_url;
    public String short_intro;
    public String region;
    public String region_label;
    public int region_reason;
    public String region_reason_label;
    public int online_status;
    public UserData public_cp;
    public boolean i_have_followed;
    public boolean in_blacklist;
    public String cp_card_background;
    public boolean is_admin;
    public boolean is_member;
    public boolean has_mic;
}
