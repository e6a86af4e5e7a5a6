package com.albemex.sdk;

import com.albemex.sdk.model.AlbeMexResponse;

/**
 * Receives the answer of one API request: a success (status 0) or a failure with the server's
 * status and message, or status -99 when the request did not get through.
 */
public interface AlbeMexCallback<T> {

    void onResponse(AlbeMexResponse<T> response);
}
