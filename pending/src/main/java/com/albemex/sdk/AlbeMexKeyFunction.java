/*
 * Builds a new callback list for a key: resourceId 0 treats the key as a String for the manager,
 * and any other value treats it as an Integer for the user cache.
 */
package com.albemex.sdk;

import java.util.function.Function;

public final class AlbeMexKeyFunction implements Function {

    public final int resourceId;

    public AlbeMexKeyFunction(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public final Object apply(Object key) {
        switch (this.resourceId) {
            case 0:
                return AlbeMexManager.AlbeMexManagerImp.newCallbackList((String) key);
            default:
                return AlbeMexUserCache.newCallbackList((Integer) key);
        }
    }
}
