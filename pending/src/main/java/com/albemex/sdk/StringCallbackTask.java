/*
 * Defers an AlbeMexUserService call that takes one string and a callback: m_waveResource 0 fetches
 * the info audio file, and any other value gets the private chat rooms.
 */
package com.albemex.sdk;

public final class StringCallbackTask implements Runnable {

    public final int m_waveResource;

    public final AlbeMexUserService service;

    public final String text;

    public final AlbeMexCallback callback;

    /**
     * The selector is the last constructor argument, after the callback.
     */
    public StringCallbackTask(AlbeMexUserService service, String text, AlbeMexCallback callback, int waveResource) {
        this.m_waveResource = waveResource;
        this.service = service;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.m_waveResource) {
            case 0:
                AlbeMexUserService.runFetchInfoAudioFile(this.service, this.text, this.callback);
                return;
            default:
                AlbeMexUserService.runGetPrivateChatRooms(this.service, this.text, this.callback);
                return;
        }
    }
}
