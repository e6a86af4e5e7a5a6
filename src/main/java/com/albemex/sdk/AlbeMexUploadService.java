/*
 * Uploads images and audio to cloud object storage using short-lived credentials from the server
 * endpoint /api/ucuser/v1/upload/token. Each public upload first calls checkAndUpdateToken. When
 * the cached UploadTokenData is missing or expired, it fetches a new token and rebuilds the
 * handler: Alibaba OSS when sdk_type is 1, Tencent COS otherwise. Images pass through CompressUtil
 * before upload. The handler returns the public URL as domain plus remote path, and callers treat
 * a null or empty URL as failure. Every upload blocks the calling thread until it finishes.
 */
package com.albemex.sdk;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.compress.MyFileProvider;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.MediaInfo;
import com.albemex.sdk.model.UploadTokenData;
import com.albemex.sdk.request.AlbeMexRequest;
import com.albemex.sdk.util.CompressUtil;
import com.albemex.sdk.util.DateUtil;
import com.albemex.sdk.util.FileUtil;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.track.PrivacyService;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public class AlbeMexUploadService {

    /**
     * Base for the two storage backends. Each subclass builds its client from the token passed in,
     * so a handler is only usable while that token's credentials last.
     */
    public static abstract class IUploadHandler {
        protected final UploadTokenData tokenData;

        public IUploadHandler(UploadTokenData data) {
            this.tokenData = data;
        }

        /**
         * Null data gives a null handler, which isTokenValid then treats as no valid token. An
         * sdk_type of 1 selects OSS; every other value, including 0, selects COS.
         */
        public static IUploadHandler createHandler(Context context, UploadTokenData data) {
            if (data == null) {
                return null;
            }
            IUploadHandler handler;
            if (data.sdk_type == 1) {
                handler = new AliUploadHandler(context, data);
            } else {
                handler = new CosHandler(context, data);
            }
            return handler;
        }

        /**
         * Uploads the content at uri under a name built from type and the extension of the first
         * argument, and returns the public URL. Callers test the result with TextUtils.isEmpty, so
         * both null and "" count as failure.
         */
        public abstract String uploadOss(String fileid, String s, Uri uri);
    }

    public static class AliUploadHandler extends IUploadHandler {

        private final OSSClient ossClient;

        public AliUploadHandler(Context context, UploadTokenData data) {
            super(data);
            // The STS key, secret and session token all come from the token response, so this
            // client stops working once those credentials lapse.
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(data.access_key_id, data.access_key_secret, data.security_token);

            ClientConfiguration conf = new ClientConfiguration();
            // At most 3 concurrent requests, 30 * 1000 ms socket and connection timeouts, and up
            // to 3 retries on error.
            conf.setMaxConcurrentRequest(3);
            conf.setSocketTimeout(30 * 1000);
            conf.setConnectionTimeout(30 * 1000);
            conf.setMaxErrorRetry(3);

            ossClient = new OSSClient(context, data.endpoint, credentialProvider, conf);
        }

        @Override
        public String uploadOss(String fileid, String type, Uri uri) {
            String fileExt = FileUtil.getExt(fileid);
            // Example: path_prefix "p/" and type "image" give the remote path
            // "p/image/image_<millis><ext>". The millisecond timestamp keeps repeated uploads of
            // the same file apart.
            String fileName = type + "_" + System.currentTimeMillis() + fileExt;
            String remotePath = tokenData.path_prefix + type + "/" + fileName;
            com.alibaba.sdk.android.oss.model.PutObjectRequest request = new com.alibaba.sdk.android.oss.model.PutObjectRequest(
                    tokenData.bucket, remotePath, uri);
            boolean succ;
            try {
                // putObject is synchronous, so the upload has finished before the ETag is checked.
                // A missing or empty ETag is treated as a failure, the same as an exception.
                PutObjectResult result = ossClient.putObject(request);
                String ret = result.getETag();
                succ = ret != null && !TextUtils.isEmpty(ret);
            } catch (ClientException | ServiceException e) {
                succ = false;
            }
            if (succ) {
                return tokenData.domain + remotePath;
            }
            return null;
        }
    }

    public static class CosHandler extends IUploadHandler {
        private final TransferManager transferManager;
        private final SessionQCloudCredentials credentials;

        public CosHandler(Context context, UploadTokenData data) {
            super(data);
            CosXmlServiceConfig config = new CosXmlServiceConfig.Builder()
                    .setRegion(data.cos_region)
                    .isHttps(true)
                    .builder();
            // Unlike the OSS provider, these credentials also carry the start and expire
            // timestamps from the token.
            credentials = new SessionQCloudCredentials(
                    data.access_key_id, data.access_key_secret, data.security_token,
                    data.start_timestamp, data.expire_timestamp);
            CosXmlSimpleService cosXmlService = new CosXmlSimpleService(context, config);
            TransferConfig transConfig = new TransferConfig.Builder().
                    build();
            transferManager = new TransferManager(cosXmlService, transConfig);

        }

        @Override
        public String uploadOss(String fileId, String type, Uri uri) {
            String fileExt = FileUtil.getExt(fileId);
            String fileName = type + "_" + System.currentTimeMillis() + fileExt;
            String remotePath = tokenData.path_prefix + type + "/" + fileName;
            PutObjectRequest request = new PutObjectRequest(tokenData.bucket, remotePath, uri);
            // The session credentials are attached to each request, not only to the service.
            request.setCredential(credentials);
            // The transfer task runs asynchronously. The latch below turns it into a blocking call
            // that returns only after onSuccess or onFail has fired.
            COSXMLTask task = transferManager.upload(request, null);
            CountDownLatch latch = new CountDownLatch(1);
            AtomicBoolean succ = new AtomicBoolean();
            task.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    succ.set(true);
                    latch.countDown();
                }

                @Override
                public void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException, @Nullable CosXmlServiceException serviceException) {
                    succ.set(false);
                    latch.countDown();
                }
            });

            try {
                latch.await();
            } catch (InterruptedException e) {
                task.cancel();
                Thread.currentThread().interrupt();
            }
            return succ.get() ? tokenData.domain + remotePath : "";
        }
    }

    private final Context context;
    private UploadTokenData tokenData;
    private IUploadHandler uploadHandler;

    private final AlbeMexHttpHelper httpHelper;


    public AlbeMexUploadService(Context context, AlbeMexHttpHelper httpHelper) {
        // Keeping the application context avoids holding an Activity for as long as the service
        // lives.
        this.context = context.getApplicationContext();
        this.httpHelper = httpHelper;
        PrivacyService.closeReport();
    }

    /**
     * Requests a new token only when the current one is invalid, and a failed request leaves the
     * previous token and handler in place. The final re-check returns false both when the fetch
     * fails and when the new token is already expired or produced no handler.
     */
    private boolean checkAndUpdateToken() {
        if (!isTokenValid()) {
            AlbeMexRequest.BaseReq req = AlbeMexRequest.create(
                    "/api/ucuser/v1/upload/token", new TypeToken<AlbeMexResponse<UploadTokenData>>() {
                    }.getType());
            AlbeMexResponse<UploadTokenData> rsp = httpHelper.doRequest(req);
            if (rsp.isSuccess()) {
                tokenData = rsp.data;
                uploadHandler = IUploadHandler.createHandler(context, tokenData);
            }
        }
        return isTokenValid();
    }

    private boolean isTokenValid() {
        // All three conditions must hold: a token, a handler built from it, and an expiration
        // later than now.
        return tokenData != null && uploadHandler != null && DateUtil.parseUTCTime(tokenData.expiration).after(new Date());
    }

    /**
     * Compresses first. The compressed copy is sent through MyFileProvider only when its path
     * differs from filePath; otherwise orginUri is sent. The extension always comes from filePath,
     * and info.url is set even when the upload fails.
     */
    private boolean uploadImageMedia(MediaInfo info) {
        // 压缩
        CompressUtil.compressMedia(context, info);
        Uri uri = info.orginUri;
        if (info.compressedPath != null) {
            File f = new File(info.compressedPath);
            // 使用压缩后的文件
            if (!f.getPath().equals(info.filePath)) {
                uri = MyFileProvider.getUri(context, f);
            }
        }
        String ossUrl = uploadHandler.uploadOss(info.filePath, "image", uri);
        info.url = ossUrl;
        return !TextUtils.isEmpty(ossUrl);
    }

    public String getDownloadPath() {
        // For example, this gives "<filesDir>/gift/". The directory is not created here.
        return context.getFilesDir().getAbsolutePath() + "/gift/";
    }

    /**
     * Status is 0 on success and -99 when the upload returned no URL. When no token can be
     * obtained or the file does not exist, the result is returned without data or status set.
     */
    public AlbeMexResponse<String> uploadAudioFile(String path) {
        AlbeMexResponse<String> result = new AlbeMexResponse<>();
        if (checkAndUpdateToken()) {
            File inputFile = new File(path);
            if (inputFile.exists()) {
                String uploadSrc = path;
                String ossUrl = uploadHandler.uploadOss(uploadSrc, "audio", Uri.fromFile(new File(uploadSrc)));
                result.data = ossUrl;
                result.status = !TextUtils.isEmpty(ossUrl) ? 0 : -99;
            }
        }
        return result;
    }

    /**
     * Uploads in list order and stops at the first failure; items already uploaded keep their url.
     * A null list or a missing token gives false, and an empty list gives true.
     */
    public boolean uploadFile(List<MediaInfo> inputFiles) {
        if (checkAndUpdateToken() && inputFiles != null) {
            for (MediaInfo info : inputFiles) {
                if (!uploadImageMedia(info)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public AlbeMexResponse<String> uploadImageFile(String path, Uri uri) {
        // 上传前先压缩
        AlbeMexResponse<String> result = new AlbeMexResponse<>();
        if (checkAndUpdateToken()) {
            String uploadSrc = path;
            // The extension still comes from the original path, while the bytes come from the Uri
            // that compressImage returns.
            Uri compressedUri = CompressUtil.compressImage(context, uploadSrc, uri);
            String ossUrl = uploadHandler.uploadOss(uploadSrc, "image", compressedUri);
            result.data = ossUrl;
            result.status = !TextUtils.isEmpty(ossUrl) ? 0 : -99;
        }
        return result;
    }

    public boolean uploadMedia(MediaInfo info) {
        if (checkAndUpdateToken()) {
            return uploadImageMedia(info);
        }
        return false;
    }
}
