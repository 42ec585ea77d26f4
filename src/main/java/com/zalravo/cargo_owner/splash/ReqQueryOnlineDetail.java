/*
 * After the online-detail response is cached, downloads its Android image into the app file cache
 * and records the local file name.
 */
package com.zalravo.cargo_owner.splash;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.http.down.HttpDownHelper;
import com.calvidor.lib.utils.UtilLog;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

import java.io.File;

public class ReqQueryOnlineDetail extends BaseNewRequest<BaseRsp<EOnlineDetail>> {

    public ReqQueryOnlineDetail() {
        super("mms-app/appGuidePage/queryOnlineDetail");
    }

    @Override
    public void cacheResponse(BaseRsp<EOnlineDetail> value) {
        super.cacheResponse(value);
        if (value.success() && !TextUtils.isEmpty(value.getData().getAndroidImg())) {
            try {
                String httpUrl = value.getData().getAndroidImg();
                // The name is the URL's hash code plus its extension: if the hash were 12345 and
                // the URL ended in .png, the file is 12345.png, so the same URL always maps to the
                // same file.
                StringBuilder file = new StringBuilder();
                file.append(httpUrl.hashCode());
                // A URL with no dot makes lastIndexOf return -1, and substring then throws; the
                // catch below logs it and nothing is downloaded.
                file.append(httpUrl.substring(httpUrl.lastIndexOf(".")));
                File tagFile = new File(AppCacheManager.getFileCache(), file.toString());
                // Any earlier copy is removed so the download writes a fresh file.
                if (tagFile.exists()) {
                    tagFile.delete();
                }
                HttpDownHelper.Builder builder = new HttpDownHelper.Builder(HttpConfig.getUrl(value.getData().getAndroidImg()));
                builder.setTagFile(tagFile).start();
                AppCacheManager.putCache("loadFile", file.toString());
            } catch (Exception e) {
                String msg = e.getMessage();
                UtilLog.e(ReqQueryOnlineDetail.class, "app开屏页:" + msg);
            }

        }
    }
}
