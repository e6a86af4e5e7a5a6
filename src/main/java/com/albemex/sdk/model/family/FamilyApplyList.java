package com.albemex.sdk.model.family;

import json.JsonKey;

import java.util.List;

/**
 * Pending join requests, each one carried as a FamilyMemberItem.
 */
public class FamilyApplyList {


    @JsonKey("applies")
    public List<FamilyMemberItem> applies;


}
