/*
 * Stores the sub-account's permission list in the app cache and answers who is logged in. save
 * writes the list as JSON under one fixed key. get hands out one shared set of permission key
 * names. isChild and getSubUserId read the current login from the user server, so they follow
 * whoever is logged in at the moment of the call.
 */
package com.zalravo.cargo_owner.libcomm.config

import com.calvidor.lib.AppCacheManager
import com.zalravo.cargo_owner.libcomm.req.RspQuerySubUserAuthList4AppV1
import com.zalravo.comm.CommServer
import com.zalravo.comm.utils.JsonUtil

/**
 * A sub-account's permissions. The home screen saves the list it gets for the logged-in
 * sub-account (permKey -> permVal) under "key_cache_user_auth"; StringUtils.getChildPermission
 * reads it for one of the keys below and gives the "no permission" message when permVal is "0".
 */
object SubUserAuthUtils {

    /**
     * Readers of the saved list must use this same string.
     */
    private const val KEY_CACHE_USER_AUTH = "key_cache_user_auth"

    /** The permission keys the screens check, each named by its permKey. */
    class AuthKeys {
        /**
         * Each value equals its property name and must match the permKey the server sends, so a
         * rename has to keep the string.
         */
        val moCommonOrder = "moCommonOrder"
        val moBatchOrder = "moBatchOrder"
        val moModifyOrderPrice = "moModifyOrderPrice"
        val batchCargoModifyFreightRate = "batchCargoModifyFreightRate"
        val batchCargoSelectCarrier = "batchCargoSelectCarrier"
        val askForDeposit = "askForDeposit"
        val cnwlOperateall = "cnwlOperateall"
        val emSignInOk = "emSignInOk"
        val pfAdd = "pfAdd"
        val rpmDeliverGoodsAdd = "rpmDeliverGoodsAdd"
        val rpmDeliverGoodsEdit = "rpmDeliverGoodsEdit"
        val rpmDeliverGoodsDel = "rpmDeliverGoodsDel"
        val rpmReceiverGoodsAdd = "rpmReceiverGoodsAdd"
        val rpmReceiverGoodsEdit = "rpmReceiverGoodsEdit"
        val rpmReceiverGoodsDel = "rpmReceiverGoodsDel"
        val saSettleApply = "saSettleApply"
        val sgoRefuse = "sgoRefuse"
        val sgoSendGoodOk = "sgoSendGoodOk"
        val zybAccountBook = "zybAccountBook"
        val amountInquiry = "amountInquiry"
        val balanceRefund = "balanceRefund"
        val fundTransfer = "fundTransfer"
        val ipayGetCash = "ipayGetCash"
        val transactionDetailEnquiry = "transactionDetailEnquiry"
        val transferInto = "transferInto"
    }

    /**
     * Built once when the object loads and handed out by get, so every caller reads the same key
     * set.
     */
    private val keys = AuthKeys()

    @JvmStatic
    fun get(): AuthKeys = keys

    /** Keeps the sub-account's permission list for later checks. */
    @JvmStatic
    fun save(data: RspQuerySubUserAuthList4AppV1?) {
        // A null response or a null permList is saved as an empty JSON array in place of the list.
        AppCacheManager.putCache(KEY_CACHE_USER_AUTH, JsonUtil.toJson(data?.permList ?: ArrayList<Any>()))
    }

    /**
     * Any missing link (no user server, no login, no isChild value) counts as a main account and
     * gives false.
     */
    @JvmStatic
    fun isChild(): Boolean = CommServer.getUserServer()?.login?.isChild ?: false

    /** The logged-in sub-account's id ("" for a main account). */
    @JvmStatic
    fun getSubUserId(): String = if (isChild()) CommServer.getUserServer()?.login?.childId.orEmpty() else ""
}
