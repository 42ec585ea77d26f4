/*
 * Shows one returned container order inside a batch confirmation list and lets the user edit its
 * settlement figures. setData fills the labels from a BatchConfirmItemDetailBean, rebuilds one
 * child view per container number, and attaches text-change listeners to the tonnage, unit-price,
 * gross, net and net per-unit fields. Each listener acts only while its own field has focus. It
 * writes the new value into item, recomputes the dependent amounts, pushes them into the other
 * fields and calls computeAllMoneyBlock so the owner can recompute totals. containerData reads the
 * container children back, and item is the caller's own bean, so every edit lands there.
 */
package com.zalravo.cargo_owner.order.confirm.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.BatchConfirmItemDetailBean
import com.zalravo.cargo_owner.order.confirm.bean.ContainerNoJsonArray
import com.zalravo.cargo_owner.order.confirm.bean.RspOrderIgnoreSmall
import com.zalravo.cargo_owner.order.confirm.bean.computeMoneyV1
import com.zalravo.cargo_owner.order.confirm.bean.getCargoCategory
import com.zalravo.cargo_owner.order.confirm.bean.plateFormServiceMoneyStr
import com.zalravo.cargo_owner.order.confirm.bean.showContainerNum
import com.zalravo.cargo_owner.order.confirm.v2.DecimalDigitsInputFilter
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.roundToFourDecimals4Point
import kotlinx.android.synthetic.main.order_returned_batch_container_confirm_item.view.*

