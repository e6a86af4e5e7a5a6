package com.albemex.sdk.model;

/**
 * Carries expiry both as the expiration string and as the long timestamps; sdk_type defaults to
 * zero.
 */
public class UploadTokenData {

    public String bucket;
    public String domain;
    public String path_prefix;
    public String access_key_id;
    public String access_key_secret;
    public String security_token;
    public String expiration;
    public int sdk_type;
    public long start_timestamp;
    public long expire_timestamp;
    public String endpoint;
    public String cos_region;
}
