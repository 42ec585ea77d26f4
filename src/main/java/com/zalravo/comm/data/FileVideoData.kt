/*
 * Describes one file by url, name, showUrl, type and thumVideo; tempData marks temporary entries
 * and defaults to false.
 */
package com.zalravo.comm.data

class FileVideoData (

    // 文件本地或者远程地址
    var url: String? = null,
    // 文件名称（图片 或者 其他）
    var name: String? = null,
    var showUrl: String? = null,

    var type: String? = null,

    var thumVideo: String? = null,

    /**
        数据是否为临时数据
     */
    var tempData: Boolean = false

){
}
