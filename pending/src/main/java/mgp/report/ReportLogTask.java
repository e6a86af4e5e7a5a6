/*
 * Runs one of several unrelated background jobs chosen by mKind, with the three untyped slots
 * mArg0, mArg1 and mArg2 carrying that job's inputs in a slot order set by each constructor. run()
 * dispatches on mKind: lifecycle callback replay, applying an SDK init result, fetching the game
 * list, scheduling a report with a backoff sleep, forwarding network responses or errors, running
 * a cancellable callable, sending a cloud-message acknowledgment, and, for kinds 8 and 9, calling
 * reportLogs(). reportLogs() captures logcat output, trims it to a size budget, zips and
 * compresses it, then caches and uploads it. While it runs, reportLogs() overwrites mArg1 and
 * mArg2 with its working directories, so constructor values in those slots are lost afterwards.
 */
package mgp.report;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import album.AlbumLauncher;

import api.ApiRequest;
import api.RequestManager;

import app.AppContext;

import async.TaskHolder;
import async.TaskSource;

import callbacks.HttpCallback;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzd;

import app.common.CommonUtils;

import compress.CallableArity;

import config.GameConfigHolder;

import env.EnvConfig;

import files.FileUtils;

import http.HttpService;
import http.MgListCallback;

import app.manager.ServiceHub;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import listener.RequestListener;

import logs.CachedLogEntry;
import logs.LogRequest;

import messaging.ExecutorHolder;
import messaging.MessageDispatcher;
import messaging.MessageRequest;

import network.NetworkRequest;

import org.apache.commons.sudcompress.utils.IOUtils;
import org.json.JSONObject;

import prefs.PrefStore;

import reports.ReportRecord;

import scheduler.ReportScheduler;

import sorting.FileComparator;

import stats.MgListResult;

import tasks.ObjectSink;
import tasks.Task2;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.base.ThreadUtils;
import tech.renlefen.mgp.core.ISudListenerGetMGList;
import tech.renlefen.mgp.core.ISudListenerInitSDK;
import tech.renlefen.mgp.logger.SudLogger;

import theme.ThemeColors;

import transfer.DownloadState;
import transfer.ResponseInfo;

import upload.LogUploader;

import app.util3.StringUtil;

public final class ReportLogTask implements Runnable {

    /**
     * Selects the branch taken in both run() and reportLogs(); it is final, so one instance always
     * performs the same job.
     */
    public final int mKind;
    /**
     * Untyped input slots whose meaning depends on mKind; each constructor fills them in its own
     * order, and the run() case for that kind casts them back.
     */
    public Object mArg0;
    public Object mArg1;
    public Object mArg2;

    /**
     * Leaves all three slots null, so it only suits kinds whose run() case reads no slot or whose
     * slots are assigned afterwards through the public fields.
     */
    public ReportLogTask(int kind) {
        mKind = kind;
    }

    /**
     * Stores the three arguments in slot order as given; the boolean is not read anywhere in this
     * class.
     */
    public ReportLogTask(int kind, Object arg0, Object arg1, Object arg2, boolean flag) {
        mKind = kind;
        mArg0 = arg0;
        mArg1 = arg1;
        mArg2 = arg2;
    }

    /**
     * Fixes the kind to 7 with a null mArg0, so run() case 7 finds no cancellation token and
     * always invokes the callable.
     */
    public ReportLogTask(
            TaskSource source, Callable callable) {
        mKind = 7;
        mArg0 = null;
        mArg1 = source;
        mArg2 = callable;
    }

    /**
     * Fixes the kind to 3; run() case 3 reads the service from mArg2 and the token from mArg1, and
     * passes this instance, listener included, to MgListCallback.
     */
    public ReportLogTask(
            HttpService service, String sdkToken, ISudListenerGetMGList listener) {
        mKind = 3;
        mArg2 = service;
        mArg1 = sdkToken;
        mArg0 = listener;
    }

    /**
     * The constant stored in mArg1 becomes the key under which run() cases 0 and 1 look up the
     * callback's saved sub-bundle.
     */
    public ReportLogTask(
            Object state, LifecycleCallback lifecycleCallback, int i) {
        mKind = i;
        mArg2 = state;
        mArg0 = lifecycleCallback;
        mArg1 = "ConnectionlessLifecycleHelper";
    }

    /**
     * Slot order differs from the argument order: the first argument goes to mArg2, the second to
     * mArg0 and the last to mArg1.
     */
    public ReportLogTask(Object any, Object any1, int i, Object any2) {
        mKind = i;
        mArg2 = any;
        mArg0 = any1;
        mArg1 = any2;
    }

