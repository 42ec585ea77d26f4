/*
 * Response body of the info call: room and gateway values come through the constructor, while the
 * accessToken pair sits in mutable body properties.
 */
package com.sytenix.ticloudrtc.bean

data class HttpGetInfoResult(
        val roomChannelId: String,                         //房间id
        val roomToken: String,                             //房间token,加入RTC房间token，用于直呼
        val gatewayRoomToken: String,                      //服务器侧房间token
        val gatewayUid: String,                            //服务器侧uid
        val gatewayRtcUid: String,                         //服务器侧rtcUid
        val hotline: String?,                              //唯一号码，可以存储下次用到，和拨打热线效果一致
        val expires: String                                //rtc token过期时间
) {

        /**
         * Not a constructor property, so copy() resets it to empty and equals ignores it.
         */
        var accessToken: String = ""                       //accessToken长链token，用于登录长链

        var accessTokenExpires: Int? = 0                   //accessToken过期时间

}
