/*
 * Compresses an image with the Luban builder into a tempImages folder under the app cache, feeding
 * it a stream opened from a content Uri along with the caller's file path. compressImage hands
 * back a Uri for the result, and compressMedia records the result's path on a MediaInfo. Both fall
 * back to the original input on any failure.
 */
package com.albemex.sdk.util;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.albemex.sdk.compress.InputStreamProvider;
import com.albemex.sdk.compress.Luban;
import com.albemex.sdk.compress.MyFileProvider;
import com.albemex.sdk.model.MediaInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class CompressUtil {
    /**
     * 压缩图片,返回新的Uri
     */
    public static Uri compressImage(final Context context, final String filePath, Uri fileUri){
        final File fold = new File(context.getCacheDir(), "tempImages");
        // The target folder is created on first use and reused by later calls.
        if(!fold.exists()){
            fold.mkdirs();
        }
        try{
            final Uri sourceUri = fileUri;
            // Only the first file of the returned list is used, since a single input is loaded.
            File file =  Luban.with(context)
                    .load(new InputStreamProvider() {
                        @Override
                        public InputStream open() throws IOException {
                            return context.getContentResolver().openInputStream(sourceUri);
                        }

                        @Override
                        public String getPath() {
                            return filePath;
                        }
                    })
                    .setTargetDir(fold.getAbsolutePath())
                    .get()
                    .get(0);

            File compressedFile = new File(file.getAbsolutePath());
            //如果需要压缩才会生成新的uri
            if (!compressedFile.getPath().equals(filePath)) {
                fileUri = MyFileProvider.getUri(context, compressedFile);
            }
        }catch(Exception e){
            // Any failure is logged, and the caller still gets the Uri it passed in.
            Log.e("CompressUtil", e.toString());
        }
        return fileUri;
    }

    /**
     * 压缩图片,压缩后的路径写入compressedPath
     */
    public static void compressMedia(final Context context, final MediaInfo data){
        final File fold = new File(context.getCacheDir(), "tempImages");
        if(!fold.exists()){
            fold.mkdirs();
        }
        try{
            File file =  Luban.with(context)
                    .load(new InputStreamProvider() {
                        @Override
                        public InputStream open() throws IOException {
                            return context.getContentResolver().openInputStream(data.orginUri);
                        }

                        @Override
                        public String getPath() {
                            return data.filePath;
                        }
                    })
                    .setTargetDir(fold.getAbsolutePath())
                    .get()
                    .get(0);

            File compressedFile = new File(file.getAbsolutePath());
            // Stores the absolute path of the compressed output.
            data.compressedPath = compressedFile.getPath();
        }catch(Exception e){
            // On failure the original path is used, so compressedPath is always set after the
            // call.
            data.compressedPath = data.filePath;
        }
    }



}
