package com.albemex.sdk.model;

public class UpdateUserInfoData {

    /**
     * Only field; null until assigned.
     */
    public String msg;
}
