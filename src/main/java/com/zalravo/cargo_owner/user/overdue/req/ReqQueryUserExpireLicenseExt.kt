/*
 * Extension functions turn a list item's expireFlag, licenseType and title into a status label, a
 * colour int, an upload prompt and header visibility. JvmName fixes the class name that Java
 * callers use.
 */
@file:JvmName("ReqQueryUserExpireLicenseKt")

package com.zalravo.cargo_owner.user.overdue.req

import android.graphics.Color
import android.text.TextUtils

fun RspQueryUserExpireLicenseB.showExpireFlag(): String {
    // Only "0", "1" and "2" have labels; any other value, including null, yields an empty string.
    return when (expireFlag) {
        "0" -> {
            "即将过期"
        }

        "1" -> {
            "已过期"
        }

        "2" -> {
            "证件缺失"
        }

        else -> ""
    }
}


fun RspQueryUserExpireLicenseB.showExpireFlagColor(): Int {
    return when (expireFlag) {
        "0" -> {
            Color.parseColor("#FF912E")
        }

        "1" -> {
            // Flags "1" and "2" share this colour, and any other flag falls to the default below.
            Color.parseColor("#F4615A")
        }

        "2" -> {
            Color.parseColor("#F4615A")
        }

        else -> Color.parseColor("#666666")
    }
}

fun RspQueryUserExpireLicenseB.showLicenseTypeDes():String {
    // Several codes share the ID card prompt, and "100001" is matched literally alongside two enum
    // codes. Unknown or null types return an empty string.
    return when (licenseType) {

        "100001",
        LicenseTypeEnum.NON_LEGAL_PERSON_ID_CARD.code,
        LicenseTypeEnum.LEGAL_PERSON_ID_CARD.code -> {
            "上传注册人身份证"
        }

        LicenseTypeEnum.BUSINESS_LICENSE.code -> {
            "上传营业执照"
        }

        LicenseTypeEnum.LEGAL_AUTH_FILE.code -> {
            "上传法人授权委托书"
        }

        LicenseTypeEnum.NON_LEGAL_AUTH_FILE.code -> {
            "非法人授权委托书"
        }

        else -> {
            ""
        }
    }
}

fun RspQueryUserExpireLicenseB.showTitle1(): Boolean {
    // Returns true when title is non-null and non-empty, which decides whether the item shows a
    // header.
    return !TextUtils.isEmpty(title)
}
