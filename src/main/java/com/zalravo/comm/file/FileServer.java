/*
 * Prepares a local file for upload and hands it to a fixed chain of upload backends. createZipFile
 * waits briefly for the file to have content, generates a name, and puts either an
 * image-compressed copy or a plain byte copy into a cache directory. putFile then offers that copy
 * to an OSS backend and then to an HTTP backend, and returns the first success. The public methods
 * differ only in how they wrap and thread the work, and the temporary copy is deleted once the
 * chain finishes.
 */
package com.zalravo.comm.file;

import android.text.TextUtils;
import android.util.Pair;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.utils.UtilMd5;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.FileData;
import com.zalravo.comm.file.oss.HttpFileServer;
import com.zalravo.comm.file.oss.OssALServer;
import com.zalravo.comm.http.entity.BaseRsp;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 上传文件
 */
public class FileServer implements IFileServer {

    /**
     * 文件超过该大小(KB)时进行压缩
     */
    public static long MAX_SIZE = 800;

    /**
     * 压缩的目标大小(KB)
     */
    public static long ZIP_MIN_SIZE = 700;

    /**
     * Handed to the OSS backend each time putFile runs; it is null until extension() is called.
     */
    String mOnExtension;

    /**
     * Returns a fresh instance per call, so an extension set on one instance is not shared with
     * another.
     */
    public static final IFileServer build() {
        return new FileServer();
    }

    @Override
    public Observable<BaseRsp<FileData>> update(File postFile, boolean... zip) {
        // No zip argument means compress; otherwise only the first value counts. No scheduler is
        // set, so putFile runs on the subscribing thread.
        return Observable.just(Pair.create(postFile, zip == null || zip.length == 0 || zip[0]))
                .map(filePair -> putFile(filePair.first, filePair.second));
    }

    @Override
    public BaseRsp<FileData> update2(File postFile, boolean... zip) {
        return putFile(postFile, zip == null || zip.length == 0 || zip[0]);
    }

    @Override
    public IFileServer extension(String extension) {
        mOnExtension = extension;
        return this;
    }

    @Override
    public Disposable update(File file, OnFileUploaderListener listener, boolean... zip) {
        // Work runs on the io scheduler and the listener gets the response on the main thread. Any
        // thrown exception becomes onFailure for this file.
        return execute(Observable.just(Pair.create(file, zip == null || zip.length == 0 || zip[0]))
                .map(filePair -> putFile(filePair.first, filePair.second))
        ).subscribe(listener, listener.getThrowable(file));
    }

