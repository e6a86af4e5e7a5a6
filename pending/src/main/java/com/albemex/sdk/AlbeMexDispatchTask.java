/*
 * Packs a static service call and its two arguments into a Runnable. run() switches on taskType,
 * casts service, arg1 and arg2 to what the chosen method expects, and calls it once. Types 0 to 2
 * target the manager implementation, 3 the friend service, 4 the HTTP helper, and the rest the
 * user service, most of which take a request plus an AlbeMexCallback. Nothing is checked at
 * construction, so a wrong pairing fails only as a ClassCastException inside run().
 */
package com.albemex.sdk;

import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.user.FriendsChange;
import com.albemex.sdk.request.AlbeMexRequest;

import java.util.HashSet;
import java.util.List;

public final class AlbeMexDispatchTask implements Runnable {

    /** Selects which call {@link #run()} makes. */
    public final int taskType;

    /** The service instance this task was created from. */
    public final Object service;

    /** First argument. */
    public final Object arg1;

    /** Second argument. */
    public final Object arg2;

    /**
     * taskType is the third parameter, so callers pass (service, arg1, taskType, arg2), and
     * swapping arg1 with arg2 still compiles.
     */
    public AlbeMexDispatchTask(Object service, Object arg1, int taskType, Object arg2) {
        this.taskType = taskType;
        this.service = service;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (this.taskType) {

            case 0:
                AlbeMexManager.AlbeMexManagerImp.notifyDownloadCallbacks((AlbeMexManager.AlbeMexManagerImp) this.service,
                        (String) this.arg1, (AlbeMexResponse) this.arg2);
                break;

            case 1:
                AlbeMexManager.AlbeMexManagerImp.publishMomentInternal((AlbeMexManager.AlbeMexManagerImp) this.service,
                        (AlbeMexRequest.PublishMomentReq) this.arg1,
                        (AlbeMexCallback) this.arg2);
                break;

            case 2:
                AlbeMexManager.AlbeMexManagerImp.downloadResource((AlbeMexManager.AlbeMexManagerImp) this.service,
                        (String) this.arg1, (String) this.arg2);
                break;

            case 3:
                AlbeMexFriendService.performFullUpdate((AlbeMexFriendService) this.service,
                        (FriendsChange) this.arg1,
                        (HashSet) this.arg2);
                break;

            // Type 4 is the only case with the callback in arg1. Type 1 and every type from 5 on
            // expect the callback in arg2.
            case 4:
                AlbeMexHttpHelper.dispatchToCallback((AlbeMexHttpHelper) this.service,
                        (AlbeMexCallback) this.arg1, (AlbeMexResponse) this.arg2);
                break;

            case 5:
                AlbeMexUserService.runUserLogin((AlbeMexUserService) this.service,
                        (AlbeMexRequest.LoginReq) this.arg1,
                        (AlbeMexCallback) this.arg2);
                break;

            case 6:
                AlbeMexUserService.runBaseRequest((AlbeMexUserService) this.service,
                        (AlbeMexRequest.BaseReq) this.arg1,
                        (AlbeMexCallback) this.arg2);
                break;

            case 7:
                AlbeMexUserService.runUpdateBatchUserInfo((AlbeMexUserService) this.service,
                        (List) this.arg1,
                        (AlbeMexCallback) this.arg2);
                break;

            case 8:
                AlbeMexUserService.runFillUserInfo((AlbeMexUserService) this.service,
                        (AlbeMexRequest.UserInfoFillReq) this.arg1,
                        (AlbeMexCallback) this.arg2);
                break;

            case 9:
                AlbeMexUserService.runUpdateUserInfo((AlbeMexUserService) this.service,
                        (AlbeMexRequest.UpdateUserInfoReq) this.arg1,
                        (AlbeMexCallback) this.arg2);
                break;

            case 10:
                AlbeMexUserService.runPrivateChatGift((AlbeMexUserService) this.service,
                        (AlbeMexRequest.SendPrivateChatGiftReq) this.arg1,
                        (AlbeMexCallback) this.arg2);
                break;

            // Reached for 11 and for any value outside 0 to 10, including negatives, so an unknown
            // taskType becomes a report call that fails in the cast unless arg1 is an AccusateReq.
            default:
                AlbeMexUserService.runReport((AlbeMexUserService) this.service,
                        (AlbeMexRequest.AccusateReq) this.arg1,
                        (AlbeMexCallback) this.arg2);
                break;
        }
    }
}
