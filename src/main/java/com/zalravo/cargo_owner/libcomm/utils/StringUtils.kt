/*
 * String helpers for the cargo-owner screens: input checks (phones, contacts, names, special
 * characters, invisible or emoji characters in addresses), number and text formatting, and mapping
 * of order codes to freight-unit and wipe-rule labels taken from OrderPriceEnum. The logic lives
 * in top-level extension functions, and the StringUtils object only forwards to them so Java can
 * call them statically. The top-level orderFreightTypeV1 is imported under an alias because a
 * plain call inside the object would resolve to the object's own member and recurse. Only
 * getChildPermission reads outside state, the cached sub-user permission JSON; the other functions
 * depend only on their arguments.
 */
package com.zalravo.cargo_owner.libcomm.utils

import android.text.TextUtils
import com.calvidor.lib.AppCacheManager
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.req.RspQuerySubUserAuthList4App
import com.zalravo.comm.data.OrderPriceEnum
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ex.AnyUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.zalravo.cargo_owner.libcomm.utils.orderFreightTypeV1 as orderFreightTypeV1Top

/**
 *@Describe 字符串工具类
 */
object StringUtils {
    /**
     * True when the address holds a listed zero-width or direction-control character, or anything
     * containsEmoji flags.
     */
    @JvmStatic
    fun containsInvalidAddressCharacters(address: String): Boolean = address.containsInvalidAddressCharacters()

    /**
     * Java callers see these as static methods of StringUtils; each one calls the extension of the
     * same name below with its arguments unchanged.
     */
    @JvmStatic
    fun checkSpecialCharacter(value: String): Boolean = value.checkSpecialCharacter()

    @JvmStatic
    fun isDigitsAndSpecialCharacters(str: String, specialChars: String): Boolean = str.isDigitsAndSpecialCharacters(specialChars)

    @JvmStatic
    fun isOnlySpecialCharacters(str: String, specialChars: String): Boolean = str.isOnlySpecialCharacters(specialChars)

    @JvmStatic
    fun isEmptyOrZeroOrSmall(value: String): Boolean = value.isEmptyOrZeroOrSmall()

    /** 替换字符串中的K和E */
    @JvmStatic
    fun replaceKE(value: String?): String? = value.replaceKE()

    /**
     * The alias points to the top-level function; a plain name here would call this member again
     * without end.
     */
    @JvmStatic
    fun orderFreightTypeV1(type: String, first: String, second: String): String = orderFreightTypeV1Top(type, first, second)

    @JvmStatic
    fun orderFreightTypeV2(value: String): String = value.orderFreightTypeV2()

    @JvmStatic
    fun orderFreightTypeV3(typeCode: String, callbackInLabel: String): String = typeCode.orderFreightTypeV3(callbackInLabel)

    @JvmStatic
    fun showWipeTypeV1(value: String): String = value.showWipeTypeV1()

    @JvmStatic
    fun showWipeTypeV2(value: String): String = value.showWipeTypeV2()

    @JvmStatic
    fun showWipeTypeV3(value: String?): String = value.showWipeTypeV3()

    /**
     * Text that is not a whole decimal Int gives 0, as null does; for example "12.5" gives 0.
     */
    @JvmStatic
    fun toIntOrNullLocalV1(value: String?): Int = value.toIntOrNullLocalV1()

    @JvmStatic
    fun timeToLong(value: String): Long = value.timeToLong()

    /** 验证字符串是否是手机号 */
    @JvmStatic
    fun isValidPhone(phoneString: String?): Boolean = phoneString.isValidPhone()

    /** 是否是联系方式 */
    @JvmStatic
    fun checkContact(text:String):Boolean = text.checkContact()

    @JvmStatic
    fun isValidChineseEnglishName(name: String): Boolean = name.isValidChineseEnglishName()

    /** 检查手机号码 */
    @JvmStatic
    fun checkMobile(mobile: String): Boolean = mobile.checkMobile()

