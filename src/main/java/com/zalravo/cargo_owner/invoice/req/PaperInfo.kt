package com.zalravo.cargo_owner.invoice.req

/**
 * 纸票信息
 */
class PaperInfo(val mailId: String? = null, // 邮箱id
                val checkUsername: String? = null, // 验证码用户名
                val checkMobile: String? = null, // 验证码号码
                val recipientName: String? = null, // 收件人
                val zipCode: String? = null,
                val recipientMobile: String? = null,
                val recipientProvince: String? = null,
                val recipientCity: String? = null,
                val recipientArea: String? = null,
                val recipientProvinceCode: String? = null,
                val recipientCityCode: String? = null,
                val recipientAreaCode: String? = null,
                val recipientAddressDetails: String? = null)
