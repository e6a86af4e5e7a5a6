package com.albemex.sdk;

import android.text.TextUtils;

import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.user.FriendsChange;
import com.albemex.sdk.request.UserRequest;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The ids of my friends, kept in step with the server. A sync sends the version it last got; the
 * server answers page by page either the whole list (op_type 0, in ids) or the changes since that
 * version (insert_ids and delete_ids). Changes pushed over IM are applied the same way.
 */
public class AlbeMexFriendService {
    private static final int OP_FULL = 0;

    private final AlbeMexHttpHelper httpHelper;
    private final Set<Integer> friends = new HashSet<>();
    private String version;

    public AlbeMexFriendService(AlbeMexHttpHelper httpHelper) {
        this.httpHelper = httpHelper;
    }

    /**
     * Runs on the helper's pool; a failed page ends the sync and keeps what was applied.
     */
    public void syncAllFriends() {
        httpHelper.post(this::sync);
    }

    private void sync() {
        String fromVersion;
        synchronized (this) {
            fromVersion = version;
        }
        Set<Integer> full = new HashSet<>();
        int page = 1;
        while (true) {
            AlbeMexResponse<FriendsChange> rsp = httpHelper.doRequest(new UserRequest.FriendSyncReq(fromVersion, page));
            if (!rsp.isSuccess() || rsp.data == null) {
                return;
            }
            FriendsChange change = rsp.data;
            boolean last = change.currentPageNo >= change.total_page_no;
            if (change.op_type == OP_FULL) {
                if (change.ids != null) {
                    full.addAll(change.ids);
                }
                if (last) {
                    synchronized (this) {
                        friends.clear();
                        friends.addAll(full);
                        version = change.version;
                    }
                }
            } else {
                apply(change);
            }
            if (last) {
                return;
            }
            page = change.currentPageNo + 1;
        }
    }

    public void incrementalUpdates(FriendsChange change) {
        if (change != null) {
            apply(change);
        }
    }

    private synchronized void apply(FriendsChange change) {
        addAll(change.insert_ids);
        if (change.delete_ids != null) {
            friends.removeAll(change.delete_ids);
        }
        if (!TextUtils.isEmpty(change.version)) {
            version = change.version;
        }
    }

    private void addAll(List<Integer> ids) {
        if (ids != null) {
            friends.addAll(ids);
        }
    }

    public synchronized Set<Integer> getAllFriends() {
        return new HashSet<>(friends);
    }

    public synchronized int getFriendCount() {
        return friends.size();
    }

    public synchronized void logout() {
        friends.clear();
        version = null;
    }
}
