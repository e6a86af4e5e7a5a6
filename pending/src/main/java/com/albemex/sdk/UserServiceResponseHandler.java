/*
 * Lets a user service request finish in a static handler once its response arrives. The instance
 * keeps only its three constructor arguments and no result of its own, so every response it
 * receives is passed straight through.
 */
package com.albemex.sdk;

import com.albemex.sdk.model.AlbeMexResponse;

/**
 * Forwards a response, together with the service and the original callback,
 * to one of AlbeMexUserService's static handlers chosen by {@code methodId}.
 */
public final class UserServiceResponseHandler implements AlbeMexCallback {

    public final int methodId;

    public final AlbeMexUserService service;

    /** Original callback passed to the outer method. */
    public final AlbeMexCallback originalCallback;

    /**
     * methodId is the last parameter: 0 sets the attractive tag, 1 updates user settings, 2 gets
     * app settings, 3 uploads the avatar and 4 gets user config.
     */
    public UserServiceResponseHandler(AlbeMexUserService service, AlbeMexCallback originalCallback, int methodId) {
        this.methodId = methodId;
        this.service = service;
        this.originalCallback = originalCallback;
    }

    @Override
    public final void onResponse(AlbeMexResponse response) {
        switch (this.methodId) {
            case 0:
                AlbeMexUserService.runSetAttractiveTag(this.service, this.originalCallback, response);
                break;
            case 1:
                AlbeMexUserService.runUpdateUserSetting(this.service, this.originalCallback, response);
                break;
            case 2:
                AlbeMexUserService.runGetAppSetting(this.service, this.originalCallback, response);
                break;
            case 3:
                AlbeMexUserService.runUploadAvatar(this.service, this.originalCallback, response);
                break;
            case 4:
                AlbeMexUserService.runGetUserConfig(this.service, this.originalCallback, response);
                break;
            // Every methodId outside 0 to 4, including negatives, requests family info, so an
            // unknown id still makes a call.
            default:
                AlbeMexUserService.runGetFamilyInfo(this.service, this.originalCallback, response);
                break;
        }
    }
}