    /**
     * Null gives false; the empty string is also false because the pattern needs at least one
     * character.
     */
    @JvmStatic
    fun checkPhoneNumber(phone: String?): Boolean = phone?.checkPhoneNumber() ?: false

    @JvmStatic
    fun isTwo(value: String?):Boolean = value.isTwo()

    @JvmStatic
    fun isZero(value: String?): Boolean = value.isZero()

    /** 处理字符串为空 */
    @JvmStatic
    fun isStringEmpty(str: String?):String = str.isStringEmpty() ?: ""

    /** 检查只输入数字 */
    @JvmStatic
    fun isOnlyDigits(value: String?):Boolean = value?.isOnlyDigits() ?: false

    /**
     * Null roles count as an empty key, which no permission entry matches.
     */
    @JvmStatic
    fun getChildPermission(userRoles: String?): String = (userRoles ?: "").getChildPermission()

    /** 数字加逗号 */
    @JvmStatic
    fun addCommas(value: String?): String = value.addCommas()

    @JvmStatic
    fun addCommasToIntegerPart(value: String?): String = value.addCommasToIntegerPart()

    /**
     * Null gives false.
     */
    @JvmStatic
    fun checkNotPureNumberOrSymbol(value: String?): Boolean = value?.checkNotPureNumberOrSymbol() ?: false
}



/**
 * Only the part before the first dot is grouped: "1234567.89" becomes "1234567" and ".89", giving
 * "1,234,567.89". Text after a second dot is dropped.
 */
fun String?.addCommas(): String {
    if (isNullOrEmpty()) return ""
    val parts = this.split('.')
    val integerPart = parts[0]
    val decimalPart = if (parts.size > 1) ".${parts[1]}" else ""
    val formattedInteger = integerPart.addCommasToIntegerPart()
    return formattedInteger + decimalPart
}

// 扩展函数：向整数部分添加千分位分隔符
fun String?.addCommasToIntegerPart(): String {
    if (isNullOrEmpty()) return ""
    val sb = StringBuilder()
    var count = 0
    // The loop walks the digits from the right and prepends each one, adding a comma before every
    // fourth, seventh… character; "1234" becomes "1,234", "123" stays unchanged.
    for (char in this.reversed()) {
        if (count != 0 && count % 3 == 0) {
            sb.insert(0, ',')
        }
        sb.insert(0, char)
        count++
    }
    return sb.toString()
}


fun String.checkPhoneNumber() : Boolean{
    // Matches only digits and hyphens, such as "010-1234"; letters, spaces or "+" fail.
    val regex = Regex("[0-9-]+")
    return regex.matches(this)
}



fun String?.checkMobile(): Boolean {
    if (AnyUtil.isNull(this)) return false
    // Eleven digits in total, starting 13 to 19, for example "13800000000".
    val regex = "^(13|14|15|16|17|18|19)\\d{9}$"
    return this != null && regex.toRegex().matches(this)
}

fun String?.checkContact(): Boolean {
    if (AnyUtil.isNull(this)) return false
    // Three alternatives: an 11-digit mobile starting 13 to 19; "0" followed by 9 to 11 digits; or
    // a zero-led 3 to 4 digit area code, a hyphen, 7 to 8 digits and an optional hyphen with a 1
    // to 6 digit extension, such as "010-12345678-123".
    val regex = "^(?:(?:13|14|15|16|17|18|19)\\d{9}|0\\d{9,11}|0\\d{2,3}-\\d{7,8}(-\\d{1,6})?)\$"
    return this != null && regex.toRegex(setOf(RegexOption.IGNORE_CASE, RegexOption.MULTILINE)).matches(this)
}

 fun String.checkSpecialCharacter(): Boolean {
    // True when the text is all digits, all listed symbols, or contains at least one digit and one
    // symbol even among letters ("abc1#" gives true). An empty string gives true because all()
    // holds on no characters.
    return isOnlyDigits() || isOnlySpecialCharacters("!@#%^&*()-+【】[]{}：；’”《》<>，。？/") || isDigitsAndSpecialCharacters("!@#%^&*()-+【】[]{}：；’”《》<>，。？/")
}

