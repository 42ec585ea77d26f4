/*
 * Uploads a list of files strictly one at a time and reports once, through a single Callback, with
 * the URLs of the files that succeeded. The constructor copies the non-null entries into fileList,
 * and action() answers an empty list with code -1. For a non-empty list, upNext walks fileList by
 * index and starts each next upload only from the previous upload's listener. Failures and empty
 * paths are skipped and successes append to urls. When the index passes the end, onAllFinish
 * reports code 200 with the URL arrays, or -2 if none succeeded.
 */
package com.zalravo.rn.action;

import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.file.IFileServer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MultipleFileActionNew extends UIAction {

    private final Callback callback;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * 待上传的本地文件路径列表。
     */
    private final List<String> fileList = new ArrayList<>();

    /**
     * 上传成功的远端地址集合（保持成功上传的顺序）。
     */
    private final List<String> urls = new ArrayList<>();

    /**
     * The next position in fileList to upload. It is incremented before the upload starts, so it
     * also counts entries already taken.
     */
    private int index = 0;
    /**
     * Guards onAllFinish so the callback is invoked at most once.
     */
    private boolean finished = false;

    public MultipleFileActionNew(ReactApplicationContext reactContext, ReadableArray files, Callback callback) {
        super(reactContext, 0);
        this.callback = callback;
        if (files != null) {
            for (Object o : files.toArrayList()) {
                // Null elements are skipped here, so only the count of non-null entries decides
                // whether action() reports an empty list.
                if (o != null) {
                    fileList.add(o.toString());
                }
            }
        }
    }

    @Override
    public void action() {

        Log.d("TAG", "MultipleFileActionNew action() fileList.size=" + fileList.size());

        if (fileList.isEmpty()) {
            if (callback != null) {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putInt("code", -1);
                writableMap.putString("msg", "文件列表为空,请重新选择");
                callback.invoke(writableMap);
            }
            return;
        }

        upNext();
    }


    private void upNext() {

        if (index >= fileList.size()) {
            onAllFinish();
            return;
        }

        // Because of the post-increment, the logged index is one past the file's position; for
        // example, the first file logs "index=1".
        String file = fileList.get(index++);
        Log.d("TAG", "MultipleFileActionNew upNext index=" + index + " file=" + file);


        // An empty path is skipped by recursing straight to the next entry, and a run of such
        // paths adds one stack frame each.
        if (TextUtils.isEmpty(file)) {
            upNext();
            return;
        }

        Disposable disposable = CommServer.getFileServer().update(new File(file), new IFileServer.OnFileUploaderListener() {
            @Override
            public void onSuccess(File oldFile, String url) {
                Log.d("TAG", "MultipleFileActionNew onSuccess url=" + url + " running=" + running());

                // Once running() is false the chain stops here, so onAllFinish is never reached
                // and no callback fires.
                if (!running()) {
                    return;
                }

                if (url != null && !TextUtils.isEmpty(url)) {
                    urls.add(url);
                }
                upNext();
            }

            @Override
            public void onFailure(File oldFile, String msg) {
                Log.d("TAG", "MultipleFileActionNew onFailure error=" + msg + " running=" + running());

                if (!running()) {
                    return;
                }

                upNext();
            }
        });
        compositeDisposable.add(disposable);

    }


    private void onAllFinish() {
        Log.d("TAG", "MultipleFileActionNew onAllFinish urls=" + urls + " running=" + running() + " callback!=null=" + (callback != null));

        if (finished) {
            Log.d("TAG", "MultipleFileActionNew onAllFinish already finished, skip");
            return;
        }
        finished = true;

        // finished is already set even when the callback is skipped, so any later call still
        // returns early.
        if (callback != null && running()) {
            WritableMap writableMap = Arguments.createMap();

            // A single success is enough for code 200; for example, three files with one failed
            // upload report 200 with two URLs.
            if (!urls.isEmpty()) {
                writableMap.putInt("code", 200);
                writableMap.putString("msg", "上传成功");
                WritableArray arr = Arguments.createArray();
                for (String url : urls) {
                    arr.pushString(url);
                }
                // 返回所有成功上传后的远端地址，urls 与 data 两个字段内容相同。
                writableMap.putArray("urls", arr);
                WritableArray dataArr = Arguments.createArray();
                for (String url : urls) {
                    dataArr.pushString(url);
                }
                writableMap.putArray("data", dataArr);
            } else {
                writableMap.putInt("code", -2);
                writableMap.putString("msg", "全部上传失败");
            }


            try {
                callback.invoke(writableMap);
            } catch (Exception e) {
                Log.e("TAG", "MultipleFileActionNew callback.invoke error", e);
            }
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