    /**
     * Kind 8 takes the branch labelled case 8 below, and every other kind takes the default
     * branch, which run() reaches through kind 9. mArg0 must hold a LogRequest whose requestId is
     * non-empty; run() checks this before calling. IOException escapes only from the unguarded zip
     * stream creation in the case 8 branch.
     */
    public void reportLogs() throws IOException {
        switch (mKind) {
            default: {
                LogRequest logRequest = (LogRequest) mArg0;
                // Kept in mArg1 as the persistent cache directory for compressed logs; mArg2
                // becomes a scratch directory that is cleared before each capture.
                File logCacheRootDir = new File(AppContext.get().getFilesDir(), "sud/mgp/clog");
                mArg1 = logCacheRootDir;
                File logTempDir = new File(AppContext.get().getFilesDir(), "sud/mgp/clogtemp");
                mArg2 = logTempDir;
                List<String> list = new ArrayList<>();
                String cmd;
                int lineLogCount;
                InputStream inputStream;
                InputStreamReader inputStreamReader;
                BufferedReader bufferedReader;
                int totalLogDataLength;
                int lineLogDataLength;
                // Default budget is 2048 * 1024 = 2,097,152 characters of log text. A positive
                // configured maxLogSize replaces it, capped at 2048 * 10 * 1024 = 20,971,520; for
                // example, a configured 30,000,000 becomes 20,971,520, and 0 or a negative value
                // keeps the default.
                long maxLogDataSize = 2048 * 1024;
                com.google.android.gms.internal.play_billing.c_2 envResult = EnvConfig.config;
                GameConfigHolder gameConfigHolder = envResult != null ? (GameConfigHolder) envResult.c : null;
                if (gameConfigHolder != null && gameConfigHolder.logLimit != null) {
                    long configMaxLimit = gameConfigHolder.logLimit.maxLogSize;
                    if (configMaxLimit > 0) {
                        if (configMaxLimit > 2048 * 10 * 1024) {
                            configMaxLimit = 2048 * 10 * 1024;
                        }
                        maxLogDataSize = configMaxLimit;
                    }
                }
                Process process = null;
                BufferedReader bufferedReader1 = null;
                try {

                    // "-d" makes logcat dump its buffer and exit, so readLine() eventually returns
                    // null. Without fullLog, output is limited to this process's pid.
                    if (logRequest.fullLog) {
                        cmd = "logcat -d";
                    } else {
                        int pid = android.os.Process.myPid();
                        cmd = "logcat -d --pid=" + pid;
                    }
                    process = Runtime.getRuntime().exec(cmd);
                    inputStream = process.getInputStream();
                    inputStreamReader = new InputStreamReader(inputStream);
                    bufferedReader = new BufferedReader(inputStreamReader);
                    bufferedReader1 = bufferedReader;


                    String line_log;
                    lineLogCount = 0;
                    totalLogDataLength = 0;
                    // At most 50 * 10000 = 500,000 lines are read, whatever their total size.
                    int lineMaxLogCount = 50 * 10000;
                    while (lineLogCount < lineMaxLogCount && ((line_log = bufferedReader.readLine()) != null)) {
                        list.add(line_log);
                        totalLogDataLength += line_log.length();
                        lineLogCount += 1;
                        // Drops the oldest lines until the total fits again, so the list keeps the
                        // newest tail of the log. Length counts chars, not bytes. Example with a
                        // budget of 10: lines of 6 and then 6 give 12, the first is removed, and 6
                        // remains.
                        while (totalLogDataLength > maxLogDataSize && list.size() > 0) {
                            lineLogDataLength = list.remove(0).length();
                            totalLogDataLength -= lineLogDataLength;

                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.file("ReportCLogTask", "getCLog error:" + LogUtils.getErrorInfo(e));
                } finally {
                    IOUtils.closeQuietly(bufferedReader1);
                }
                File logFileTemp = null;
                // With no lines captured, no temp file is made, the zip, compress and upload steps
                // are all skipped, and only clearTemp runs.
                if (list.size() != 0) {
                    String tempRootPath = ((File) mArg2).getAbsolutePath();
                    // Clearing an existing scratch directory keeps files from earlier runs out of
                    // this capture.
                    if (((File) mArg2).exists()) {
                        FileUtils.clear(tempRootPath);
                    } else {

                        FileUtils.create(tempRootPath);
                    }
                    String fileName = AlbumLauncher.fileName();

                    File file = new File(tempRootPath, fileName);

                    BufferedWriter bufferedWriter = null;
                    try {
                        totalLogDataLength = 0;
                        bufferedWriter = new BufferedWriter(new FileWriter(file));
                        // totalLogDataLength is reused here as the line index. Newlines go only
                        // between lines, so the file has no trailing newline.
                        for (; totalLogDataLength < list.size(); totalLogDataLength++) {
                            String saveLog = list.get(totalLogDataLength);
                            if (totalLogDataLength > 0) {
                                bufferedWriter.newLine();
                            }
                            bufferedWriter.write(saveLog);
                        }
                        // Set only after every line is written; if writing throws, this stays null
                        // and the zip step is skipped.
                        logFileTemp = file;
                    } catch (Exception e) {
                        e.printStackTrace();

                        LogUtils.file("ReportCLogTask", "writeLogToTempPath error:" + LogUtils.getErrorInfo(e));
                    } finally {
                        IOUtils.closeQuietly(bufferedWriter);
                    }
                }
                // 压缩文件
                File zip_;
                if (logFileTemp != null) {
                    // The zip is written into the same scratch directory under a new name, with
                    // one entry named by the request's requestId.
                    File zip = new File(((File) mArg2), AlbumLauncher.fileName());

                    FileInputStream fileInputStream = null;
                    ZipOutputStream zipOutputStream = null;
                    try {

                        fileInputStream = new FileInputStream(logFileTemp);
                        FileOutputStream out = new FileOutputStream(zip);
                        zipOutputStream = new ZipOutputStream(out);
                        ZipEntry zipEntry = new ZipEntry((String) logRequest.requestId);
                        zipOutputStream.putNextEntry(zipEntry);
                        byte[] bufs = new byte[1024];
                        int readLen;
                        // Copies the text file into the entry in 1024-byte chunks.
                        while ((readLen = fileInputStream.read(bufs)) > 0) {
                            zipOutputStream.write(bufs, 0, readLen);
                        }
                        zip_ = zip;
                    } catch (IOException e) {
                        e.printStackTrace();

                        LogUtils.file("ReportCLogTask", "zipFile1 error:" + LogUtils.getErrorInfo(e));
                        zip_ = null;
                    } finally {
                        // closeEntry runs before the stream is closed; its failure is logged and
                        // does not stop the closes that follow.
                        if (zipOutputStream != null) {
                            try {
                                zipOutputStream.closeEntry();
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogUtils.file("ReportCLogTask", "zipFile2 error:" + LogUtils.getErrorInfo(e));
                            }
                        }

                        IOUtils.closeQuietly(zipOutputStream);
                        IOUtils.closeQuietly(fileInputStream);

                    }
                } else {
                    zip_ = null;
                }
                // 删除日志文件
                if (logFileTemp != null) {
                    // The plain text copy is removed whether or not zipping succeeded.
                    logFileTemp.delete();
                }

                // 对zip压缩文件进行进一步压缩
                if (zip_ != null) {
                    File zip2 = new File(((File) mArg2), AlbumLauncher.fileName());

                    // A null result means the second compression produced nothing; the
                    // intermediate zip is deleted either way.
                    File zipCompress_ = LogUploader.compress(zip_, zip2);
                    // 删除zip文件
                    zip_.delete();
                    CachedLogEntry cacheLog = null;
                    if (zipCompress_ != null) {
                        // 缓存此日志信息
                        long fileMaxSize = 10 * 1024 * 1024;
                        // The budget of 10 * 1024 * 1024 = 10,485,760 bytes covers the new file
                        // plus every file already in the cache directory.
                        long total = zipCompress_.length();
                        File cachePath = (File) mArg1;
                        File[] cacheFileList = cachePath.listFiles();
                        if (cacheFileList != null && cacheFileList.length != 0) {
                            for (File cacheFile : cacheFileList) {
                                total += cacheFile.length();
                            }
                            // Deletes files from the front of the FileComparator(3) order until
                            // the total drops below the budget, and stops at the first failed
                            // delete. Example: 9 MiB cached plus 2 MiB new is 11 MiB; deleting a 3
                            // MiB first file leaves 8 MiB and ends the loop.
                            if (total >= fileMaxSize) {
                                // 多余的删除
                                ArrayList<File> files = new ArrayList<>(Arrays.asList(cacheFileList));
                                Collections.sort(files, new FileComparator(3));
                                while (total >= fileMaxSize && files.size() > 0) {
                                    File cacheFile = files.get(0);
                                    String fileName = cacheFile.getName();
                                    long length = cacheFile.length();
                                    boolean delSuccess = cacheFile.delete();
                                    if (delSuccess) {
                                        // Cache files are named by requestId, which is also the
                                        // preference key, so removing by file name drops the
                                        // matching entry.
                                        PrefStore.open("TechSudMGPCLog.sp").remove(fileName);
                                        files.remove(0);
                                        total -= length;
                                    } else {
                                        break;
                                    }
                                }
                            }
                        }
                        // The cached copy is named by requestId, so a later capture with the same
                        // id replaces the same file name.
                        File clientSaveLogFile = new File(logCacheRootDir, (String) logRequest.requestId);
                        // 创建
                        FileUtils.create(logCacheRootDir.getAbsolutePath());
                        boolean renameSuccess = zipCompress_.renameTo(clientSaveLogFile);
                        // On success the entry is recorded as JSON under its requestId in
                        // TechSudMGPCLog.sp. On failure both the target and the compressed file
                        // are deleted, no entry is recorded, and no upload happens.
                        if (renameSuccess) {
                            cacheLog = new CachedLogEntry();
                            cacheLog.requestId = (String) logRequest.requestId;
                            cacheLog.mgId = logRequest.mgId;
                            cacheLog.appId = logRequest.appId;
                            cacheLog.filePath = clientSaveLogFile.getAbsolutePath();
                            PrefStore prefs = PrefStore.open("TechSudMGPCLog.sp");
                            String cacheKey = (String) cacheLog.requestId;
                            JSONObject object = new JSONObject();
                            try {
                                object.put("appId", (String) cacheLog.appId);
                                object.put("mgId", cacheLog.mgId);
                                object.put("requestId", (String) cacheLog.requestId);
                                object.put("filePath", (String) cacheLog.filePath);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            prefs.preferences.edit().putString(cacheKey, object.toString()).apply();
                        } else {
                            clientSaveLogFile.delete();
                            zipCompress_.delete();
                        }
                    }
                    // 上传日志
                    if (cacheLog != null) {
                        String filePath = (String) cacheLog.filePath;
                        if (!TextUtils.isEmpty(filePath)) {
                            File file_ = new File(filePath);
                            if (file_.exists() && file_.length() > 0) {
                                String uploadLogUrl = null;
                                com.google.android.gms.internal.play_billing.c_2 envResult_ = EnvConfig.config;
                                GameConfigHolder gameConfigHolder_ =
                                        envResult_ != null ? (GameConfigHolder) envResult_.c : null;
                                // The upload URL comes from the game config; with no config or an
                                // empty value, the cached file and its entry are left in place.
                                if (gameConfigHolder_ != null && gameConfigHolder_.giftQueue != null) {
                                    uploadLogUrl = (String) gameConfigHolder_.giftQueue.popup;
                                }
                                if (!TextUtils.isEmpty(uploadLogUrl)) {
                                    String uploadRequestId = (String) cacheLog.requestId;
                                    // 上传
                                    boolean uploadSuccess = LogUploader.upload(uploadLogUrl, uploadRequestId, file_,
                                            (String) cacheLog.appId, cacheLog.mgId + "");
                                    // A successful upload removes both the file and its preference
                                    // entry. A failed one leaves them and sets the shared
                                    // LogUploader.uploadStopped flag.
                                    if (uploadSuccess) {
                                        file_.delete();
                                        PrefStore.open("TechSudMGPCLog.sp").remove(uploadRequestId);
                                    } else {
                                        LogUploader.uploadStopped = true;
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs on every path through this branch, including when no lines were captured;
                // it receives the cache directory, not the scratch one.
                LogUploader.clearTemp((File) mArg1);
                break;
            }
            case 8: {
                SharedPreferences sp = PrefStore.open("TechSudMGPGlobal.sp").preferences;
                // Holds the requestId of the last successful upload from this branch; an empty
                // default never matches a non-empty requestId, so the first request always
                // proceeds.
                String uploadedLogId = sp.getString("key_uploaded_log_id", "");
                LogRequest logRequest1 = (LogRequest) mArg0;

                if (!((String) logRequest1.requestId).equals(uploadedLogId)) { // 如果当前logRequest和已上传的logRequest.requestId一致，就不需要重复上传一个相同的日志

                    File filesDir = AppContext.get().getFilesDir();
                    // This branch uses its own pair of directories: rplogtemp collects the files
                    // to archive, and rplogtempzip holds the archive.
                    mArg1 = new File(filesDir, "sud/mgp/rplogtemp");
                    mArg2 = new File(filesDir, "sud/mgp/rplogtempzip");
                    String logTempPath = ((File) mArg1).getAbsolutePath();
                    if (((File) mArg1).exists()) {
                        FileUtils.clear(logTempPath);
                    } else {
                        FileUtils.create(logTempPath);
                    }
                    List<String> logList = new ArrayList<>();
                    int totalLogDataSize1 = 0;
                    int lineLogCount1 = 0;
                    // Same budget rule as the default branch: 2,097,152 characters unless a
                    // positive config value is set, capped at 20,971,520.
                    long maxLogDataSize1 = 2048 * 1024;
                    com.google.android.gms.internal.play_billing.c_2 envResult1 = EnvConfig.config;
                    GameConfigHolder gameConfigHolder1 = envResult1 != null ? (GameConfigHolder) envResult1.c : null;
                    if (gameConfigHolder1 != null && gameConfigHolder1.logLimit != null) {
                        long configMaxLimit1 = gameConfigHolder1.logLimit.maxLogSize;
                        if (configMaxLimit1 > 0) {
                            if (configMaxLimit1 > 2048 * 10 * 1024) {
                                configMaxLimit1 = 2048 * 10 * 1024;
                            }
                            maxLogDataSize1 = configMaxLimit1;
                        }
                    }
                    String cmd1;
                    int pid;
                    Process process1 = null;
                    InputStreamReader inputStreamReader;
                    BufferedReader bufferedReader = null;
                    String tempRootPath2;
                    String fileName;

                    try {
                        if (logRequest1.fullLog) {
                            cmd1 = "logcat -d";
                        } else {
                            pid = android.os.Process.myPid();
                            cmd1 = "logcat -d --pid=" + pid;
                        }
                        process1 = Runtime.getRuntime().exec(cmd1);

                        inputStreamReader = new InputStreamReader(process1.getInputStream());
                        bufferedReader = new BufferedReader(inputStreamReader);


                        String line_log;
                        lineLogCount1 = 0;
                        totalLogDataSize1 = 0;
                        int lineMaxLogCount = 50 * 10000;
                        while (lineLogCount1 < lineMaxLogCount && ((line_log = bufferedReader.readLine()) != null)) {
                            logList.add(line_log);
                            totalLogDataSize1 += line_log.length();
                            lineLogCount1 += 1;
                            // Keeps only the newest lines within the character budget, as in the
                            // default branch.
                            while (totalLogDataSize1 > maxLogDataSize1 && logList.size() > 0) {
                                int lineLogDataLength = logList.remove(0).length();
                                totalLogDataSize1 -= lineLogDataLength;

                            }
                        }
                    }catch (IOException e) {
                        e.printStackTrace();
                        LogUtils.file("ReportSdkLogTask", "getCLog error:" + LogUtils.getErrorInfo(e));
                    } finally {
                        IOUtils.closeQuietly(bufferedReader);
                    }

                    // Read failures only log; an empty list skips the console file, but the SDK
                    // log files below are still archived.
                    if (logList.size() != 0) {
                        tempRootPath2 = ((File) mArg1).getAbsolutePath();
                        SimpleDateFormat _log = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault());
                        String logNowDate = _log.format(System.currentTimeMillis());
                        Locale.getDefault();
                        // Names the capture Sud_<package name>_<yyyy_MM_dd>_console.log, so
                        // captures on the same day share one name.
                        fileName = String.format("Sud_%s_%s_console.log", AppContext.get().getPackageName(), logNowDate);
                        File logFileTemp2 = new File(tempRootPath2, fileName);
                        BufferedWriter bufferedWriter = null;
                        try {
                            bufferedWriter = new BufferedWriter(new FileWriter(logFileTemp2));
                            int index = 0;
                            while (index < logList.size()) {
                                String saveLog = logList.get(index);
                                if (index > 0) {
                                    bufferedWriter.newLine();
                                }
                                bufferedWriter.write(saveLog);
                                index += 1;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                            LogUtils.file("ReportSdkLogTask", "writeLogToTempPath error:" + LogUtils.getErrorInfo(e));
                        } finally {
                            IOUtils.closeQuietly(bufferedWriter);
                        }
                    }
                    // Copies each existing SDK log file into the same collection directory, so the
                    // archive holds the console capture and these files together.
                    List<File> fileList1 = LogUtils.getLogFiles();
                    if (fileList1 != null) {
                        for (File file : fileList1) {
                            if (file != null && file.exists()) {
                                File desFile = new File((File) mArg1, file.getName());
                                ThemeColors.copyFile(file.getAbsolutePath(), desFile.getAbsolutePath());
                            }
                        }
                    }

                    // The archive directory is cleared or created before use, like the collection
                    // directory.
                    tempRootPath2 = ((File) mArg2).getAbsolutePath();
                    if (((File) mArg2).exists()) {
                        FileUtils.clear(tempRootPath2);
                    } else {
                        FileUtils.create(tempRootPath2);
                    }
                    fileName = AlbumLauncher.fileName();
                    File zip2 = new File(tempRootPath2, fileName);
                    File fileLogRoot22 = (File) mArg1;
                    // These streams are opened outside any try block; an exception here leaves
                    // reportLogs and is caught and logged by run().
                    FileOutputStream out = new FileOutputStream(zip2);
                    ZipOutputStream zipOutputStream = new ZipOutputStream(out);
                    // Adds the whole collection directory under its own name as the root path; the
                    // directory is deleted once the archive is closed.
                    CallableArity.addToZip(fileLogRoot22, fileLogRoot22.getName(), zipOutputStream);
                    zipOutputStream.close();
                    out.close();
                    FileUtils.delete(((File) mArg1).getAbsolutePath());

                    // The compressed output is named by requestId. On a null result the method
                    // returns before deleting the archive directory and without recording an
                    // upload.
                    File zipCompress22 = LogUploader.compress(zip2, new File(((File) mArg2), (String) logRequest1.requestId));
                    // 删除zip文件
                    zip2.delete();
                    if (zipCompress22 == null) {
                        return;
                    }
                    String gameAppId = logRequest1.appId;
                    long mgId = logRequest1.mgId;
                    String uid = (String) logRequest1.requestId;// 这里用requestid作为uid

                    String path = zipCompress22.getAbsolutePath();
                    boolean uploadSuccess = false;
                    if (!TextUtils.isEmpty(path)) {
                        File file_ = new File(path);
                        // Upload is attempted only for a non-empty file and a configured URL;
                        // otherwise uploadSuccess stays false.
                        if (file_.exists() && file_.length() > 0) {
                            String uploadLogUrl = null;
                            com.google.android.gms.internal.play_billing.c_2 envResult_ = EnvConfig.config;
                            GameConfigHolder gameConfigHolder_ =
                                    envResult_ != null ? (GameConfigHolder) envResult_.c : null;
                            if (gameConfigHolder_ != null && gameConfigHolder_.giftQueue != null) {
                                uploadLogUrl = (String) gameConfigHolder_.giftQueue.popup;
                            }
                            if (!TextUtils.isEmpty(uploadLogUrl)) {
                                // 上传
                                uploadSuccess = LogUploader.upload(uploadLogUrl, uid, file_, gameAppId, mgId + "");
                            }
                        }
                    }
                    // The compressed file is deleted whatever the upload outcome. Only a success
                    // stores its requestId, so only a successful request is skipped when repeated,
                    // and a failed one can run again with the same id.
                    zipCompress22.delete();
                    if (uploadSuccess) {
                        SharedPreferences.Editor editor = PrefStore.open("TechSudMGPGlobal.sp").preferences.edit();
                        editor.putString("key_uploaded_log_id", (String) logRequest1.requestId);
                        editor.apply();
                    }
                    File fileDappLogRoot = (File) mArg2;

                    // Removes the archive directory at the end of a completed run of this branch.
                    FileUtils.delete(fileDappLogRoot.getAbsolutePath());
                }
                break;
            }
        }
    }

    @Override
    public final void run() {
        switch (mKind) {
            case 0:
                // Replays lifecycle callbacks up to the recorded state level, in order c, f, d, g.
                // For example, state 3 calls c, f and d. c receives the sub-bundle stored under
                // the tag from mArg1, or null when there is no saved bundle.
                LifecycleState state = (LifecycleState) mArg2;
                int currentState = state.mState;

                LifecycleCallback callback = (LifecycleCallback) mArg0;
                String tag = (String) mArg1;
                // This first check uses the value read before any callback; the later checks read
                // mState again after each earlier call.
                if (currentState > 0) {
                    Bundle bundle = state.mBundle;
                    callback.c(bundle != null ? bundle.getBundle(tag) : null);
                }
                if (state.mState >= 2) {
                    callback.f();
                }
                if (state.mState >= 3) {
                    callback.d();
                }
                if (state.mState >= 4) {
                    callback.g();
                }
                if (state.mState >= 5) {
                    // At level 5 only getClass() is called, which has no effect beyond failing on
                    // a null callback.
                    callback.getClass();
                }
                break;

            case 1:

                // Same replay as case 0, with the level taken from field m and the saved bundle
                // from field n of this object.
                zzd lifecycleFragment = (zzd) mArg2;
                int currentState1 = lifecycleFragment.m;

                LifecycleCallback callback1 = (LifecycleCallback) mArg0;
                String tag1 = (String) mArg1;
                if (currentState1 > 0) {
                    Bundle bundle1 = lifecycleFragment.n;
                    callback1.c(bundle1 != null ? bundle1.getBundle(tag1) : null);
                }
                if (lifecycleFragment.m >= 2) {
                    callback1.f();
                }
                if (lifecycleFragment.m >= 3) {
                    callback1.d();
                }
                if (lifecycleFragment.m >= 4) {
                    callback1.g();
                }
                if (lifecycleFragment.m >= 5) {
                    callback1.getClass();
                }
                break;
            case 2:
                // mArg2 carries the service in field i and the init listener in field h_2; mArg0
                // holds the result and mArg1 the request to submit.
                GameConfigHolder gameConfig = null;
                cn.thinkingdata.analytics.i request = (cn.thinkingdata.analytics.i) mArg2;
                HttpService service = (HttpService) request.i;
                String t = HttpService.TAG;
                service.getClass();
                ISudListenerInitSDK initSDKListener = (ISudListenerInitSDK) request.h_2;
                // With no listener, the result is not applied to the service at all, yet the
                // request below is still submitted.
                if (initSDKListener != null) {
                    com.google.android.gms.internal.play_billing.c_2 result =
                            (com.google.android.gms.internal.play_billing.c_2) mArg0;
                    // A result code of 0 means success: the result becomes the global
                    // EnvConfig.config, the service takes its credentials from the config, and it
                    // is marked ready before onSuccess runs.
                    if (result.a == 0) {
                        EnvConfig.config = result;
                        gameConfig = (GameConfigHolder) result.c;
                        service.appInfo = gameConfig.info;
                        service.appId = (String) gameConfig.giftQueue.store;
                        service.secret = (String) gameConfig.giftQueue.delegate;
                        service.sdkToken = (String) gameConfig.giftQueue.resolver;
                        service.mgId = (String) gameConfig.giftQueue.queue;
                        service.ready = true;
                        initSDKListener.onSuccess();
                    } else {
                        // The failure message combines the configured appId, the test-environment
                        // flag, the result code and any text from b, and the listener receives
                        // that same code.
                        StringBuilder msg = new StringBuilder();
                        msg.append("getSDKToken fail appId=").append(EnvConfig.appId);
                        msg.append(" isTestEnv=").append(EnvConfig.testEnv).append(" ");
                        msg.append(" ret_code=" + result.a);
                        if ((String) result.b != null) {
                            msg.append(" ");
                            msg.append((String) result.b);
                        }
                        int custom_code = result.a;

                        initSDKListener.onFailure(custom_code, msg.toString());
                    }
                }

                ApiRequest request1 = (ApiRequest) mArg1;
                // Runs on every path through this case, whether or not a listener was present or
                // init succeeded.
                RequestManager.submit(request1);
                break;
            case 3:
                HttpService service2 = (HttpService) mArg2;
                ApiRequest request2 = new ApiRequest("getMGList");

                HttpCallback httpCallback = new HttpCallback();
                request2.callback = httpCallback;
                String reply = null;
                int retCode = 0;
                String retMsg = null;
                try {
                    // The request body carries the SDK token from mArg1 and a fixed platform value
                    // of 2.
                    JSONObject mgListPayload = new JSONObject();
                    mgListPayload.put("sdk_token", (String) mArg1);
                    mgListPayload.put("platform", 2);
                    String replyString = mgListPayload.toString();
                    reply = HttpService.post(service2, service2.appId, replyString, request2.url, httpCallback);
                    JSONObject replyJson = new JSONObject(reply);
                    retCode = replyJson.getInt("ret_code");
                    retMsg = replyJson.getString("ret_msg");
                } catch (Exception e) {
                    String msg = "mgList error :" + LogUtils.getErrorInfo(e);
                    SudLogger.e(HttpService.TAG, msg);
                    LogUtils.file("HttpService", msg);
                    // A server code parsed before the failure is kept. Example: a reply with
                    // ret_code 1001 but no ret_msg keeps 1001, and retMsg stays null. Only when
                    // the post or parse fails first does the code come from
                    // CommonUtils.errorCode(e) and the message from the exception.
                    if (retCode == 0) {
                        retCode = CommonUtils.errorCode(e);
                        retMsg = e.toString();
                    }
                }
                request2.retCode = retCode;
                if (retMsg != null) {
                    request2.retMsg = retMsg;
                }

                String tag5 = RequestManager.tag;
                String repString = request2.toString();
                String task = request2.name;
                // Two UI tasks are posted in this order: a summary of the request with its code,
                // then the callback carrying this task, the code, the raw reply and the message.
                ThreadUtils.postUITask(new MgListResult(repString, task, retCode));

                MgListCallback callback5 = new MgListCallback(this, retCode, reply, retMsg);
                service2.getClass();
                ThreadUtils.postUITask(callback5);
                break;
            case 4:
                ReportScheduler scheduler = (ReportScheduler) mArg2;
                ReportRecord report = (ReportRecord) mArg0;

                // The report is scheduled before the counter reset and the wait, so the sleep
                // below delays whatever this task's thread does next, not the scheduling call.
                scheduler.schedule(report, (ObjectSink) mArg1);

                // Reset the counter
                ((AtomicInteger) scheduler.state.count).set(0);

                // Calculate the delay
                double delay =
                        60000.0 / scheduler.intervalMs
                                * Math.pow(
                                scheduler.backoffBase, scheduler.backoffExponent());

                // Cap the delay
                delay = Math.min(3600000.0, delay);

                String jitter = "Delay for: "
                        + String.format(Locale.US, "%.2f", delay / 1000.0) + " s for report: "
                        + report.name;
                // Level 3 is Log.DEBUG, so the delay is logged only when debug logging is enabled
                // for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", jitter, null);
                }

                try {
                    // Blocks the running thread for the whole delay; an interrupt ends the sleep
                    // early and is otherwise ignored.
                    Thread.sleep((long) delay);
                } catch (InterruptedException ignored) {
                }
                break;
            case 5:
                NetworkRequest networkRequest = (NetworkRequest) mArg0;

                // Passes the response for mArg0 to that request's own dispatcher, with the
                // listener from mArg1 and the response info from mArg2.
                networkRequest.dispatcher.handleResponse((NetworkRequest) mArg0, (RequestListener) mArg1, (ResponseInfo) mArg2);
                break;
            case 6:
                networkRequest = (NetworkRequest) mArg0;

                // Same forwarding as case 5, but for a failure, with the download state from mArg1
                // and the exception from mArg2.
                networkRequest.dispatcher.handleError((NetworkRequest) mArg0, (DownloadState) mArg1, (Exception) mArg2);
                break;
            case 7:
                TaskSource cancellationTokenSource = (TaskSource) mArg1;
                TaskHolder token = (TaskHolder) mArg0;
                Callable callable = (Callable) mArg2;

                // A token that is already cancelled cancels the source without calling the
                // callable. Afterwards, a CancellationException from the callable also maps to
                // cancel, while any other exception is stored as the error.
                if (token != null && token.token.isCancelled()) {
                    cancellationTokenSource.cancel();
                } else {
                    try {
                        cancellationTokenSource.setResult(callable.call());
                    } catch (CancellationException e) {
                        cancellationTokenSource.cancel();
                    } catch (Exception e) {
                        cancellationTokenSource.setError(e);
                    }
                }
                break;
            case 8:
                // Runs reportLogs only for a non-null request with a non-empty appId and
                // requestId; any exception is logged and not rethrown.
                try {
                    LogRequest logRequest = (LogRequest) mArg0;
                    if (logRequest != null && !TextUtils.isEmpty(logRequest.appId)) {
                        String requestId = (String) logRequest.requestId;
                        if (!TextUtils.isEmpty(requestId)) {

                            reportLogs();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.file("ReportSdkLogTask", "ReportConsoleLogTask error:" + LogUtils.getErrorInfo(e));
                }
                break;
            case 9:
                // Same guard as case 8, but since mKind is 9, reportLogs takes its default branch,
                // which uses the clog cache directory.
                try {
                    LogRequest logRequest = (LogRequest) mArg0;
                    if (logRequest != null && !TextUtils.isEmpty(logRequest.appId)) {
                        String requestId = (String) logRequest.requestId;
                        if (!TextUtils.isEmpty(requestId)) {

                            reportLogs();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    LogUtils.file("ReportCLogTask", "ReportConsoleLogTask error:" + LogUtils.getErrorInfo(e));
                }
                break;
            default:

                // mArg0 holds the Context, mArg1 the message and mArg2 the latch passed to the
                // completion listener.
                CloudMessage cloudMessage = (CloudMessage) mArg1;
                Intent intent = cloudMessage.b;
                String stringExtra = intent.getStringExtra("google.message_id");
                // Looks up the message id under "google.message_id" and falls back to
                // "message_id".
                if (stringExtra == null) {
                    stringExtra = intent.getStringExtra("message_id");
                }
                Task2 messageTask;
                // With no id, nothing is sent and a task already completed with null is used, so
                // the completion listener below still runs.
                if (TextUtils.isEmpty(stringExtra)) {
                    messageTask = StringUtil.completedTask(null);
                } else {
                    Bundle bundle3 = new Bundle();
                    intent = cloudMessage.b;
                    stringExtra = intent.getStringExtra("google.message_id");
                    if (stringExtra == null) {
                        stringExtra = intent.getStringExtra("message_id");
                    }
                    bundle3.putString("google.message_id", stringExtra);
                    intent = cloudMessage.b;
                    Integer num = null;
                    // The product id is copied only when the extra is present; the 0 default is
                    // never used for an absent extra.
                    if (intent.hasExtra("google.product_id")) {
                        num = intent.getIntExtra("google.product_id", 0);
                    }
                    if (num != null) {
                        bundle3.putInt("google.product_id", num.intValue());
                    }
                    bundle3.putBoolean("supports_message_handled", true);
                    Object context = mArg0;
                    MessageDispatcher messageDispatcher = MessageDispatcher.getInstance((Context) context);
                    int messageId;
                    // The id counter is read and incremented under the dispatcher's lock, so
                    // callers sharing the dispatcher get distinct ids.
                    synchronized (messageDispatcher) {
                        messageId = messageDispatcher.nextId++;
                    }
                    messageTask = messageDispatcher.send(new MessageRequest(messageId, 2, bundle3, 0));
                }
                ExecutorHolder executor = ExecutorHolder.executor;
                // Both paths attach this listener on the shared executor, passing it the latch
                // from mArg2.
                messageTask.addOnCompleteListener(executor, new ServiceHub((CountDownLatch) mArg2, 29));
                break;
        }
    }
}
