/*
 * Wraps a user service action that needs only the service and a callback as a Runnable, and each
 * run() makes exactly one static call.
 */
package com.albemex.sdk;

/**
 * Runs one of AlbeMexUserService's static methods, chosen by {@code taskType},
 * with the service and a callback.
 */
public final class UserServiceActionTask implements Runnable {

    /** Type identifier distinguishing which static method to call. */
    public final int taskType;

    public final AlbeMexUserService service;

    public final AlbeMexCallback callback;

    /**
     * taskType comes last. Values 0 to 4 pick album info edit, album photo deletion, live room
     * contributions, super power unlock and pet list, in that order.
     */
    public UserServiceActionTask(AlbeMexUserService service, AlbeMexCallback callback, int taskType) {
        this.taskType = taskType;
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                AlbeMexUserService.runModifyAlbumInfo(this.service, this.callback);
                return;
            case 1:
                AlbeMexUserService.runDeleteMyAlbumPhoto(this.service, this.callback);
                return;
            case 2:
                AlbeMexUserService.runGetLiveRoomContributions(this.service, this.callback);
                return;
            case 3:
                AlbeMexUserService.runUnlockUserSuperPower(this.service, this.callback);
                return;
            case 4:
                AlbeMexUserService.runGetPetInfoList(this.service, this.callback);
                return;
            // Any taskType outside 0 to 4, including negatives, falls through to the family live
            // info request, so a wrong value runs this call instead of failing.
            default:
                AlbeMexUserService.runGetFamilyLiveInfo(this.service, this.callback);
                return;
        }
    }
}
