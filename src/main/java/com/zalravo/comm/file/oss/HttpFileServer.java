/*
 * Sends one file through an HTTP post request and wraps the outcome in a response. The response
 * data is always a FileData holding the original file, and its name and URLs are filled only when
 * the server reports success.
 */
package com.zalravo.comm.file.oss;

import android.util.Pair;

import com.zalravo.comm.data.entity.FileData;
import com.zalravo.comm.file.PostFileServer;
import com.zalravo.comm.http.entity.BaseRsp;

import java.io.File;

public class HttpFileServer implements PostFileServer {

    @Override
    public BaseRsp<FileData> putFile(File oldFile, Pair<String, File> fileObj) {
        BaseRsp<FileData> rsp = new BaseRsp<>();
        FileData fileData = new FileData();
        fileData.setOldPostFile(oldFile);
        try {
            // Only the File half of the pair is uploaded; the name in fileObj.first is not used
            // here.
            BaseRsp<RespFilePost> response = new FilePostRequest(fileObj.second)
                    .sendRequest();


            if (response.success()) {
                fileData.setName(response.getData().getFineName());
                fileData.setUrl(response.getData().getFilePath());
                fileData.setSigleUrl(response.getData().getFullUrl());
                fileData.setResultCode("0000");
                fileData.setResultMsg("上传成功");
                rsp.setCode("200");
                rsp.setMsg("上传成功");
            } else {
                rsp.setCode(response.getCode());
                rsp.setMsg(response.getMsg());
            }

        } catch (Exception exception) {
            // Any exception while sending or reading the reply becomes code 10050, and the
            // FileData below then carries only the old file.
            rsp.setCode("10050");
            rsp.setMsg("上传失败，请重新上传(PD)");
        }
        rsp.setData(fileData);
        return rsp;


    }
}
