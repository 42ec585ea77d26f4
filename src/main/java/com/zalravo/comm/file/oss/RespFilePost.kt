/*
 * Result of a file upload, holding the stored path, name and full URL.
 */
package com.zalravo.comm.file.oss

import com.zalravo.comm.http.entity.ResultData

data class RespFilePost(var filePath: String = "", var fineName: String = "",var fullUrl:String = "") : ResultData() {
}
