package com.albemex.sdk.model.room;

import json.JsonKey;

/**
 * Both users start as empty PkUser objects, so they are not null when the payload omits them.
 */
public class WinnerInfo {

    @JsonKey("cheer_user_info")
    public PkUser cheerUserInfo = new PkUser();

    @JsonKey("heart_user_info")
    public PkUser heartUserInfo = new PkUser();
}