    private <T> Observable<T> execute(Observable<T> observable) {
        return observable.compose(new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io()).
                        unsubscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread());
            }
        });
    }

    /**
     * 上传文件，依次尝试 OSS 上传与 HTTP 上传
     */
    private BaseRsp<FileData> putFile(File postFile, boolean zip) {
        // Order matters: HTTP is tried only after OSS returns a non-success response.
        List<PostFileServer> idServers = new ArrayList<>();
        idServers.add(new OssALServer(mOnExtension));
        idServers.add(new HttpFileServer());
        Pair<String, File> filePair = createZipFile(postFile, zip);
        // Missing input, or a prepared file that is absent or empty, stops before any backend with
        // code 102.
        if (filePair == null || filePair.second == null || !filePair.second.exists() || filePair.second.length() <= 0) {
            BaseRsp<FileData> fileDataBaseRsp = new BaseRsp<>();
            fileDataBaseRsp.setData(FileData.createOld(postFile));
            fileDataBaseRsp.setCode("102");
            fileDataBaseRsp.setMsg("图片损坏或图片不存在,请重新上传");
            return fileDataBaseRsp;
        }
        for (PostFileServer fileServer : idServers) {
            BaseRsp<FileData> putFile = fileServer.putFile(postFile, filePair);
            if (!putFile.success()) {
                continue;
            }
            deleteNewFile(filePair);
            return putFile;
        }
        // Reached only when every backend failed; the temporary copy is still removed.
        BaseRsp<FileData> fileDataBaseRsp = new BaseRsp<>();
        fileDataBaseRsp.setData(FileData.createOld(postFile));
        fileDataBaseRsp.setCode("109");
        fileDataBaseRsp.setMsg("上传失败,请重新上传");
        deleteNewFile(filePair);
        return fileDataBaseRsp;
    }

    /**
     * 删除新的文件
     */
    private void deleteNewFile(Pair<String, File> filePair) {
        try {
            // This is true only for the cache copy. When createZipFile fell back to the caller's
            // original file the names differ, so the original is kept.
            if (TextUtils.equals(filePair.first, filePair.second.getName())) {
                filePair.second.delete();
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * 生成待上传的文件（必要时进行压缩）
     */
    private Pair<String, File> createZipFile(File postFile, boolean zip) {
        if (postFile == null || !postFile.exists()) {
            return null;
        }
        // 等待文件写入完成，累计最多等待 15 次
        while (postFile.length() <= 0 && mWaitSize < 15) {
            // mWaitSize is an instance field that is not reset here, so the 15 polls of 100 ms are
            // a budget for the whole instance, not for each file.
            mWaitSize++;
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
        }
        // 根据登录用户生成上传文件名
        ELogin eLogin = AppCacheManager.getCache("LOGIN_KEY", ELogin.class);
        String userId = eLogin != null ? eLogin.getUserId() : "";
        String postFileName = getFileName(postFile, userId, postFile.getName());
        File tmpCacheFile = AppCacheManager.getFileCache();
        if (tmpCacheFile == null || !tmpCacheFile.exists()) {
            tmpCacheFile = AppCacheManager.getApplication().getCacheDir();
        }
        File file = new File(tmpCacheFile, postFileName);
        // Integer kilobytes are compared, so with MAX_SIZE 800 compression starts at 801 × 1024 =
        // 820,224 bytes. compress returns null on failure.
        if (zip && postFile.length() / 1024 > MAX_SIZE) {
            // 进行压缩
            file = LuBanFactory.compress(postFile, file, ZIP_MIN_SIZE);
        }
        if (file == null || !file.exists() || file.length() <= 0) {
            try {
                if (file == null) {
                    file = new File(tmpCacheFile, postFileName);
                }
                // If the file already exists or copying throws, postFile stays the original, so
                // the original is uploaded instead.
                if (file.createNewFile()) {
                    Source source = Okio.source(postFile);
                    try {
                        BufferedSink buffer = Okio.buffer(Okio.sink(file));
                        try {
                            buffer.writeAll(source);
                            buffer.flush();
                        } finally {
                            buffer.close();
                        }
                    } finally {
                        source.close();
                    }
                    postFile = file;
                }
            } catch (Exception ignore) {
            }
        } else {
            postFile = file;
        }
        return Pair.create(postFileName, postFile);
    }

    private int mWaitSize = 0;


    /**
     * 获取文件名字
     * 规则是 (B/X)+（userId)+随机摘要+扩展名
     */
    private String getFileName(File postFile, String userId, String suffix) {
        // The role is X when the name contains zczy_photo or the path contains /ocr/, and B
        // otherwise.
        String role = (TextUtils.isEmpty(suffix) || !suffix.contains("zczy_photo"))
                && !postFile.getAbsolutePath().contains("/ocr/") ? "B" : "X";
        int dot = suffix.lastIndexOf(".");
        suffix = dot < 0 ? "" : suffix.substring(dot);
        // Takes characters 8 to 23 of a digest of the millisecond time plus four random digits.
        // For example, user 123 and IMG_1.jpg give B123, then 16 characters, then .jpg.
        suffix = UtilMd5.mmd5(System.currentTimeMillis() + getRandom()).
                substring(8, 24) + suffix;
        return String.format("%s%s%s%s", role, userId, suffix, "");
    }

    private String getRandom() {
        Random random = new Random();
        StringBuffer stringBuffer = new StringBuffer();
        int count = 4;
        for (int i = 0; i < count; i++) {
            // nextInt(9) yields digits 0 to 8.
            int number = random.nextInt(9);
            stringBuffer.append(number);
        }
        return stringBuffer.toString();
    }
}
