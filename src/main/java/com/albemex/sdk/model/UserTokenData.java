/*
 * Holds login tokens, a channel name, the user's ids and a profile-completion flag.
 */
package com.albemex.sdk.model;

public class UserTokenData {

    /**
     * 用户token
     */
    public String access_token;
    public String refresh_token;
    public String rtm_global_channel;
    public String rc_token;

    public int userid;
    public String public_id;
    public boolean finish_fill_info;

}
