/*
 * Parameters for one outgoing call. Only the constructor values count in equals, hashCode and
 * copy, not cno, callerNumber or the display-number fields.
 */
package com.sytenix.ticloudrtc.bean

data class CallOption(
     var tel: String? = "", //	DefaultValue = ""	//被叫号码
     var clid: String? = ""  , //	DefaultValue = ""	//主叫和被叫的真实显示号
     var requestUniqueId: String? = ""  , //	DefaultValue = ""	//唯一码
     var userField: String? = "" ,// 扩展字段
     var type: Int = 6
) {
    var cno: String = ""

    var callerNumber: String = ""

    /**
     * 外呼显号的地区号
     */
    var obClidAreaCode: String = ""

    /**
     * 外呼显号的类型
     */
    var obClidGroup: String = ""

}
