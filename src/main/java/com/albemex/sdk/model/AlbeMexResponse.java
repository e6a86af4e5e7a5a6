/*
 * Generic envelope for a server reply: a status code, payload, message and raw extra JSON, with
 * helpers that classify the status.
 */
package com.albemex.sdk.model;

import com.google.gson.JsonObject;

public class AlbeMexResponse<T> {
    public static final int CODE_NEED_CHARGE_COIN = -11; // 需要购买聊币
    public static final int CODE_NEED_VIP = -12; // 需要开通VIP

    /**
     * Starts at -99 so a reply without a status is never taken as success; only 0 counts, and
     * is_ok is not consulted. The one-argument constructor sets 0.
     */
    public int status = -99;
    public boolean is_ok;
    public T data;
    public String msg;
    public JsonObject extra;

    public boolean isSuccess() {
        return status == 0;
    }

    public boolean isTokenInvalid() {
        return status == -3 || status == -4;
    }

    public AlbeMexResponse() {
    }

    public AlbeMexResponse(T data) {
        this.data = data;
        this.status = 0;
    }

    public AlbeMexResponse(T data, int status, String msg) {
        this.data = data;
        this.status = status;
        this.msg = msg;
    }
}
