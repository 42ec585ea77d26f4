/*
 * Upload request that posts one optional file as multipart form data to the file upload path and
 * expects a RespFilePost in a BaseRsp wrapper.
 */
package com.zalravo.comm.file.oss

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import java.io.File

class FilePostRequest(file: File? = null) : BaseNewRequest<BaseRsp<RespFilePost>>("/app-upload/system/file/uploadFile") {
    var file: File? = file
    init {
        mediaType = "multipart/form-data;charset=utf-8"
    }
}
