/*
 * Defines the upload API as Observable, blocking and listener-driven variants, plus a chainable
 * extension setting. The listener turns each response into success or failure callbacks.
 */
package com.zalravo.comm.file;

import com.zalravo.comm.data.entity.FileData;
import com.zalravo.comm.http.entity.BaseRsp;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

public interface IFileServer {

    Observable<BaseRsp<FileData>> update(File postFile, boolean... zip);

    /**
     * Blocks the calling thread until the upload chain ends.
     */
    BaseRsp<FileData> update2(File postFile, boolean... zip);

    /**
     * Returns the same server for chaining.
     */
    IFileServer extension(String extension);

    /**
     * The returned Disposable cancels the listener subscription.
     */
    Disposable update(File file, OnFileUploaderListener listener, boolean... zip);

    /**
     * 文件上传结果监听
     */
    interface OnFileUploaderListener extends Consumer<BaseRsp<FileData>> {

        /**
         * 上传成功
         * {@link FileData #getSigleUrl()}
         */
        @Deprecated
        default void onSuccess(File postFile, String url) {
        }

        /**
         * 上传成功
         */
        default void onSuccess(FileData fileData) {

        }


        /**
         * 上传失败
         *
         * @param message     失败错误信息
         */
        void onFailure(File currentFile, String message);


        /**
         * Maps an error to onFailure with the throwable's message, which may be null.
         */
        default Consumer<Throwable> getThrowable(File file) {
            return throwable -> onFailure(file, throwable.getMessage());
        }

        /**
         * On success both onSuccess overloads fire, the deprecated one first; otherwise onFailure
         * gets the original file and the response message.
         */
        default void accept(BaseRsp<FileData> t) throws Exception {
            FileData fileData = t.getData();
            if (t.success()) {
                this.onSuccess(fileData.getOldPostFile(), fileData.getSigleUrl());
                this.onSuccess(t.getData());
            } else {
                this.onFailure(fileData.getOldPostFile(), t.getMsg());
            }

        }

    }
}