fun String.isOnlyDigits(): Boolean {
    return this.all { it.isDigit() }
}

fun String.isOnlySpecialCharacters(specialCharacters: String): Boolean {
    return this.all { specialCharacters.contains(it) }
}

fun String.isDigitsAndSpecialCharacters(specialCharacters: String): Boolean {
    val hasDigits = this.any { it.isDigit() }
    val hasSpecialCharacters = this.any { specialCharacters.contains(it) }
    return hasDigits && hasSpecialCharacters
}


/**
 * 是否是纯数字或者是标点符号 true 是 false 不是
 */
fun String.checkNotPureNumberOrSymbol(): Boolean {
    // Unlike checkSpecialCharacter, empty text gives false here; the punctuation set also differs
    // and includes full-width marks.
    if (this.isEmpty()) return false
    val punctuationString = "！@#￥%……&*（）-+——={}【】；'':\"<>，。？/"
    val everyDigit = this.all { it.isDigit() }
    val everyFitPunctuation = this.all { punctuationString.contains(it) }
    return when {
        everyDigit -> true //是数字
        everyFitPunctuation -> true //是标点符号
        else -> false
    }
}

/**
 * 获取V1版本的抹零规则
 */
fun String?.showWipeTypeV1():String{
        // Matches the stored rule code against each enum value and prefixes its title; null or an
        // unknown code gives the "none" label.
        return when(this){
            OrderPriceEnum.含税价角分抹零.value-> "抹零规则：${OrderPriceEnum.含税价角分抹零.title}"
            OrderPriceEnum.承运方预估到手价十元以下抹零.value-> "抹零规则：${OrderPriceEnum.承运方预估到手价十元以下抹零.title}"
            OrderPriceEnum.含税价十元以下抹零.value-> "抹零规则：${OrderPriceEnum.含税价十元以下抹零.title}"
            OrderPriceEnum.承运方预估到手价角分抹零.value-> "抹零规则：${OrderPriceEnum.承运方预估到手价角分抹零.title}"
            OrderPriceEnum.含税价五元以下抹零.value-> "抹零规则：${OrderPriceEnum.含税价五元以下抹零.title}"
            OrderPriceEnum.承运方预估到手价五元以下抹零.value-> "抹零规则：${OrderPriceEnum.承运方预估到手价五元以下抹零.title}"
            else -> "抹零规则：无"
        }

}
/**
 * 获取V3版本的抹零规则
 */
fun String?.showWipeTypeV3():String{
        // Same lookup as V1 but returns the bare title, or "" when no code matches.
        return when(this){
            OrderPriceEnum.含税价角分抹零.value->OrderPriceEnum.含税价角分抹零.title
            OrderPriceEnum.承运方预估到手价十元以下抹零.value->OrderPriceEnum.承运方预估到手价十元以下抹零.title
            OrderPriceEnum.含税价十元以下抹零.value->OrderPriceEnum.含税价十元以下抹零.title
            OrderPriceEnum.承运方预估到手价角分抹零.value->OrderPriceEnum.承运方预估到手价角分抹零.title
            OrderPriceEnum.含税价五元以下抹零.value->OrderPriceEnum.含税价五元以下抹零.title
            OrderPriceEnum.承运方预估到手价五元以下抹零.value->OrderPriceEnum.承运方预估到手价五元以下抹零.title
            else -> ""
        }
}

