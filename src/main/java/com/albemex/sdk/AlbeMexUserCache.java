/*
 * Caches user profiles by numeric id in a 500-entry least-recently-used map. Misses are filled
 * first from the local UserDatabase and then by a server request. init must run before any load
 * that reaches the database. Concurrent asynchronous loads of the same id share one background
 * fetch: callbacks queue in pendingCallbacks, the first one starts the work, and all of them are
 * released on the main thread once the result is stored. getData answers the current user's id
 * directly from UserManager.
 */
package com.albemex.sdk;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.albemex.sdk.db.UserDatabase;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.request.AlbeMexRequest;
import com.albemex.sdk.util.ThreadUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * 用户信息缓存管理类
 */
public class AlbeMexUserCache {
    private static final int MAX_ENTRIES = 500;
    private static UserDatabase sDB;
    /**
     * accessOrder true makes every get move its entry to the end. When the 501st entry is added,
     * removeEldestEntry evicts the user least recently read or written. The 200 is only the
     * initial table size.
     */
    private final Map<Integer, UserData> cache = new LinkedHashMap<Integer, UserData>(200, 0.75f, true) {
        @Override
        public boolean removeEldestEntry(Map.Entry<Integer, UserData> eldest) {
            return size() > MAX_ENTRIES;
        }
    };
    /**
     * Guarded by its own lock, separate from the instance lock that guards cache. The presence of
     * a list for an id means a fetch for that id is in flight.
     */
    private final Map<Integer, List<UserCacheCallback>> pendingCallbacks = new HashMap<>();

    public static AlbeMexUserCache get() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        private static final AlbeMexUserCache INSTANCE = new AlbeMexUserCache();

        public static AlbeMexUserCache getInstance() {
            return INSTANCE;
        }

