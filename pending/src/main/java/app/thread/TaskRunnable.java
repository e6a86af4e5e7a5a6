/*
 * Performs one of many unrelated jobs chosen by kind, on a target and a payload whose types depend
 * on that kind: pool-task wrapping, Play services connection, sign-in and error resolution,
 * analytics properties, stats upload, download completion, coroutine resumption, task
 * continuations and listener delivery, NTP calibration, frame pacing and messenger IPC. run()
 * casts both fields per branch, so a kind paired with the wrong objects fails with
 * ClassCastException only when run. Kind 2 stores an account accessor and scopes that kind 1
 * reads, and kinds 11 and 25 hand this object back to be run again. Kinds outside 0 to 26 reach
 * the request-timeout branch.
 */
package app.thread;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Choreographer;
import android.widget.ProgressBar;

import mgp.report.ActivityHost;
import mgp.report.ApiKey;
import mgp.report.ApiManager;
import mgp.report.ClientConnection;
import mgp.report.ErrorResolutionCallback;
import mgp.report.FailedConnection;
import mgp.report.GmsClientHolder;
import mgp.report.SessionController;
import mgp.report.UpdateReceiver;

import async.CoroutineUtils;
import async.ResumableTask;

import availability.AvailabilityHelper;
import availability.UpdateState;

import base.Signal;

import client.SessionLogger;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;
import cn.thinkingdata.analytics.c0_2;
import cn.thinkingdata.analytics.utils.k;
import cn.thinkingdata.core.utils.TDLog;

import com.google.android.gms.cloudmessaging.zzt;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.base.zao;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.RuntimeExecutionException;

import common.AccessorStub;
import common.AccountAccessor;
import common.BinderProxy;
import common.ErrorMessages;
import common.Preconditions;

import dispatch.TaskQueueDispatcher;

import download.DownloadListener;
import download.DownloadTask;

import gift.GiftUserHolder;
import gift.GiftUserList;

import host.FragmentHost;

import http.HttpCallback;

import ipc.MessengerWrapper;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import jobs.ReportJob;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import listener.RequestListener;

import messaging.ConnectionTask;
import messaging.MessageRequest;
import messaging.MessengerConnection;

import net.HttpService;

import ntp.NtpClient;

import org.json.JSONObject;

import prefs.PrefStore;

import request.NetworkRequest;

import select.SelectOption;
import select.SelectTarget;

import app.multirole.GameSession;

import storage.StorageManager;

import strings.Builders;

import tasks.CancelListener;
import tasks.CompleteListener;
import tasks.ContinuationListener;
import tasks.DirectExecutor;
import tasks.FailureListener;
import tasks.ListenerHolder;
import tasks.ResultCallback;
import tasks.SuccessListener;
import tasks.Task2;
import tasks.TaskExecutors;
import tasks.TaskMapper;

import tech.renlefen.mgp.core.PkgDownloadStatus;
import tech.renlefen.mgp.logger.SudLogger;

import tracking.PropertyUtils;
import tracking.TimeCalibrator;

import upload.LogUploader;
import upload.UploadExecutors;

public final class TaskRunnable implements Runnable {

    // selects which task run() performs
    public final int kind;
    /**
     * Not final because kind 11 replaces it with each next queued task while this same object
     * keeps draining the queue or is dispatched again.
     */
    public Object payload;
    /**
     * Usually the object the job acts on, but kinds 10 and 22 keep a resume argument or an
     * exception here, so its meaning follows kind.
     */
    public final Object target;

    /**
     * Takes target before payload, while the four-argument constructor takes payload first; mixing
     * them up makes run() cast each field to the other's type.
     */
    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 14 hands the finished task to the holder's complete listener while holding the holder's
     * delegate lock, and does nothing if that listener field is null.
     */
    private void deliverComplete() {
        ListenerHolder holder = (ListenerHolder) this.target;
        synchronized (holder.delegate) {
            CompleteListener completeListener = (CompleteListener) holder.listener;
            if (completeListener != null) {
                completeListener.onComplete((ResultCallback) this.payload);
            }
        }
    }

    /**
     * Kind 15 reads the failed task's error and passes it to the failure listener under the
     * delegate lock; checkNotNull throws here rather than letting onFailure receive null.
     */
    private void deliverFailure() {
        ListenerHolder holder = (ListenerHolder) this.target;
        synchronized (holder.delegate) {
            FailureListener failureListener = (FailureListener) holder.listener;
            if (failureListener != null) {
                Exception error = ((ResultCallback) this.payload).getError();
                Preconditions.checkNotNull(error);
                failureListener.onFailure(error);
            }
        }
    }

