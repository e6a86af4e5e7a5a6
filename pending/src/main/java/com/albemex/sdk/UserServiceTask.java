package com.albemex.sdk;

/**
 * Holds only a service, and its cast depends on taskType. Types 0 and 1 need a AlbeMexUserService,
 * all other values a AlbeMexFriendService.
 */
public final class UserServiceTask implements Runnable {

    /**
     * Type identifier:
     *   0 = AlbeMexUserService.runListMyAlbum
     *   1 = AlbeMexUserService.runReportLiveRoomCount
     *   otherwise AlbeMexFriendService.performSync
     */
    public final int taskType;

    public final Object service;

    public UserServiceTask(Object service, int taskType) {
        this.taskType = taskType;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                AlbeMexUserService.runListMyAlbum((AlbeMexUserService) this.service);
                return;
            case 1:
                AlbeMexUserService.runReportLiveRoomCount((AlbeMexUserService) this.service);
                return;
            default:
                AlbeMexFriendService.performSync((AlbeMexFriendService) this.service);
                return;
        }
    }
}
