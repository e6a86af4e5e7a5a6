/*
 * Holds new access and refresh tokens, their expiry seconds, a channel name and a refresh
 * timestamp.
 */
package com.albemex.sdk.model;

public class RefreshTokenData {

    public String access_token;
    public String refresh_token;
    public int access_token_expire_seconds;
    public int refresh_token_expire_seconds;
    public String rtm_global_channel;
    public long refreshTimestamp;
}