    /**
     * Kind 16 passes the task's result value to the success listener under the same delegate lock,
     * skipping a null listener.
     */
    private void deliverSuccess() {
        ListenerHolder holder = (ListenerHolder) this.target;
        synchronized (holder.delegate) {
            SuccessListener successListener = (SuccessListener) holder.listener;
            if (successListener != null) {
                successListener.onSuccess(((ResultCallback) this.payload).getResultValue());
            }
        }
    }

    /**
     * Kind 26 finishes binding a messenger connection, with target as the received binder and
     * payload as the connection, all while holding the connection's lock.
     */
    private void handleServiceConnected() {
        MessengerConnection connection = (MessengerConnection) this.payload;
        IBinder iBinder = (IBinder) this.target;
        synchronized (connection) {
            // A null binder fails the connection with code 0 and leaves its messenger and state
            // untouched.
            if (iBinder == null) {
                connection.fail(0, "Null service connection");
                return;
            }
            try {
                // Messenger and state 2 are set before the ConnectionTask is queued on the
                // client's executor. If the MessengerWrapper constructor throws RemoteException,
                // state is never set and the connection fails with the exception message.
                connection.messenger = new MessengerWrapper(iBinder);
                connection.state = 2;
                ((ScheduledExecutorService) connection.client.executor).execute(new ConnectionTask(connection, 0));
            } catch (RemoteException e) {
                connection.fail(0, e.getMessage());
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                NamedThreadFactory namedThreadFactory = (NamedThreadFactory) this.target;
                // With strictMode on, the thread gets a policy that detects network access with
                // penaltyDeath, so any network call from the wrapped task crashes the process. The
                // policy stays on the thread for its later tasks.
                if (namedThreadFactory.strictMode) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.payload).run();
                    return;
                } catch (Throwable error) {
                    namedThreadFactory.errorHandler.handle(error);
                    return;
                }
            }
            case 1: {
                // Kind 1 means a client finished connecting, with the result in payload. The
                // controller is looked up by the connection's apiKey, and if none is registered
                // the result is dropped.
                ClientConnection connection = (ClientConnection) this.target;
                SessionController sessionController = (SessionController) ((ApiManager) connection.manager).clients.get((ApiKey) connection.apiKey);
                if (sessionController != null) {
                    ConnectionResult connectionResult = (ConnectionResult) this.payload;
                    // Code 0 marks the connection ready and starts the service; any other code
                    // goes straight to handleConnectionFailure.
                    if (connectionResult.c == 0) {
                        connection.ready = true;
                        SessionLogger endpoint = (SessionLogger) connection.client;
                        // A client that needs an account connects only when kind 2 has already
                        // stored an accessor. Otherwise it returns here, and kind 2 connects later
                        // because ready is now true.
                        if (endpoint.needsAccount()) {
                            if (connection.ready) {
                                AccountAccessor accessor = (AccountAccessor) connection.accountAccessor;
                                if (accessor != null) {
                                    endpoint.connectService(accessor, (Set) connection.scopes);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        try {
                            // Without an account, the client connects with its default scopes. A
                            // SecurityException is logged, the client is disconnected and a
                            // ConnectionResult with code 10 is reported instead.
                            endpoint.connectService(null, endpoint.defaultScopes());
                            return;
                        } catch (SecurityException e) {
                            Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                            endpoint.disconnect("Failed to get service from broker.");
                            sessionController.handleConnectionFailure(new ConnectionResult(10), null);
                            return;
                        }
                    } else {
                        sessionController.handleConnectionFailure(connectionResult, null);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 2: {
                // Kind 2 handles a sign-in response in payload for the connection held by target.
                zak zak = (zak) this.payload;
                ConnectionResult signInResult = zak.c;
                GmsClientHolder gmsClientHolder = (GmsClientHolder) this.target;
                // Both the sign-in result and the nested account result must have code 0. A
                // nonzero account result is logged and reported to the connection, and the sign-in
                // client is disconnected.
                if (signInResult.c == 0) {
                    zav zav = zak.d;
                    Preconditions.checkNotNull(zav);
                    ConnectionResult accountResult = zav.d;
                    if (accountResult.c != 0) {
                        String valueOf = String.valueOf(accountResult);
                        Exception exc = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exc);
                        gmsClientHolder.connection.handleFailure(accountResult);
                        gmsClientHolder.signInClient.disconnect();
                        return;
                    }
                    ClientConnection connection = gmsClientHolder.connection;
                    IBinder iBinder = zav.c;
                    AccountAccessor accessor;
                    // A null binder gives a null accessor, which falls to the failure branch below
                    // with a ConnectionResult of code 4.
                    if (iBinder == null) {
                        accessor = null;
                    } else {
                        int stubId = AccessorStub.TYPE_ID;
                        // queryLocalInterface returns the in-process implementation when the
                        // binder has one; otherwise BinderProxy wraps the binder under the same
                        // interface name.
                        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (queryLocalInterface instanceof AccountAccessor) {
                            accessor = (AccountAccessor) queryLocalInterface;
                        } else {
                            accessor = new BinderProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                        }
                    }
                    Set scopes;
                    // Accessor and scopes are saved on the connection even when it is not ready
                    // yet, so kind 1 can connect with them once the client connects.
                    if (accessor != null && (scopes = gmsClientHolder.scopes) != null) {
                        connection.accountAccessor = accessor;
                        connection.scopes = scopes;
                        if (connection.ready) {
                            ((SessionLogger) connection.client).connectService(accessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        connection.handleFailure(new ConnectionResult(4));
                    }
                } else {
                    gmsClientHolder.connection.handleFailure(signInResult);
                }
                // Every path through kind 2, success or failure, ends by disconnecting the sign-in
                // client.
                gmsClientHolder.signInClient.disconnect();
                return;
            }
            case 3:
                // Kind 3 resolves a failed connection in payload for the callback in target;
                // nothing happens unless the callback has started.
                if (((ErrorResolutionCallback) this.target).started) {
                    ConnectionResult failedResult = ((FailedConnection) this.payload).result;
                    int errorCode = failedResult.c;
                    // A nonzero code that carries a PendingIntent is resolved by launching
                    // GoogleApiActivity with that intent and the failing client id, using request
                    // code 1 and notify_manager false.
                    if (!(errorCode == 0 || failedResult.d == null)) {
                        ErrorResolutionCallback callback = (ErrorResolutionCallback) this.target;
                        ActivityHost activityHost = callback.b;
                        Activity activity = callback.a();
                        PendingIntent pendingIntent = failedResult.d;
                        Preconditions.checkNotNull(pendingIntent);
                        int clientId = ((FailedConnection) this.payload).clientId;
                        int apiActivityValue = GoogleApiActivity.c;
                        Intent intent = new Intent(activity, GoogleApiActivity.class);
                        intent.putExtra("pending_intent", pendingIntent);
                        intent.putExtra("failing_client_id", clientId);
                        intent.putExtra("notify_manager", false);
                        activityHost.startActivityForResult(intent, 1);
                        return;
                    } else if (((ErrorResolutionCallback) this.target).availability.getResolution(((ErrorResolutionCallback) this.target).a(), errorCode, null) != null) {
                        ErrorResolutionCallback callback = (ErrorResolutionCallback) this.target;
                        Activity activity = callback.a();
                        ActivityHost activityHost = callback.b;
                        int code = failedResult.c;
                        ErrorResolutionCallback dialogCallback = (ErrorResolutionCallback) this.target;
                        callback.availability.showErrorDialog(activity, activityHost, code, dialogCallback);
                        return;
                    } else if (failedResult.c == 18) {
                        ErrorResolutionCallback callback = (ErrorResolutionCallback) this.target;
                        Activity activity = callback.a();
                        ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
                        progressBar.setIndeterminate(true);
                        progressBar.setVisibility(0);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setView(progressBar);
                        builder.setMessage(ErrorMessages.getMessage(activity, 18));
                        builder.setPositiveButton("", null);
                        AlertDialog create = builder.create();
                        AvailabilityHelper.showDialog(activity, create, "GooglePlayServicesUpdatingDialog", callback);
                        ErrorResolutionCallback receiverCallback = (ErrorResolutionCallback) this.target;
                        Context applicationContext = receiverCallback.a().getApplicationContext();
                        GameSession gameSession = new GameSession(this, create, false);
                        IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                        intentFilter.addDataScheme("package");
                        UpdateReceiver updateReceiver = new UpdateReceiver(gameSession);
                        zao.zaa(applicationContext, updateReceiver, intentFilter);
                        updateReceiver.context = applicationContext;
                        // If UpdateState says no update is running, the wait ends at once. The
                        // pending failure is cleared, message 3 goes to the manager's handler and
                        // the dialog is dismissed. The receiver is then unregistered under its own
                        // lock, and its context is nulled so a second unregister is skipped.
                        if (!UpdateState.isUpdating(applicationContext)) {
                            ErrorResolutionCallback pendingCallback = (ErrorResolutionCallback) this.target;
                            pendingCallback.pendingFailure.set(null);
                            Handler handler = pendingCallback.manager.handler;
                            handler.sendMessage(handler.obtainMessage(3));
                            if (create.isShowing()) {
                                create.dismiss();
                            }
                            synchronized (updateReceiver) {
                                Context context = updateReceiver.context;
                                if (context != null) {
                                    context.unregisterReceiver(updateReceiver);
                                }
                                updateReceiver.context = null;
                            }
                            return;
                        }
                        return;
                    } else {
                        ErrorResolutionCallback callback = (ErrorResolutionCallback) this.target;
                        int clientId = ((FailedConnection) this.payload).clientId;
                        callback.pendingFailure.set(null);
                        callback.manager.reportFailure(failedResult, clientId);
                        return;
                    }
                } else {
                    return;
                }
            case 4: {
                // Kind 4 validates the super properties in payload with a_2.a and merges them into
                // the object stored under slot 10, using the configured default time zone.
                StorageManager storageManager = ((ThinkingAnalyticsSDK) this.target).mStorageManager;
                JSONObject superProperties = (JSONObject) this.payload;
                TimeZone defaultTimeZone = ((ThinkingAnalyticsSDK) this.target).mConfig.getDefaultTimeZone();
                boolean shouldThrowException = ((ThinkingAnalyticsSDK) this.target).mConfig.shouldThrowException();
                try {
                    // Null or invalid input throws k only when the config asks for exceptions;
                    // otherwise it is ignored silently.
                    if (superProperties == null || !cn.thinkingdata.analytics.utils.a_2.a(superProperties)) {
                        if (shouldThrowException) {
                            throw new k("Set super properties failed. Please refer to the SDK debug log for details.");
                        }
                        return;
                    }
                    // Read, merge and save run in one superPropertiesLock block, so they are not
                    // interleaved with other code holding that lock.
                    Object lock = storageManager.superPropertiesLock;
                    synchronized (lock) {
                        JSONObject properties = (JSONObject) storageManager.storage.get(10);
                        PropertyUtils.mergeProperties(superProperties, properties, defaultTimeZone);
                        storageManager.storage.save(10, properties);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 5: {
                // Kind 5 merges validated dynamic properties into c0_2's field a. A null payload
                // or invalid properties change nothing, and exceptions are printed and dropped.
                JSONObject dynamicProperties = (JSONObject) this.payload;
                if (dynamicProperties != null) {
                    try {
                        if (cn.thinkingdata.analytics.utils.a_2.a(dynamicProperties)) {
                            c0_2 instance = (c0_2) this.target;
                            PropertyUtils.mergeProperties(dynamicProperties, instance.a, instance.mConfig.getDefaultTimeZone());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            // Kind 6 removes the named key from c0_2's field a while holding that object's lock; a
            // null name is ignored.
            case 6:
                try {
                    if (((String) this.payload) != null) {
                        synchronized (((c0_2) this.target).a) {
                            ((c0_2) this.target).a.remove((String) this.payload);
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 7: {
                // Kind 7 posts every stored stats entry to the HttpService endpoint, passing the
                // entry's request_id, and removes the entries that were sent or empty.
                PrefStore prefStore = (PrefStore) this.payload;
                Map<String, ?> all = prefStore.prefs.getAll();
                if (all != null && all.size() != 0) {
                    for (String next : all.keySet()) {
                        String string = prefStore.prefs.getString(next, "");
                        // Empty values cannot be sent and are removed without a request.
                        if (TextUtils.isEmpty(string)) {
                            prefStore.remove(next);
                        } else {
                            boolean sent = false;
                            try {
                                HttpCallback callback = new HttpCallback();
                                HttpService httpService = (HttpService) this.target;
                                String response = HttpService.post(httpService, httpService.endpoint, string,
                                        new JSONObject(string).getString("request_id"), callback);
                                // A nonzero ret_code is only logged, so the entry still counts as
                                // sent and is removed. An exception from the post or from JSON
                                // parsing leaves the entry stored for a later run.
                                int retCode = new JSONObject(response).getInt("ret_code");
                                if (retCode != 0) {
                                    SudLogger.e(HttpService.TAG, "reportStats server errcode=" + retCode);
                                }
                                sent = true;
                            } catch (Exception e) {
                                // the entry stays stored
                            }
                            if (sent) {
                                prefStore.remove(next);
                                ExecutorService executorService = UploadExecutors.EXECUTOR;
                                // Each sent entry also queues a ReportJob(3) on the upload
                                // executor when LogUploader is enabled.
                                if (LogUploader.enabled) {
                                    UploadExecutors.EXECUTOR.execute(new ReportJob(3));
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            }
            case 8: {
                // Kind 8 marks the package download complete, logs the game id and notifies every
                // listener with the session name, total size, payload and callback, then finishes
                // the task.
                StringBuilder sb = Builders.newBuilder("PKG_DOWNLOAD_COMPLETED onCompleted mgId:");
                GameSession gameSession = (GameSession) this.target;
                com.google.android.gms.internal.play_billing.r_2.r(sb,
                        ((DownloadTask) ((FragmentHost) gameSession.owner).task).gameId, "SudDownloadTask");
                // Status is set before the listeners run, so they see PKG_DOWNLOAD_COMPLETED, and
                // finish() runs only after the last listener returns.
                FragmentHost fragmentHost = (FragmentHost) gameSession.owner;
                ((DownloadTask) fragmentHost.task).setStatus(PkgDownloadStatus.PKG_DOWNLOAD_COMPLETED);
                DownloadTask downloadTask = (DownloadTask) fragmentHost.task;
                for (DownloadListener downloadListener : (ArrayList<DownloadListener>) downloadTask.listeners) {
                    long totalSize = downloadTask.totalSize;
                    HttpCallback callback = downloadTask.callback;
                    downloadListener.onCompleted((String) gameSession.name, totalSize, this.payload, callback);
                }
                downloadTask.finish();
                return;
            }
            // Kinds 9 and 10 both call resumeIn but keep the ResumableTask in opposite fields:
            // target for kind 9, payload for kind 10.
            case 9:
                ((ResumableTask) this.target).resumeIn((kotlinx.coroutines.b_2) this.payload);
                return;
            case 10:
                ((ResumableTask) this.payload).resumeIn((kotlinx.coroutines.android.a_2) this.target);
                return;
            case 11: {
                // runs queued tasks; after 16 of them it yields when the dispatcher needs dispatching
                int count = 0;
                TaskQueueDispatcher queueDispatcher;
                // Each pass runs payload, then takes the dispatcher's next task into payload; an
                // empty queue ends the job without dispatching again.
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable error) {
                        // A throwing task is reported through CoroutineUtils with an empty context
                        // and does not stop the loop.
                        CoroutineUtils.handleException(EmptyCoroutineContext.b, error);
                    }
                    queueDispatcher = (TaskQueueDispatcher) this.target;
                    Runnable nextTask = queueDispatcher.nextTask();
                    if (nextTask == null) {
                        return;
                    }
                    this.payload = nextTask;
                } while (++count < 16 || !queueDispatcher.dispatcher.isDispatchNeeded(queueDispatcher));
                // With task 1 as payload and more tasks queued, tasks 1 to 16 run first. If
                // dispatch is then needed, this same object is dispatched with task 17 in payload.
                // Otherwise it keeps running tasks one at a time and checks again after each one.
                queueDispatcher.dispatcher.dispatch(queueDispatcher, this);
                return;
            }
            case 12:
                // Kind 12 cancels the result task, without calling the continuation, when the
                // antecedent was canceled. Otherwise the continuation's return value becomes the
                // result.
                if (((Task2) this.payload).canceled) {
                    ((ContinuationListener) this.target).resultTask.cancel();
                    return;
                }
                Object result;
                try {
                    result = ((ContinuationListener) this.target).continuation.then((ResultCallback) this.payload);
                } catch (RuntimeExecutionException e) {
                    // A RuntimeExecutionException is unwrapped when its cause is an Exception, so
                    // the result task fails with the original error; any other exception is stored
                    // as it is.
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationListener) this.target).resultTask.setError((Exception) e.getCause());
                        return;
                    }
                    ((ContinuationListener) this.target).resultTask.setError(e);
                    return;
                } catch (Exception e) {
                    ((ContinuationListener) this.target).resultTask.setError(e);
                    return;
                }
                ((ContinuationListener) this.target).resultTask.setResult(result);
                return;
            case 13: {
                ContinuationListener continuationListener = (ContinuationListener) this.target;
                ResultCallback nextResult;
                try {
                    // Kind 13 gets another task from the continuation, and the result task
                    // completes from that task's outcome through continuationListener.
                    nextResult = (ResultCallback) continuationListener.continuation.then((ResultCallback) this.payload);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        continuationListener.resultTask.setError((Exception) e.getCause());
                        return;
                    }
                    continuationListener.resultTask.setError(e);
                    return;
                } catch (Exception e) {
                    continuationListener.resultTask.setError(e);
                    return;
                }
                // A null returned task fails the chain with a NullPointerException instead of
                // leaving the result task pending.
                if (nextResult == null) {
                    continuationListener.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                DirectExecutor executor = TaskExecutors.DIRECT;
                nextResult.addSuccessListener(executor, continuationListener);
                nextResult.addFailureListener(executor, continuationListener);
                Task2 nextTask = (Task2) nextResult;
                ListenerHolder cancelHolder = new ListenerHolder(executor, (CancelListener) continuationListener);
                nextTask.listenerQueue.enqueue(cancelHolder);
                // Called after all three listeners are queued, so a task that has already finished
                // still delivers its outcome to them.
                nextTask.notifyIfComplete();
                return;
            }
            case 14:
                deliverComplete();
                return;
            case 15:
                deliverFailure();
                return;
            case 16:
                deliverSuccess();
                return;
            case 17: {
                ListenerHolder holder = (ListenerHolder) this.target;
                Task2 mapped;
                try {
                    // Kind 17 applies the holder's TaskMapper to the antecedent's result value and
                    // forwards the mapped task's outcome to the holder, as kind 13 does.
                    mapped = ((TaskMapper) holder.delegate).apply(((ResultCallback) this.payload).getResultValue());
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        holder.onFailure((Exception) e.getCause());
                        return;
                    }
                    holder.onFailure(e);
                    return;
                } catch (CancellationException e) {
                    // A CancellationException from the mapper cancels the chain instead of failing
                    // it.
                    holder.onCanceled();
                    return;
                } catch (Exception e) {
                    holder.onFailure(e);
                    return;
                }
                // A null mapped task fails with NullPointerException. A non-null one gets the
                // holder as its success, failure and cancel listener before notifyIfComplete runs.
                if (mapped == null) {
                    holder.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                DirectExecutor executor = TaskExecutors.DIRECT;
                mapped.addSuccessListener(executor, holder);
                mapped.addFailureListener(executor, holder);
                ListenerHolder cancelHolder = new ListenerHolder(executor, (CancelListener) holder);
                mapped.listenerQueue.enqueue(cancelHolder);
                mapped.notifyIfComplete();
                return;
            }
            case 18: {
                // Kind 18 runs the Callable in target and completes the payload task with its
                // value or exception. A non-Exception Throwable is wrapped in RuntimeException, so
                // setError receives an Exception on every path.
                Task2 task = (Task2) this.payload;
                try {
                    task.setResult(((Callable) this.target).call());
                    return;
                } catch (Exception e) {
                    task.setError(e);
                    return;
                } catch (Throwable error) {
                    task.setError(new RuntimeException(error));
                    return;
                }
            }
            // Kinds 19 and 20 forward the request to its own callback, with target as the listener
            // or as the parameter map.
            case 19:
                ((NetworkRequest) this.payload).callback.onResult((NetworkRequest) this.payload, (RequestListener) this.target);
                return;
            case 20:
                ((NetworkRequest) this.payload).callback.onParams((NetworkRequest) this.payload, (Map) this.target);
                return;
            // Kind 21 flags the holder as removed before taking it out of the list.
            case 21:
                ((GiftUserHolder) this.payload).removed = true;
                ((GiftUserList) this.target).holders.remove((GiftUserHolder) this.payload);
                return;
            // Kind 22 resumes the continuation returned by d_2.u with the value that kotlin.b_2.a
            // builds from the exception in target.
            case 22:
                com.bumptech.glide.d_2.u((Continuation) this.payload).resumeWith(kotlin.b_2.a((Exception) this.target));
                return;
            case 23: {
                // Kind 23 calls g on the select target with the option in target and the shared
                // Signal instance.
                Signal signal = Signal.INSTANCE;
                ((kotlinx.coroutines.selects.b_2) (SelectTarget) this.payload).g((SelectOption) this.target, signal);
                return;
            }
            case 24: {
                // asks each NTP server in turn until one answers, then stores the clock offset
                TimeCalibrator calibrator = (TimeCalibrator) this.target;
                for (String server : calibrator.hosts) {
                    NtpClient ntpClient = (NtpClient) this.payload;
                    DatagramSocket datagramSocket = null;
                    try {
                        datagramSocket = new DatagramSocket();
                        // Each server gets at most 3000 ms to reply; a timeout raises an exception
                        // and moves on to the next host.
                        datagramSocket.setSoTimeout(3000);
                        InetAddress byName = InetAddress.getByName(server);
                        byte[] buffer = new byte[48];
                        DatagramPacket requestPacket = new DatagramPacket(buffer, 48, byName, 123);
                        buffer[0] = 27;
                        long currentTimeMillis = System.currentTimeMillis();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        NtpClient.writeTimestamp(buffer, currentTimeMillis);
                        datagramSocket.send(requestPacket);
                        datagramSocket.receive(new DatagramPacket(buffer, 48));
                        // The reply time is the wall-clock send time plus the elapsedRealtime
                        // interval, so a wall-clock change during the exchange does not skew it.
                        long responseTime = (SystemClock.elapsedRealtime() - elapsedRealtime) + currentTimeMillis;
                        long originateTime = NtpClient.readTimestamp(24, buffer);
                        long receiveTime = NtpClient.readTimestamp(32, buffer);
                        // The offset averages two one-way differences. For example, originate
                        // 1000, receive 1600, the field at 40 reading 1610 and response 1200 give
                        // ((1600-1000)+(1610-1200))/2 = 505.
                        ntpClient.offset = (((receiveTime - originateTime) + NtpClient.readTimestamp(40, buffer)) - responseTime) / 2;
                    } catch (Exception e) {
                        // On any Exception the socket is closed and the next server is tried;
                        // other Throwables close it and propagate.
                        if (datagramSocket != null) {
                            datagramSocket.close();
                        }
                        continue;
                    } catch (Throwable error) {
                        if (datagramSocket != null) {
                            datagramSocket.close();
                        }
                        throw error;
                    }
                    datagramSocket.close();
                    TDLog.i("ThinkingAnalytics.NTP", "[ThinkingData] Info: Time Calibration with NTP(" + server + "), diff = " + ntpClient.offset);
                    // serverTime stores the calibrated wall-clock time, and elapsedAtSync stores
                    // the elapsedRealtime reading taken just after it.
                    calibrator.serverTime = System.currentTimeMillis() + ntpClient.offset;
                    calibrator.elapsedAtSync = SystemClock.elapsedRealtime();
                    return;
                }
                // Reached only when every server failed; the calibrator's time fields stay
                // unchanged.
                return;
            }
            // Kind 25 reposts itself on the payload handler 500 ms ahead, then posts the target
            // frame callback. While it keeps being posted, it requests one frame callback about
            // every 500 ms.
            case 25:
                ((Handler) this.payload).postDelayed(this, 500);
                Choreographer.getInstance().postFrameCallback((Choreographer.FrameCallback) this.target);
                return;
            case 26:
                handleServiceConnected();
                return;
            default: {
                // Any other kind times out a messenger request. If the request id is still
                // pending, it is removed, rejected with a timeout error, and the connection is
                // released if idle; otherwise nothing happens.
                MessengerConnection connection = (MessengerConnection) this.payload;
                int requestId = ((MessageRequest) this.target).requestId;
                synchronized (connection) {
                    MessageRequest messageRequest = (MessageRequest) connection.pendingRequests.get(requestId);
                    if (messageRequest != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        connection.pendingRequests.remove(requestId);
                        messageRequest.reject(new zzt("Timed out waiting for response", (Throwable) null));
                        connection.releaseIfIdle();
                    }
                }
                return;
            }
        }
    }

    // the flag only selects this argument order
    public TaskRunnable(int kind, Object payload, Object target, boolean reversed) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Kind 24 constructor: target is the calibrator, and payload is a fresh NtpClient that
     * receives the measured offset.
     */
    public TaskRunnable(TimeCalibrator calibrator) {
        this.kind = 24;
        this.target = calibrator;
        this.payload = new NtpClient();
    }
}