        private SingletonHolder() {
        }
    }

    private AlbeMexUserCache() {

    }

    public static void init(Context context) {
        sDB = UserDatabase.getDatabase(context);
    }

    /**
     * Reads memory only and never triggers a load.
     */
    public synchronized UserData getData(int id) {
        return cache.get(id);
    }

    /**
     * Ids that are not numbers, or are not positive, are ignored without a callback.
     */
    public <T extends RecyclerView.ViewHolder & IUserHolder> void loadData(String id, T holder,
                                                                           UserHolderCallback<T> callback) {
        int userid;
        try {
            userid = Integer.parseInt(id);
        } catch (Exception e) {
            userid = 0;
        }
        if (userid > 0) {
            loadData(userid, holder, callback);
        }
    }

    public <T extends RecyclerView.ViewHolder & IUserHolder> void loadData(int id, T holder,
                                                                           UserHolderCallback<T> callback) {
        // The weak reference lets a recycled holder be collected while the load is pending. The id
        // check skips the callback when the holder has since been bound to a different user.
        WeakReference<T> ref = new WeakReference<>(holder);
        getData(id, (data) -> {
            if (ref.get() != null && ref.get().getUserId() == id) {
                callback.onUserReady(ref.get(), data);
            }
        });
    }

    public void getData(int id, UserCacheCallback callback) {
        getData(id, false, callback);
    }

    public void getData(String idStr, UserCacheCallback callback) {
        int id;
        try {
            id = Integer.parseInt(idStr);
        } catch (Exception e) {
            id = 0;
        }
        getData(id, callback);
    }

    /**
     * If the data is cached and fetchNow is false, the callback runs at once on the calling
     * thread. If fetchNow is true and the data is cached, the callback runs twice: first with the
     * cached copy, then again after the fresh load.
     */
    public void getData(int id, boolean fetchNow, UserCacheCallback callback) {
        if (UserManager.isSelf(id)) {
            if (callback != null) {
                callback.onUserReady(UserManager.getUserInfo());
            }
            return;
        }
        UserData data = getData(id);

        if (fetchNow || isDataExpired(data)) {
            synchronized (pendingCallbacks) {
                List<UserCacheCallback> callbacks = pendingCallbacks.computeIfAbsent(id, k -> new ArrayList<>());
                callbacks.add(callback);
                // Only the first waiter starts the fetch; later callers for the same id just join
                // the list.
                if (callbacks.size() == 1) {
                    UserManager.execute(() -> {
                        UserData d = null;
                        // fetchNow skips the database and always asks the server. A server result
                        // is written back to the database.
                        if (!fetchNow) {
                            d = sDB.userDao().getUserById(id);
                        }
                        if (d == null) {
                            AlbeMexRequest.GetUserInfoReq req = new AlbeMexRequest.GetUserInfoReq(id);
                            AlbeMexResponse<UserData> rsp = UserManager.doRequest(req);
                            if (rsp.isSuccess() && rsp.data != null) {
                                d = rsp.data;
                                sDB.userDao().insert(rsp.data);
                            }
                        }
                        UserData loaded = d;
                        // The cache is updated before the callbacks run, so a callback that calls
                        // getData(id) sees the new value.
                        ThreadUtil.callbackToMain(() -> {
                            if (loaded != null) {
                                putData(id, loaded);
                            }
                            invokeCallbacks(id, loaded);
                        });
                    });
                }
            }
        }
        if (data != null && callback != null) {
            callback.onUserReady(data);
        }
    }

    private void invokeCallbacks(Integer id, UserData data) {
        List<UserCacheCallback> callbacks;
        synchronized (pendingCallbacks) {
            // Removing the list under the lock ends the in-flight marker, so the next miss for
            // this id starts a new fetch.
            callbacks = pendingCallbacks.remove(id);
        }
        // On a failed load the queued callbacks are removed, and only waiting sync callbacks are
        // called, with null.
        if (callbacks != null) {
            for (UserCacheCallback callback : callbacks) {
                if (callback != null && (data != null || callback instanceof SyncCallback)) {
                    callback.onUserReady(data);
                }
            }
        }
    }

    public synchronized void putData(int id, UserData data) {
        cache.put(id, data);
    }

    public void updateUser(UserData updateData) {
        putData(updateData.userid, updateData);
    }

    private boolean isDataExpired(UserData data) {
        // Only a missing entry counts as expired; cached entries never expire by age.
        return data == null;
    }

    /**
     * 同步方式获取用户信息
     */
    public UserData getDataSync(int id) {
        // Blocks until the asynchronous load reports. A SyncCallback is called even when the load
        // fails, so the latch is released and null is returned. After an interrupt the list is
        // empty and null is returned.
        UserData u = getData(id);
        if (u == null) {
            List<UserData> users = new ArrayList<>(1);
            CountDownLatch latch = new CountDownLatch(1);
            SyncCallback callback = data -> {
                users.add(data);
                latch.countDown();
            };
            getData(id, false, callback);
            try {
                latch.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (!users.isEmpty()) {
                return users.get(0);
            }
        }
        return u;
    }

    /**
     * Runs synchronously when every id is cached. Otherwise, on a background thread, it runs one
     * database query for all misses and then one server request per remaining id, and delivers the
     * result on the main thread. Ids found nowhere are absent from the map, and duplicate ids
     * collapse into one entry.
     */
    public void getDataList(List<Integer> userids, ManyUserCacheCallback callback) {
        HashMap<Integer, UserData> users = new HashMap<>(userids.size());
        HashSet<Integer> misc = new HashSet<>();
        for (int userid : userids) {
            UserData data = getData(userid);
            if (data == null) {
                misc.add(userid);
            } else {
                users.put(userid, data);
            }
        }
        if (misc.isEmpty()) {
            callback.onUserReady(users);
        } else {
            ThreadUtil.execute(() -> {
                List<UserData> list = sDB.userDao().loadAllByIds(new ArrayList<>(misc));
                if (list != null) {
                    for (UserData data : list) {
                        misc.remove(data.userid);
                        users.put(data.userid, data);
                        putData(data.userid, data);
                    }
                }
                if (!misc.isEmpty()) {
                    for (Integer userid : misc) {
                        AlbeMexResponse<UserData> rsp = UserManager.doRequest(new AlbeMexRequest.GetUserInfoReq(userid));
                        if (rsp.isSuccess() && rsp.data != null) {
                            putData(userid, rsp.data);
                            users.put(userid, rsp.data);
                        }
                    }
                }
                ThreadUtil.callbackToMain(() -> callback.onUserReady(users));
            });

        }
    }

    public interface UserCacheCallback {
        void onUserReady(UserData data);
    }

    /**
     * Marker type that tells invokeCallbacks to deliver a null result instead of dropping the
     * callback.
     */
    private interface SyncCallback extends UserCacheCallback {
    }

    public interface IUserHolder {
        int getUserId();
    }

    public interface UserHolderCallback<T extends RecyclerView.ViewHolder> {
        void onUserReady(T holder, UserData data);
    }

    public interface ManyUserCacheCallback {
        void onUserReady(Map<Integer, UserData> data);
    }
}
