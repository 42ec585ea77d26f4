/*
 * Declares entry points that open delivery screens from an Activity or Fragment, and decoders that
 * turn a returned Intent into an area list, address-book record, location or goods name. Each
 * decoder takes a nullable Intent but returns a non-null value, so implementations must produce a
 * value even when no data came back.
 */
package com.zalravo.cargo_owner.libcomm

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zalravo.comm.data.entity.ECityAddress

interface IDeliverProvider {


    fun openDeliverOrderRuleConfigActivity(activity: Activity)

    fun openDeliverBidSetActivity(fragment: Fragment)


    fun openDeliverBatchManageActivity(fragment: Fragment)

    /**
     * Batch editing is keyed by order_id, while the batch choose-driver, choose and AI screens
     * take an orderNo; only the AI form starts from an Activity.
     */
    fun openDeliverBatchEditActivity(fragment: Fragment, order_id: String, requestCode: Int)

    fun openDeliverBatchChooseDriverActivity(fragment: Fragment, orderNo: String, requestCode: Int)

    fun openDeliverBatchChooseActivity(fragment: Fragment, orderNo: String, requestCode: Int)

    fun openDeliverBatchAiActivity(activity: Activity, orderNo: String, requestCode: Int)


    fun openDeliverNormalChooseDriverActivity(fragment: Fragment, orderNo: String, requestCode: Int)

    fun openDeliverNormalChooseActivity(fragment: Fragment, orderNo: String, requestCode: Int)

    fun openDeliverNormalChooseActivityV1(fragment: Fragment, orderNo: String, isMotorcade: Boolean, requestCode: Int)


    fun openDeliverAiActivity(activity: Activity, orderNo: String, requestCode: Int)

    /**
     * Both overloads take the same arguments; only the starting host differs.
     */
    fun openDeliverDraftsEditActivity(fragment: Fragment, pOrderId: String, pSpecifyFlag: String, code: Int,source: String)

    fun openDeliverDraftsEditActivity(activity: Activity, pOrderId: String, pSpecifyFlag: String, code: Int,source: String)

    fun openDeliverDraftsEditActivityV1(fragment: Fragment, pOrderId: String, pSpecifyFlag: String, code: Int,source: String)

    /**
     * Unlike the Fragment form of V1, this Activity form takes no source.
     */
    fun openDeliverDraftsEditActivityV1(activity: Activity, pOrderId: String, pSpecifyFlag: String, code: Int)


    fun openDeliverDraftsEditActivityV2(fragment: Fragment, pOrderId: String, consName: String, isStandard: Boolean, requestCode: Int)

    fun openDeliverDraftsEditActivityV3(fragment: Fragment, pOrderId: String, consName: String, requestCode: Int)



    /**
     * The Fragment form takes one ECityAddress; the Activity form takes a list plus a multiple
     * flag, and obtainResultDeliverChooseAreaActivity reads its result.
     */
    fun openDeliverChooseAreaActivity(fragment: Fragment, title: String, data: ECityAddress, requestCode: Int)

    fun openDeliverChooseAreaActivity(activity: Activity, title: String, multiple: Boolean, data: List<ECityAddress>, requestCode: Int)

    fun obtainResultDeliverChooseAreaActivity(data: android.content.Intent?): List<ECityAddress>


    fun openDeliverAddressBookActivity(fragment: Fragment, op: Int, data: String?, success: Int)

    fun obtainDeliverAddressBookActivity(data: android.content.Intent?): TDeliverAddressBookData



    fun openDeliverAddressLocationActivity(fragment: Fragment, data: TDeliverLocationData, success: Int)

    fun obtainDataDeliverAddressLocationActivity(data: android.content.Intent?): TDeliverLocationData

    /**
     * Takes no request code, and isMotorcade is an Int here, unlike the Boolean in
     * openDeliverNormalChooseActivityV1; obtainDataDeliverGoodsNameActivity reads the chosen name.
     */
    fun openDeliverGoodsNameActivity(fragment: Fragment, selectType1: Boolean, isMotorcade: Int)

    fun obtainDataDeliverGoodsNameActivity(data: android.content.Intent?): String


    /**
     * The New pair has the same arguments and String result as the pair above.
     */
    fun openDeliverGoodsNameNewActivity(fragment: Fragment, selectType1: Boolean, isMotorcade: Int)

    fun obtainDataDeliverGoodsNameNewActivity(data: android.content.Intent?): String


}
