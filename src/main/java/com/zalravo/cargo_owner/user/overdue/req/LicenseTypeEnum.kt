/*
 * Maps licence type codes to Chinese descriptions, and fromCode turns a code string back into its
 * entry.
 */
package com.zalravo.cargo_owner.user.overdue.req

enum class LicenseTypeEnum(val code: String, val desc: String) {
    LEGAL_PERSON_ID_CARD("100003", "法人身份证"),
    NON_LEGAL_PERSON_ID_CARD("100004", "非法人人身份证"),
    NON_LEGAL_PERSON_ID_CARD_OCR("MUC210001", "校验身份证名字和当前法人名称不匹配"),
    BUSINESS_LICENSE("400001", "营业执照"),
    LEGAL_AUTH_FILE("100015", "法人授权委托书"),
    NON_LEGAL_AUTH_FILE("100016", "非法人授权委托书");

    companion object {
        /**
         * 根据字符串值获取枚举
         * @param code 要匹配的字符串 ID
         * @return 匹配的枚举值，未找到时返回 null
         */
        fun fromCode(code: String?): LicenseTypeEnum? {
            // This is a linear scan over the entries. Every entry's code is non-null, so a null or
            // unknown code matches nothing and returns null.
            return values().firstOrNull { it.code == code }
        }
    }
}