class BatchContainerConfirmReturnedOrderView : ConstraintLayout {
    // All three constructors do the same work: a white background, then the item layout inflated
    // into this view. The synthetic view references used by setData and containerData exist only
    // after this inflation.
    constructor(context: Context) : super(context) {
        setBackgroundColor(Color.WHITE)
        inflate(
            context,
            R.layout.order_returned_batch_container_confirm_item, this
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(Color.WHITE)
        inflate(
            context,
            R.layout.order_returned_batch_container_confirm_item, this
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundColor(Color.WHITE)
        inflate(
            context,
            R.layout.order_returned_batch_container_confirm_item, this
        )
    }

    // Starts as an empty bean until setData replaces it with the caller's object. The listeners
    // write into this reference, not into a copy.
    var item: BatchConfirmItemDetailBean = BatchConfirmItemDetailBean()
    // Defaults to a no-op. setData calls it at its very end, so the owner must assign it before
    // setData for that first recomputation to reach it.
    var computeAllMoneyBlock: () -> Unit = {}

    // Rebuilt on every read by walking llContainerNumber in child order and keeping only
    // BatchContainerNumberConfirmReturnedOrderView children. When setData found no container
    // numbers, the result is an empty list.
    val containerData: List<ContainerNoJsonArray>
        get() {
            val items = mutableListOf<ContainerNoJsonArray>()
            for (index in 0 until llContainerNumber.childCount) {
                val view = llContainerNumber.getChildAt(index)
                if (view is BatchContainerNumberConfirmReturnedOrderView) {
                    items.add(view.getItemData())
                }
            }
            return items
        }

    fun setData(
        mItem: BatchConfirmItemDetailBean,
        consignorNoRateUnitShowMoneyFlag: String?,
        consignorRateMoneyUpdateFlag: String?
    ) {
        item = mItem
        // A missing orderIgnoreSmallObj is replaced with an empty RspOrderIgnoreSmall. Code that
        // reads it after this point, including computeMoneyV1 below, then gets an object rather
        // than null.
        if (AnyUtil.isNull(mItem.orderIgnoreSmallObj)) {
            item.orderIgnoreSmallObj = RspOrderIgnoreSmall()
        }

        returnedOrderDetailNo.text = item.orderId
        tvPlaceOfStart.text = item.despatchCity + item.despatchDis
        tvPlaceOfEnd.text = item.deliverCity + item.deliverDis
        // Fills the order_goods_info format with four arguments in this order: cargo name,
        // slipLoad, category name (empty when null) and orgBackMoney.
        tvWaybillGoodsInfo.text = String.format(context.resources.getString(R.string.order_goods_info),
            item.allCargoName,
            item.slipLoad,
            item.cargoCategoryName ?: "",
            item.orgBackMoney
        )
        //卸货地补差或装货地补差
        val mConsignorLoad = item.plateFormServiceMoney.plateFormServiceMoneyStr()

        // The difference line is shown only when plateFormServiceMoneyStr returns a non-empty
        // string, and it then holds that same string.
        ViewUtil.setVisible(tvWaybillGoodsInfoFreightDifference, mConsignorLoad.isNotEmpty())
        tvWaybillGoodsInfoFreightDifference.text = mConsignorLoad

        // 箱号
        llContainerNumber.removeAllViews()
        val containerDataObj = item.containerDataObj
        // Old children are removed first, so calling setData again does not stack container rows.
        // If containerDataObj or any nested list is null, no rows are added.
        if (containerDataObj != null) {
            containerDataObj
                .receiptContainerDataObj
                ?.containerNoJsonArray
                ?.forEach { containerItem ->
                    val containerNumberView = BatchContainerNumberConfirmReturnedOrderView(
                        context
                    )
                    containerNumberView.setItemData(containerItem)
                    llContainerNumber.addView(containerNumberView)
                }
        }

        tvWaybillPlateNumber.text = "车牌号：${item.plateNumber}"
        // These five loss/rise labels are made visible on every setData call, whatever the item
        // holds.
        ViewUtil.setVisible(findViewById<TextView>(R.id.orderLossRisesTonsTaxV1), true)
        ViewUtil.setVisible(findViewById<TextView>(R.id.orderLossRisesTonsTaxV2), true)
        ViewUtil.setVisible(findViewById<TextView>(R.id.orderLossRisesTonsNoTaxV2), true)
        ViewUtil.setVisible(findViewById<TextView>(R.id.orderLossRisesTonsNoTaxV3), true)
        ViewUtil.setVisible(findViewById<TextView>(R.id.orderLossRisesTonsTaxV3), true)

        // 零担标识
        ViewUtil.setVisible(findViewById<ImageView>(R.id.ivLTLOrderFlag), StringUtil.isTrue(item.lTLOrder))

        //不含税
        etConfirmSettlementPriceNotIncludedTax.filters = arrayOf(
            DecimalDigitsInputFilter(
                7,
                2
            )
        )
        // The net per-unit field gets the same DecimalDigitsInputFilter(7, 2) as the net field
        // above.
        etConsignorNoRateUnitShowMoney.filters = arrayOf(
            DecimalDigitsInputFilter(
                7,
                2
            )
        )
        // computeMoneyV1 runs before consignorNoRateUnitShowMoney is read, so the field shows the
        // value as computed there. The row itself is visible only when the caller's flag is true.
        item.computeMoneyV1()
        etConsignorNoRateUnitShowMoney.setText(item.consignorNoRateUnitShowMoney)
        ViewUtil.setVisible(cl_order_textview12_2, StringUtil.isTrue(consignorNoRateUnitShowMoneyFlag))

        // A true freightType means per-unit pricing: the edit text holds pbConsignorUnitMoney with
        // the unit 元/箱. It is editable only when releaseUseFlag is not "1" and the caller's update
        // flag is true. Otherwise it is package pricing: pbConsignorMoney with unit 元, and never
        // editable.
        if (StringUtil.isTrue(item.freightType)) {
            orderSettleTypeUnitEditText.setText(
                StringUtil.toDoubleRoundDownString(
                    item.pbConsignorUnitMoney,
                    2
                )
            )
            orderSettleType.text = "运费计价方式(单价)"
            if (item.releaseUseFlag == "1") {
                orderSettleTypeUnitEditText.isEnabled = false
            } else {
                orderSettleTypeUnitEditText.isEnabled = StringUtil.isTrue(consignorRateMoneyUpdateFlag)
            }
            orderSettleTypeUnit.text = "元/箱"
        } else {
            orderSettleTypeUnitEditText.setText(
                StringUtil.toDoubleRoundDownString(
                    item.pbConsignorMoney,
                    2
                )
            )
            orderSettleTypeUnitEditText.isEnabled = false
            orderSettleTypeUnit.text = "元"
            orderSettleType.text = "运费计价方式(包车价)"
        }

        etConfirmSettlementTonnage.setText(
            item.slipLoad
        )

        // Gross (tax-included) edits set consignorRateMoney and derive the net amount from
        // settleRate. The isFocused check matters: setText on the other field fires that field's
        // listener, which does nothing because that field is not focused, so the two fields never
        // feed each other in a loop.
        UtilRxView.afterTextChangeEvents(etConfirmSettlementPriceIncludedTax, 500) {
            if (etConfirmSettlementPriceIncludedTax.isFocused) {
                item.consignorRateMoney = it.toString()
                item.consignorNoRateMoney =
                    getMoneyRateText(
                        item.settleRate,
                        item.consignorRateMoney
                    )
                etConfirmSettlementPriceNotIncludedTax.setText(item.consignorNoRateMoney)
                // 所有数据重算
                computeAllMoneyBlock.invoke()
            }
        }

        // Initial values are set after the gross listener is registered. They are not written back
        // into item unless the field already holds focus.
        etConfirmSettlementPriceIncludedTax.setText(item.consignorRateMoney)
        etConfirmSettlementPriceNotIncludedTax.setText(item.consignorNoRateMoney)

        // Net edits run the reverse way: getTurnMoney turns the typed net amount and settleRate
        // into the gross amount, which is mirrored into the gross field.
        UtilRxView.afterTextChangeEvents(etConfirmSettlementPriceNotIncludedTax, 500) {
            if (etConfirmSettlementPriceNotIncludedTax.isFocused) {
                item.consignorNoRateMoney = it.toString()
                item.consignorRateMoney =
                    getTurnMoney(
                        item.consignorNoRateMoney,
                        item.settleRate
                    )
                etConfirmSettlementPriceIncludedTax.setText(item.consignorRateMoney)
                // 所有数据重算
                computeAllMoneyBlock.invoke()
            }
        }
        orderSettlementBasis.text = item.settleBasisTypeName
        // A second listener on the gross field also fires on gross edits. It uses the
        // three-argument getMoneyRateText and then refreshes the net per-unit amount from the new
        // net amount and slipLoad.
        UtilRxView.afterTextChangeEvents(etConfirmSettlementPriceIncludedTax, 500) {
            if (etConfirmSettlementPriceIncludedTax.isFocused) {
                item.consignorRateMoney = it.toString()
                item.consignorNoRateMoney =
                    getMoneyRateText(
                        it.toString(),
                        item.settleRate,
                        item.consignorNoRateMoney
                    )
                etConfirmSettlementPriceNotIncludedTax.setText(item.consignorNoRateMoney)
                item.consignorNoRateUnitShowMoney = computeMoney2(
                    item.consignorNoRateMoney,
                    item.slipLoad
                )
                etConsignorNoRateUnitShowMoney.setText(item.consignorNoRateUnitShowMoney)
                // 所有数据重算
                computeAllMoneyBlock.invoke()
            }
        }
        // Net per-unit edits derive the net total from slipLoad with computeMoney1 and then the
        // gross from that net amount. Both totals are written back to their fields before the
        // owner recomputes.
        UtilRxView.afterTextChangeEvents(etConsignorNoRateUnitShowMoney, 500) {
            if (etConsignorNoRateUnitShowMoney.isFocused) {
                item.consignorNoRateUnitShowMoney = it.toString()
                item.consignorNoRateMoney = computeMoney1(
                    item.consignorNoRateUnitShowMoney,
                    item.slipLoad
                )
                etConfirmSettlementPriceNotIncludedTax.setText(item.consignorNoRateMoney)
                //含税
                item.consignorRateMoney = getTurnMoney(
                    item.consignorNoRateMoney ?: "",
                    item.settleRate,
                    item.consignorRateMoney
                )
                etConfirmSettlementPriceIncludedTax.setText(item.consignorRateMoney)
                // 所有数据重算
                computeAllMoneyBlock.invoke()
            }
        }
        // Once releaseUseFlag is true, tonnage, gross and net are all locked. Otherwise tonnage
        // needs updateSettleWeightFlag "1", gross follows the caller's update flag, and net stays
        // editable.
        if (StringUtil.isTrue(item.releaseUseFlag)) {
            etConfirmSettlementTonnage.isEnabled = false
            etConfirmSettlementPriceIncludedTax.isEnabled = false
            etConfirmSettlementPriceNotIncludedTax.isEnabled = false
        } else {
            etConfirmSettlementTonnage.isEnabled = item.updateSettleWeightFlag == "1"
            etConfirmSettlementPriceIncludedTax.isEnabled = StringUtil.isTrue(consignorRateMoneyUpdateFlag)
            etConfirmSettlementPriceNotIncludedTax.isEnabled =true
        }

        //结算总重量
        UtilRxView.afterTextChangeEvents(etConfirmSettlementTonnage, 500) {
            if (etConfirmSettlementTonnage.isFocused) {
                // slipLoad is stored before the mode check, so both branches below, and
                // computeMoney2, work with the new weight.
                item.slipLoad = it.toString()
                // A new settlement weight recomputes the money only in the per-unit freight mode.
                // In package-price mode the item takes the new slipLoad and only the net per-unit
                // amount is refreshed.
                if (StringUtil.isTrue(item.freightType)) {
                    if (item.pbConsignorUnitMoney.isNullOrEmpty()) {
                        etConfirmSettlementPriceIncludedTax.setText("")
                        item.consignorRateMoney = ""
                    } else {
                        // Gross depends on the container count and unit price, not on the typed
                        // weight. Example with orderModel true: 3 containers × 1200.5 + guarantee
                        // fee 100 = 3701.5. With orderModel false the fee is left out, giving
                        // 3601.5.
                        val mShowContainerNumValue = item.showContainerNum()
                        val mPbConsignorUnitMoneyValue =
                            item.pbConsignorUnitMoney?.toDoubleOrNull() ?: 0.0
                        if (StringUtil.isTrue(item.orderModel)) {
                            //一口价
                            val mGuaranteeFee = item.guaranteeFee?.toDoubleOrNull() ?: 0.0
                            val mConsignorRateMoney = NumUtil.mulEgnorNull(
                                mShowContainerNumValue,
                                mPbConsignorUnitMoneyValue
                            ) + mGuaranteeFee
                            val finalValue =
                                mConsignorRateMoney.roundTo2DecimalPlaces().toString()
                            etConfirmSettlementPriceIncludedTax.setText(finalValue)
                            item.consignorRateMoney = finalValue
                        } else {
                            //散价模型
                            val mConsignorRateMoney = NumUtil.mulEgnorNull(
                                mShowContainerNumValue,
                                mPbConsignorUnitMoneyValue
                            )
                            val finalValue =
                                mConsignorRateMoney.roundTo2DecimalPlaces().toString()
                            etConfirmSettlementPriceIncludedTax.setText(finalValue)
                            item.consignorRateMoney = finalValue
                        }

                    }
                    //不含税
                    item.consignorNoRateMoney =
                        getMoneyRateText(
                            item.consignorRateMoney,
                            item.settleRate,
                            item.consignorNoRateMoney
                        )
                    etConfirmSettlementPriceNotIncludedTax.setText(item.consignorNoRateMoney)
                    item.consignorNoRateUnitShowMoney = computeMoney2(
                        item.consignorNoRateMoney,
                        item.slipLoad
                    )
                    etConsignorNoRateUnitShowMoney.setText(item.consignorNoRateUnitShowMoney)
                } else {
                    item.consignorNoRateUnitShowMoney = computeMoney2(
                        item.consignorNoRateMoney,
                        item.slipLoad
                    )
                    etConsignorNoRateUnitShowMoney.setText(item.consignorNoRateUnitShowMoney)
                }
                // 所有数据重算
                computeAllMoneyBlock.invoke()
            }
        }
        // 结算单价
        UtilRxView.afterTextChangeEvents(orderSettleTypeUnitEditText, 500) {
            // Acts only in per-unit mode. An empty, null or non-numeric unit price counts as 0.0,
            // so the gross falls back to the guarantee fee (orderModel) or to 0.
            if (orderSettleTypeUnitEditText.isFocused && StringUtil.isTrue(item.freightType)) {
                item.pbConsignorUnitMoney = it.toString()
                val mShowContainerNumValue = item.showContainerNum()
                // orderModel (一口价) adds the guarantee fee, as the settlement weight listener does.
                val mConsignorRateMoney =
                    NumUtil.mulEgnorNull(
                        mShowContainerNumValue, if (TextUtils.isEmpty(
                                item.pbConsignorUnitMoney.toString()
                            )
                        ) 0.0 else item.pbConsignorUnitMoney?.toDoubleOrNull() ?: 0.0
                    ).let { NumUtil.sum(it, if (StringUtil.isTrue(item.orderModel)) item.guaranteeFee?.toDoubleOrNull() ?: 0.0 else 0.0) }
                item.consignorRateMoney = StringUtil.toDoubleRoundDownString(
                    mConsignorRateMoney.toString(),
                    2
                )
                var muSomes: String = mConsignorRateMoney.roundTo2DecimalPlaces().toString()
                etConfirmSettlementPriceIncludedTax.setText(muSomes)
                //不含税
                item.consignorNoRateMoney =
                    getMoneyRateText(
                        item.consignorRateMoney,
                        item.settleRate,
                        item.consignorNoRateMoney
                    )
                etConfirmSettlementPriceNotIncludedTax.setText(item.consignorNoRateMoney)
                item.consignorNoRateUnitShowMoney = computeMoney2(
                    item.consignorNoRateMoney,
                    item.slipLoad
                )
                etConsignorNoRateUnitShowMoney.setText(item.consignorNoRateUnitShowMoney)
                // 所有数据重算
                computeAllMoneyBlock.invoke()
            }

        }
        UtilTool.setEditTextInputSize(orderSettleTypeUnitEditText, 2)
        UtilTool.setEditTextInputSize(etConfirmSettlementTonnage, 4)

        // Empty weights default to 0.000 received and 1.000 delivered, so the rate divisor is
        // never the empty default. Loss is received minus delivered, and the rate is loss /
        // delivered × 100.
        var mReceiveWeight = item.receiveWeight ?: ""
        if (TextUtils.isEmpty(mReceiveWeight)) mReceiveWeight = "0.000"
        var mDeliverWeight = item.deliverWeight ?: ""
        if (TextUtils.isEmpty(mDeliverWeight)) mDeliverWeight = "1.000"
        val lossWeight =
            NumUtil.sub(mReceiveWeight.toDoubleOrNull() ?: 0.0, mDeliverWeight.toDouble())
        val lossRate =
            NumUtil.mul(
                NumUtil.div(
                    lossWeight,
                    mDeliverWeight.toDoubleOrNull() ?: 0.0,
                    8
                ), 100.00
            )
        val cargoCategory = item.getCargoCategory()
        // Example: received 29.5 and delivered 30 give a loss of -0.5 and a rate of -0.5 / 30 ×
        // 100, about -1.67. The text joins loss, cargo category, " | ", rate and "%". With both
        // weights empty, loss is -1 and the rate is -100.
        order_textview21.text= lossWeight.roundToFourDecimals4Point().toString() + cargoCategory+" | " + lossRate.roundToFourDecimals4Point() + "%"
        // 所有数据重算
        computeAllMoneyBlock.invoke()
    }
}
