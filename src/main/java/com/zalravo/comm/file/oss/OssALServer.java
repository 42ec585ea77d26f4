/*
 * Uploads a file to an OSS bucket under a key made from an optional prefix plus the pair's name,
 * then signs a URL for it. The public putFile builds the key and calls the private putFile, which
 * does a synchronous put with CRC64 checking. On HTTP 200 it asks the shared client for a
 * presigned URL. Client and bucket name are static, so every instance shares them and
 * setBucketName affects all later uploads. Failures become response codes and are also posted as
 * crash reports.
 */
package com.zalravo.comm.file.oss;

import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.GeneratePresignedUrlRequest;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.zalravo.comm.data.entity.FileData;
import com.zalravo.comm.file.PostFileServer;
import com.zalravo.comm.http.entity.BaseRsp;

import java.io.File;

public class OssALServer implements PostFileServer  {

    private static final String endpoint = "https://oss-cn-hangzhou.aliyuncs.com";
    /**
     * Not final so setBucketName can switch it; the same value is used for the upload and for the
     * presigned URL.
     */
    private static       String bucketName = "zczy-prd"; // zczy-dev
    private static final String stsService = "https://api.freight-app.example/mobile_sts";

    /**
     * Created lazily by getOSS on first use and then reused by every instance.
     */
    private static OSSClient oss;

    /**
     * Key prefix; when empty or null, the pair's name is the key unchanged.
     */
    private String mOnExtension;

    public static void setBucketName(boolean debug) {
        bucketName = debug ? "zczy-dev" : "zczy-prd";
    }

    public OssALServer(String onExtension) {
        mOnExtension = onExtension;
    }

    @Override
    public BaseRsp<FileData> putFile(File oldFile, Pair<String, File> fileObj) {
        BaseRsp<FileData> rsp = new BaseRsp<>();
        FileData fileData = new FileData();
        fileData.setOldPostFile(oldFile);
        try {
            String filePath;
            // For example, prefix "img/" and name "a.jpg" give the key "img/a.jpg".
            if (TextUtils.isEmpty(mOnExtension)) {
                filePath = fileObj.first;
            } else {
                filePath = mOnExtension + fileObj.first;
            }
            PutObjectResult response = putFile(filePath, fileObj.second);
            // Only status 200 counts as success; the object key is stored as both name and url in
            // the FileData.
            if (response != null && 200 == response.getStatusCode()) {
                fileData.setName(filePath);
                fileData.setUrl(filePath);
                fileData.setResultCode("0000");
                GeneratePresignedUrlRequest generatePresignedUrlRequest = new GeneratePresignedUrlRequest(bucketName, filePath);

                // The signed link is built for whatever bucket name is current at this moment, by
                // the same static client.
                String url = getOSS().presignConstrainedObjectURL(generatePresignedUrlRequest);
                fileData.setSigleUrl(url);
                rsp.setCode(String.valueOf(response.getStatusCode()));
                rsp.setMsg("上传成功");
            } else {
                rsp.setCode(String.valueOf(response.getStatusCode()));
                rsp.setMsg(response.getETag());
                AppCacheManager.newInstance().postCrashReport(new HandleException(response.getStatusCode(), response.getETag()));
            }
        } catch (ClientException e) {
            // Client-side errors map to code 100, server errors keep the service's own error code,
            // and any other exception maps to 101.
            rsp.setCode("100");
            rsp.setMsg("图片上传失败,请重新上传 OSS-H");
            AppCacheManager.newInstance().postCrashReport(e);
        } catch (ServiceException e) {
            rsp.setCode(e.getErrorCode());
            rsp.setMsg("图片上传失败,请重新上传 OSS-S");
            AppCacheManager.newInstance().postCrashReport(e);
        } catch (Exception exception) {
            rsp.setCode("101");
            rsp.setMsg("图片上传失败OSS-E,请重新上传");
            AppCacheManager.newInstance().postCrashReport(exception);
        }
        rsp.setData(fileData);
        return rsp;
    }


    private PutObjectResult putFile(String fullFileName, File file) throws ClientException, ServiceException {
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucketName, fullFileName, file.getAbsolutePath());
        // 是否开启crc64
        put.setCRC64(OSSRequest.CRC64Config.YES);

        // 同步调用。
        // 获取上传结果。
        return getOSS().putObject(put);
    }

    /**
     * Builds the client once with 15 s timeouts, at most five parallel requests and two retries.
     * It gets temporary credentials from the STS service URL instead of fixed keys.
     */
    private OSSClient getOSS() {
        if (oss == null) {
            // 请先初始化STS鉴权方式的OSSClient，然后即可像明文设置的AccessKey一样使用OSSClient，
            // 无需关注AccessKeyId、AccessKeySecret和SecurityToken。
            ClientConfiguration conf = new ClientConfiguration();
            // 连接超时时间15秒
            conf.setConnectionTimeout(15 * 1000);
            // socket超时时间15秒
            conf.setSocketTimeout(15 * 1000);
            // 最大并发请求数5个
            conf.setMaxConcurrentRequest(5);
            // 失败后最大重试次数2次
            conf.setMaxErrorRetry(2);

            OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(stsService);
            oss = new OSSClient(AppCacheManager.getApplication(), endpoint, credentialProvider, conf);
        }
        return oss;
    }
}
