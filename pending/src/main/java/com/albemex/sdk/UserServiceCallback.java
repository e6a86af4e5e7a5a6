/*
 * Carries an int position from the outer call through to the response. The static handler receives
 * the service, that position, the original callback and the response in a single call.
 */
package com.albemex.sdk;

import com.albemex.sdk.model.AlbeMexResponse;

/**
 * Forwards a response, together with the service, an int value and the
 * original callback, to one of AlbeMexUserService's static handlers.
 */
public final class UserServiceCallback implements AlbeMexCallback {

    /**
     * Selects the handler: 0 uploads live sound info, 1 gets the room password, and any other
     * value updates the room config.
     */
    public final int m_skinInfoNum;

    public final AlbeMexUserService service;

    public final int position;

    public final AlbeMexCallback callback;

    /**
     * The selector is the last argument, after the callback, while position comes second.
     */
    public UserServiceCallback(AlbeMexUserService service, int position, AlbeMexCallback callback, int skinInfoNum) {
        this.m_skinInfoNum = skinInfoNum;
        this.service = service;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public final void onResponse(AlbeMexResponse response) {
        switch (this.m_skinInfoNum) {
            case 0:
                AlbeMexUserService.runUploadLiveSoundInfo(this.service, this.position,
                        this.callback, response);
                break;
            case 1:
                AlbeMexUserService.runGetRoomPassword(this.service, this.position,
                        this.callback, response);
                break;
            default:
                AlbeMexUserService.runUpdateRoomConfig(this.service, this.position,
                        this.callback, response);
                break;
        }
    }
}
