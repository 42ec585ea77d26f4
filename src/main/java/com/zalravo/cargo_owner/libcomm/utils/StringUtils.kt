@file:JvmName("StringUtils")

package com.zalravo.cargo_owner.libcomm.utils

/**
 *@Describe 字符串工具类
 */
fun containsInvalidAddressCharacters(address: String): Boolean = StringUtils__StringUtilsKt.containsInvalidAddressCharacters(address);

/**
 * Java callers see these functions as static methods of the class StringUtils because of the
 * file's JvmName; each one only forwards its arguments unchanged.
 */
fun checkSpecialCharacter(value: String): Boolean = StringUtils__StringUtilsKt.checkSpecialCharacter(value);

fun isDigitsAndSpecialCharacters(str: String, specialChars: String): Boolean = StringUtils__StringUtilsKt.isDigitsAndSpecialCharacters(str, specialChars);

fun isOnlySpecialCharacters(str: String, specialChars: String): Boolean = StringUtils__StringUtilsKt.isOnlySpecialCharacters(str, specialChars);

fun isEmptyOrZeroOrSmall(value: String): Boolean = StringUtils__StringUtilsKt.isEmptyOrZeroOrSmall(value);

/** 替换字符串中的K和E */
fun String?.replaceKE(): String? = StringUtils__StringUtilsKt.replaceKE(this);

fun orderFreightTypeV1(type: String, first: String, second: String): String = StringUtils__StringUtilsKt.orderFreightTypeV1(type, first, second);

fun String.orderFreightTypeV2(): String = StringUtils__StringUtilsKt.orderFreightTypeV2(this);

fun orderFreightTypeV3(typeCode: String, callbackInLabel: String): String = StringUtils__StringUtilsKt.orderFreightTypeV3(typeCode, callbackInLabel);

fun String.showWipeTypeV1(): String = StringUtils__StringUtilsKt.showWipeTypeV1(this);

fun String.showWipeTypeV2(): String = StringUtils__StringUtilsKt.showWipeTypeV2(this);

/**
 * The receiver is nullable, so this can be called on null without a safe call; what null yields is
 * decided by the delegate.
 */
fun String?.showWipeTypeV3(): String = StringUtils__StringUtilsKt.showWipeTypeV3(this);

/**
 * Despite the name, the return type is a non-null Int, so callers never receive null from this
 * wrapper.
 */
fun String.toIntOrNullLocalV1(): Int = StringUtils__StringUtilsKt.toIntOrNullLocalV1(this);

/**
 * The result is a non-null Long, so callers get no null signal for unparsable input here.
 */
fun String.timeToLong(): Long = StringUtils__StringUtilsKt.timeToLong(this);

/** 验证字符串是否是手机号 */
fun isValidPhone(phoneString: String?): Boolean = StringUtils__StringUtilsKt.isValidPhone(phoneString);

/** 是否是联系方式 */
fun checkContact(text:String):Boolean = StringUtils__StringUtilsKt.checkContact(text);

fun isValidChineseEnglishName(name: String): Boolean = StringUtils__StringUtilsKt.isValidChineseEnglishName(name);

/** 检查手机号码 */
fun checkMobile(mobile: String): Boolean = StringUtils__StringUtilsKt.checkMobile(mobile);

fun checkPhoneNumber(phone: String?): Boolean = StringUtils__StringUtilsKt.checkPhoneNumber(phone);

/**
 * It can be called on a null receiver, and null is passed on as is.
 */
fun String?.isTwo():Boolean = StringUtils__StringUtilsKt.isTwo(this);

fun String?.isZero(): Boolean = StringUtils__StringUtilsKt.isZero(this);

/** 处理字符串为空 */
fun isStringEmpty(str: String?):String = StringUtils__StringUtilsKt.isStringEmpty(str);

/** 检查只输入数字 */
fun String?.isOnlyDigits():Boolean = StringUtils__StringUtilsKt.isOnlyDigits(this);

/**
 * Null roles are passed through as is, yet the declared result is a non-null String.
 */
fun getChildPermission(userRoles: String?): String = StringUtils__StringUtilsKt.getChildPermission(userRoles);

/** 数字加逗号 */
fun String?.addCommas(): String = StringUtils__StringUtilsKt.addCommas(this);

fun String?.addCommasToIntegerPart(): String = StringUtils__StringUtilsKt.addCommasToIntegerPart(this);

fun String?.checkNotPureNumberOrSymbol(): Boolean = StringUtils__StringUtilsKt.checkNotPureNumberOrSymbol(this);
