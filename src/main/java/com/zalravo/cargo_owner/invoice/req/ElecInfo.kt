package com.zalravo.cargo_owner.invoice.req

/**
 * 电子邮箱
 */
class ElecInfo(val mailId: String? = null, // 邮箱id
               val mailName: String? = null, // 邮箱名
               val mailAddress: String? = null, // 邮箱地址
               val checkUsername: String? = null, // 验证码用户名
               val checkMobile: String? = null)