fun String?.showWipeTypeV2(): String {
    if (isNullOrEmpty()) return ""
    // Reverse of V3: turns a displayed title back into its rule code, so the titles must stay
    // distinct for the round trip to work.
    return when (this) {
            OrderPriceEnum.含税价角分抹零.title -> OrderPriceEnum.含税价角分抹零.value
            OrderPriceEnum.承运方预估到手价十元以下抹零.title -> OrderPriceEnum.承运方预估到手价十元以下抹零.value
            OrderPriceEnum.含税价十元以下抹零.title -> OrderPriceEnum.含税价十元以下抹零.value
            OrderPriceEnum.承运方预估到手价角分抹零.title -> OrderPriceEnum.承运方预估到手价角分抹零.value
            OrderPriceEnum.含税价五元以下抹零.title -> OrderPriceEnum.含税价五元以下抹零.value
            OrderPriceEnum.承运方预估到手价五元以下抹零.title -> OrderPriceEnum.承运方预估到手价五元以下抹零.value
            else -> ""
        }
}

fun String.getChildPermission():String{
    var msg = ""
    // Only a sub-user account is checked; for the main account the message stays "".
    if (SubUserAuthUtils.isChild()){
        val json = AppCacheManager.getCache("key_cache_user_auth",String::class.java)
        // A missing cache entry gives an empty list, so no permission is denied.
        val permissionList = json?.let { JsonUtil.toJsonArray(it, RspQuerySubUserAuthList4App::class.java) }?: mutableListOf()
        // The first entry whose key equals the receiver and whose value is "0" is taken as the
        // denied permission, and its menu and permission names fill the message.
        val permission = permissionList.firstOrNull { TextUtils.equals(this, it.permKey) && TextUtils.equals("0", it.permVal) }
        if (AnyUtil.isNotNull(permission)){
            msg="抱歉，您没有${permission?.menuName}菜单${permission?.perName}权限，请联系主账号分配权限后操作！"
        }
    }
    return msg
}

fun String?.timeToLong(): Long {
    // A new formatter is made on each call and parses in the device's default time zone, so the
    // epoch milliseconds depend on that zone.
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    // Text that does not fit the pattern gives 0, as null does.
    val date: Date? = try { this?.let { format.parse(it) } } catch (e: ParseException) { null }
    return date?.time ?: 0
}

fun String?.isStringEmpty(): String? {
    val result = if ((this == null || this.isEmpty())) {
        ""
    } else {
        this
    }
    return result
}

fun orderFreightTypeV1(orderModel:String?,freightType:String,cargoCategory:String):String{
    // Both branches give the same units, so only freightType and cargoCategory decide: "1" with
    // "2" gives 元/方, "1" with anything else gives 元/吨, and any other freightType gives 元/车.
    return  if ("1"==orderModel){
        if ("1"==freightType){
            if ("2"==cargoCategory){
                "元/方"
            }else{
                "元/吨"
            }
        }else{
            "元/车"
        }
    }else{
        if ("1"==freightType){
            if ("2"==cargoCategory){
                "元/方"
            }else{
                "元/吨"
            }
        }else{
            "元/车"
        }
    }
}

fun String?.orderFreightTypeV2(): String {
    return if (this.isNullOrEmpty()) {
        ""
    } else {
         // Only the code "0" shows the per-vehicle suffix; every other non-empty code shows
         // nothing.
         if (this == "0") {
            "(元/车)"
        } else {
             ""
        }
    }
}

fun String?.orderFreightTypeV3(cargoCategory: String): String {
    if (this.isNullOrEmpty()) return ""
    // "1" means per vehicle; otherwise cargoCategory "2" gives cubic metres and anything else
    // gives tonnes.
    return if (this=="1") {
        "车"
    } else {
        if("2"==cargoCategory){
            "方"
        }else{
            "吨"
        }
    }
}

fun String?.isTwo():Boolean{
    return TextUtils.equals("2", this)
}
fun String?.replaceKE(): String {
    if (this == null) return ""
    // \p{Z} removes every Unicode space or separator, including full-width and no-break spaces,
    // along with CR and LF; tabs are not in \p{Z} and stay.
    return this.replace("[\\p{Z}\\r\\n]".toRegex(), "")
}

fun String?.isZero():Boolean{
    return TextUtils.equals("0", this)
}

fun String?.toIntOrNullLocalV1() :Int{
    return this?.toIntOrNull()?:0
}

