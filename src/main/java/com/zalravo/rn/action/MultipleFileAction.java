/*
 * Uploads each path of a JavaScript array independently and reports through the Callback once per
 * file rather than once for the whole batch. Uploads are started one after another without waiting
 * for earlier ones. For each entry, an empty string reports code -1 at once; any other entry
 * starts an upload whose listener reports code 200 with the url, or -2 with the message. Every
 * started upload is collected in one CompositeDisposable, which onHostDestroy disposes.
 */
package com.zalravo.rn.action;

import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.file.IFileServer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;

public class MultipleFileAction extends UIAction {

    // 要转储的文件地址
    ReadableArray files;
    // 回调
    Callback callback;

    /**
     * The ReadableArray itself is kept and only read when action() runs.
     */
    public MultipleFileAction(ReactApplicationContext reactContext, ReadableArray files, Callback relt) {
        super(reactContext, 0);
        this.files = files;
        this.callback = relt;
    }

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void action() {

        // Entries go through toString(), so each one is used as a path in its text form, whatever
        // its JavaScript type.
        ArrayList<Object> objects = files.toArrayList();

        for (Object o : objects) {

            upFile(o.toString(), callback);
        }
    }

    private void upFile(String file, Callback callResult) {

        // An empty entry reports an error without starting an upload.
        if (TextUtils.isEmpty(file)) {
            if (callResult != null) {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putInt("code", -1);
                writableMap.putString("msg", "图片损坏或图片不存在,请重新上传");
                callResult.invoke(writableMap);
            }

        } else {
            Disposable disposable = CommServer.getFileServer().update(new File(file), new IFileServer.OnFileUploaderListener() {
                @Override
                public void onSuccess(File oldFile, String url) {
                    // A result is reported only when a callback exists and running() is true;
                    // otherwise the outcome is dropped.
                    if (callResult != null && running()) {
                        WritableMap writableMap = Arguments.createMap();
                        writableMap.putInt("code", 200);
                        writableMap.putString("msg", "上传成功");
                        writableMap.putString("oldFile", oldFile.getAbsolutePath());
                        writableMap.putString("url", url);
                        callResult.invoke(writableMap);
                    }
                }

                @Override
                public void onFailure(File oldFile, String msg) {

                    if (callResult != null && running()) {
                        WritableMap writableMap = Arguments.createMap();
                        writableMap.putInt("code", -2);
                        writableMap.putString("msg", msg);
                        writableMap.putString("oldFile", oldFile.getAbsolutePath());
                        callResult.invoke(writableMap);
                    }
                }

            });

            // Adding the upload to the composite ties it to onHostDestroy, which disposes all of
            // them together.
            compositeDisposable.add(disposable);

        }
    }

    @Override
    public void onHostDestroy() {
        super.onHostDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
