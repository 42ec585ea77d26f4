/*
 * Uploads one local file through the shared file server and resolves the given Promise with the
 * outcome. An empty path resolves at once with code -1. Otherwise the upload runs asynchronously,
 * and its listener resolves code 200 with the url or code -2 with the server message, but only
 * while running() is true. The Disposable kept from the upload is disposed in onHostDestroy.
 */
package com.zalravo.rn.action;

import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.file.IFileServer;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class FileAction extends UIAction {

    // 要转储的文件地址
    String file;
    // 回调
    Promise promise;

    public FileAction(ReactApplicationContext reactContext, String file, Promise promise) {
        super(reactContext, 0);
        this.file = file;
        this.promise = promise;
    }

    /**
     * Stays null until action() starts an upload, and remains null for an empty path, which is why
     * onHostDestroy checks for null.
     */
    Disposable disposable;

    @Override
    public void action() {
        if (TextUtils.isEmpty(file)) {
            if (promise != null) {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putString("msg", "图片损坏或图片不存在,请重新上传");
                writableMap.putInt("code", -1);
                promise.resolve(writableMap);
            }

        } else {
            disposable = CommServer.getFileServer().update(new File(file), new IFileServer.OnFileUploaderListener() {
                @Override
                public void onSuccess(File oldFile, String url) {
                    // When running() is false the promise is never resolved by this listener.
                    if (running()) {
                        WritableMap writableMap = Arguments.createMap();
                        writableMap.putString("msg", "上传成功");
                        // Returns the local file's absolute path next to the url, so the caller
                        // can match the result to its input.
                        writableMap.putString("oldFile", oldFile.getAbsolutePath());
                        writableMap.putString("url", url);
                        writableMap.putInt("code", 200);
                        promise.resolve(writableMap);
                    }
                }

                @Override
                public void onFailure(File oldFile, String msg) {
                    if (running()) {
                        WritableMap writableMap = Arguments.createMap();
                        writableMap.putString("msg", msg);
                        writableMap.putString("oldFile", oldFile.getAbsolutePath());
                        writableMap.putInt("code", -2);
                        promise.resolve(writableMap);
                    }
                }

            });
        }
    }

    @Override
    public void onHostDestroy() {
        super.onHostDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
