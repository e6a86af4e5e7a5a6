package com.albemex.sdk.model.family;

import json.JsonKey;

public class CreateFamilyRes {

    /**
     * The server's tribe_id is exposed here as familyId.
     */
    @JsonKey("tribe_id")
    public int familyId;
    @JsonKey("rc_group_id")
    public String rcGroupId;

}
