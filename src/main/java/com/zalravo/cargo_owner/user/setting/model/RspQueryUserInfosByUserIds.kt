/*
 * One account row from queryUserInfosByUserIds; every field is nullable, and the switch-account
 * adapter reads all six.
 */
package com.zalravo.cargo_owner.user.setting.model

class RspQueryUserInfosByUserIds(
    val mainUserNm: String? = null, // 测试批量升级车队1
    val nooType: String? = null, // 0
    val userHeadPic: String? = null, // /test/group2/M00/02/14/rBAPJWSx0euABtX7AAEf3gNcFhU98.jpg
    val userId: String? = null, // 1667_1#91
    val userNm: String? = null,
    val mobile: String? = null,
) {
}
