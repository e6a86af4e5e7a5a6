/*
 * After the camera permissions are granted, creates an empty JPEG file named by the current
 * millisecond in the app cache. It wraps the file in a FileProvider content URI and launches
 * cameraLauncher with that URI as the capture target. photoFile and photoUri hold the most recent
 * target. cameraLauncher is never assigned in this class, so it must be set before request()
 * reaches onPermissionGranted.
 */
package app.activity.result;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import app.util2.DeviceMediaUtilKt;

import java.io.File;

public final class CameraRequester extends PermissionRequester {
    public ActivityResultLauncher<Uri> cameraLauncher;
    public File photoFile;
    public Uri photoUri;

    public CameraRequester(
            final ActivityResultCaller caller,
            final String[] permissions,
            final String message) {
        super(caller,
                permissions,
                message);
    }

    @Override
    public final void onPermissionGranted() {
        Context context = getContext();

        // 获取系统时间 以当前时间戳为文件名 存到应用私有目录
        String storageState = Environment.getExternalStorageState();
        String pathStr;
        // The external cache is used only while external storage reports mounted; otherwise the
        // internal cache is used.
        if (Environment.MEDIA_MOUNTED.equals(storageState)) {
            pathStr = context.getExternalCacheDir().getPath();
        } else {
            pathStr = context.getCacheDir().getPath();
        }

        // 以当前时间戳为文件名 存到应用私有目录
        photoFile = new File(pathStr + "/" + System.currentTimeMillis() + ".jpg");

        // 【兼容】不存在父目录的创建一个
        File file = photoFile;
        try {
            if (file.getParentFile().exists()) {
                Log.i("e","----- 创建文件" + file.getAbsolutePath());
                file.createNewFile();
                file.getAbsolutePath();
            } else {
                DeviceMediaUtilKt.makeDirectories(file.getParentFile().getAbsolutePath());

                file.createNewFile();
                Log.i("e","----- 创建文件" + file.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //退出时删除
        photoFile.deleteOnExit();

        // The authority string must match a FileProvider registered for the app, or getUriForFile
        // throws IllegalArgumentException.
        photoUri = FileProvider.getUriForFile(getContext(),
                "chat.albemex.android.provider",
                photoFile);

        cameraLauncher.launch(photoUri);
    }
}
