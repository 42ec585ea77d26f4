/*
 * Holds the visibility settings for an order item's layouts and buttons, plus two boolean flags,
 * and lets them be passed between Android components as a Parcelable. Every visibility field
 * starts at View.GONE and every flag at false. writeToParcel writes all twelve values as ints, and
 * CREATOR.createFromParcel reads them back by position, so both must list the fields in the same
 * order.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import android.os.Parcel
import android.os.Parcelable
import android.view.View

data class OperationConfig(
    var showAllSelectOrderLayout: Int = View.GONE,//显示全选订单布局
    var showItemBottomButton: Int = View.GONE,//显示item底部按钮
    var showWaitingForProcessingButton: Int = View.GONE,//显示等待其它人处理按钮
    var showRejectedButton: Int = View.GONE,//显示驳回按钮
    var showApplyBreachOfContractBtn: Int = View.GONE,//显示申请违约按钮
    var hoverItemBottomButton: Boolean = false,//悬浮底部按钮
    var chargeBack: Int = View.GONE,
    var preOrderChargeBack: Int = View.GONE,
    var consignorChangeReceipt: Int = View.GONE,
    var sign: Int = View.GONE,
    var child_dm_initiate: Int = View.GONE,
    var changeReceipt: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(showAllSelectOrderLayout)
        parcel.writeInt(showItemBottomButton)
        parcel.writeInt(showWaitingForProcessingButton)
        parcel.writeInt(showRejectedButton)
        parcel.writeInt(showApplyBreachOfContractBtn)
        // Booleans travel as ints, 1 for true and 0 for false; on reading, any nonzero value
        // becomes true.
        parcel.writeInt(if (hoverItemBottomButton) 1 else 0)
        parcel.writeInt(chargeBack)
        parcel.writeInt(preOrderChargeBack)
        parcel.writeInt(consignorChangeReceipt)
        parcel.writeInt(sign)
        parcel.writeInt(child_dm_initiate)
        parcel.writeInt(if (changeReceipt) 1 else 0)
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OperationConfig> {
        override fun createFromParcel(parcel: Parcel): OperationConfig {
            // The arguments are positional and must match the write order. The 6th and 12th ints
            // are turned back into booleans. Adding or reordering a property without changing both
            // methods shifts every later value into the wrong field.
            return OperationConfig(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        /**
         * Parcel fills the array it gets here, which starts with every slot null.
         */
        override fun newArray(size: Int): Array<OperationConfig?> {
            return arrayOfNulls(size)
        }
    }
}