fun String?.isEmptyOrZeroOrSmall(): Boolean {
    if (this.isNullOrEmpty()) return true // 判空
    // Text that is not a number counts as 0, so "abc" and "-5" give true while "0.001" gives
    // false.
    return (this.toDoubleOrNull() ?: 0.0) <= 0.00 // 为0
}

/**
 * 判断字符串是否为有效的中文或英文姓名
 */
fun String?.isValidChineseEnglishName(): Boolean {
    if (this.isNullOrEmpty()) return false
    // Accepts Latin letters, the basic CJK block and the middle dot only; "John Smith" fails
    // because of its space.
    val regex = "^[a-zA-Z\u4e00-\u9fa5·]+$".toRegex()
    return regex.matches(this)
}

/**
 * 判断字符串是制是否为有效的手机号或者固定电话
 */
fun String?.isValidPhone(): Boolean {
    if (this.isNullOrEmpty()) return false
    // Any 11 digits starting with 1 pass here, which is looser than checkMobile; the landline form
    // takes no extension.
    val phoneRegex = "^1\\d{10}$".toRegex()  // 1开头的11位手机号码
    val telephoneRegex = "^0\\d{2,3}-\\d{7,8}$".toRegex()  // 固定电话
    return phoneRegex.matches(this) || telephoneRegex.matches(this)
}

// 判断字符串是否包含 Unicode 控制字符或表情符号
fun String?.containsInvalidAddressCharacters(): Boolean {
    // Null or empty text is never invalid.
    if (this.isNullOrEmpty()) return false
    // Unicode 控制字符范围
    val controlCharacters = listOf(
        '\u200B', '\uFEFF', '\u200D', '\u200C', '\u200E', '\u200F', // 零宽字符等
        '\u202A', '\u202B', '\u202C', '\u202D', '\u202E', '\u2060', // 不可见格式字符
        '\u2061', '\u2062', '\u2063', '\u2064', '\u2066', '\u2067',
        '\u2068', '\u2069', '\u206A', '\u206B', '\u206C', '\u206D',
        '\u206E', '\u206F'
    )
    // 检查是否包含控制字符
    if (this.any { it in controlCharacters }) return true
    // 检查是否包含表情符号
    if (containsEmoji(this)) return true
    return false
}

// 检查是否包含表情符号
private fun containsEmoji(source: String): Boolean {
    // Scans UTF-16 units one at a time, rebuilding supplementary code points from surrogate pairs
    // and testing basic-plane characters by range or exact value.
    val len = source.length
    for (i in 0 until len) {
        val ch = source[i]
        // A high surrogate followed by a low one forms one code point; for example U+D83D U+DE00
        // gives (0x3D × 0x400) + 0x200 + 0x10000 = 0x1F600, which lies in the flagged range.
        if (ch in '\uD800' until '\uDC00') {
            if (source.length > i + 1) {
                // 由高低代理项组合出完整码点
                val codePoint = (ch.code - 0xD800) * 0x400 + (source[i + 1].code - 0xDC00) + 0x10000
                if (codePoint in 0x1F000 until 0x1FB00) return true
            }
        } else {
            // This range covers every character from U+2100 to U+27FF except U+263B, so arrows,
            // math signs and box-drawing characters are flagged too.
            if (ch in '\u2100' until '\u2800' && ch != '\u263B') return true
            if (ch in '\u2B05' until '\u2B08') return true
            if (ch in '\u2934' until '\u2936') return true
            if (ch in '\u3297' until '\u329A') return true
            if (ch == '\u00A9' || ch == '\u00AE' || ch == '\u303D' || ch == '\u3030'
                || ch == '\u2B55' || ch == '\u2B1C' || ch == '\u2B1B' || ch == '\u2B50'
                || ch == '\u231A'
            ) return true
            // 键帽组合符号
            if (source.length > i + 1 && i < source.length - 1 && source[i + 1] == '\u20E3') return true
        }
    }
    return false
}
