/*
 * Extension functions on the huge-container order request that turn its string fields into money
 * strings. formatRealTotalMoney picks one of four formulas by order model and freight type.
 * formatDriverMoney and formatOwnerMoney apply a percentage settle rate to move between a base
 * amount and one that includes the rate. Each call reads only the request's order and cargo info
 * and keeps no state.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.container.ex

import com.zalravo.cargo_owner.deliver.addorder.req.container.Req36AddHugeContainerOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.util.NumberUtils
import com.zalravo.cargo_owner.libcomm.utils.DoubleUtil
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.toDoubleRoundDown
import java.math.RoundingMode
import java.text.DecimalFormat

fun Req36AddHugeContainerOrderForSeniorConsignor.formatRealTotalMoney():String{
    // Order model "1" prices from blockMoney; any other model prices from totalAmount.
    return if (hugeOrderInfo.orderModel == "1"){
        // When the freight flag holds, blockMoney is multiplied by containerAllWeight. Otherwise
        // blockMoney is split over vehicleWeight and scaled by the cargo weight, so blockMoney
        // 1000, vehicleWeight 20 and weight 5 give 1000 / 20 × 5 = 250.
        if (hugeOrderInfo.freightType.isTrue()) {
            DoubleUtil.toDoubleRoundDownString(NumUtil.mulEgnorNull(hugeCargoInfo.containerAllWeight.toDoubleRoundDown(4),
                    (hugeOrderInfo.blockMoney ?: "").toDoubleRoundDown(4)),4)
        } else {
             // a zero vehicle weight would make the unit price undefined
             if ((hugeOrderInfo.vehicleWeight ?: "").toDoubleRoundDown(4)==0.0) {
            ""
             }
             else DoubleUtil.toDoubleRoundDownString (NumUtil.mulEgnorNull(
                NumUtil.divEgnorNull((hugeOrderInfo.blockMoney ?: "").toDoubleRoundDown(4) , (hugeOrderInfo.vehicleWeight ?: "").toDoubleRoundDown(4), 4),
                hugeCargoInfo.weight.toDoubleRoundDown(4))
                ,4)
        }
    } else{
        if (hugeOrderInfo.freightType.isTrue()) {
            DoubleUtil.toDoubleRoundDownString(
                NumUtil.mulEgnorNull(hugeCargoInfo.containerAllWeight.toDoubleRoundDown(4),
                        hugeOrderInfo.totalAmount.toDoubleRoundDown(4)),4)
        } else {
            // Here totalAmount acts as a unit price on the cargo weight, so 30 and 2.5 give 75.
            DoubleUtil.toDoubleRoundDownString (NumUtil.mulEgnorNull(
                hugeOrderInfo.totalAmount.toDoubleRoundDown(4),
                hugeCargoInfo.weight.toDoubleRoundDown(4))
                ,4)
        }
    }
}
fun Req36AddHugeContainerOrderForSeniorConsignor.formatDriverMoney(settleRate:String):String{
    // The pattern keeps at most four fraction digits, rounding half up.
    DecimalFormat("#.####").let {
        it.roundingMode = RoundingMode.HALF_UP
       return if (hugeOrderInfo.freightType==("1")) {
            // totalAmount is divided by (1 + settleRate / 100), so 109 at rate 9 gives 109 / 1.09
            // = 100.
            NumberUtils.subZeroAndDot(
                it.format(
                    NumUtil.divEgnorNull(
                        hugeOrderInfo.totalAmount.toDoubleOrNull() ,NumUtil.divEgnorNull(settleRate.toDoubleOrNull(),100.0,10)+1
                    ,4)
                ).toString()
            )
        } else {
            NumberUtils.subZeroAndDot(
                it.format(
                    NumUtil.divEgnorNull(
                        hugeOrderInfo.totalAmount.toDoubleOrNull() ,NumUtil.divEgnorNull(settleRate.toDoubleOrNull(),100.0,10)+1
                        ,4)
                ).toString()
            )
        }
    }
}


fun Req36AddHugeContainerOrderForSeniorConsignor.formatOwnerMoney(settleRate:String):String{
   return DecimalFormat("#.####").let {
        it.roundingMode = RoundingMode.HALF_UP
       if (hugeOrderInfo.freightType == ("1")) {
           // consignorNoTaxMoney is multiplied by (1 + settleRate / 100), so 100 at rate 6 gives
           // 106.
           NumberUtils.subZeroAndDot(it.format(NumUtil.mulEgnorNull(hugeOrderInfo.consignorNoTaxMoney?.toDoubleOrNull(),(NumUtil.divEgnorNull(settleRate.toDoubleOrNull(),100.0,10)+1))).toString())
       }else
           NumberUtils.subZeroAndDot(it.format(NumUtil.mulEgnorNull(hugeOrderInfo.consignorNoTaxMoney?.toDoubleOrNull(),(NumUtil.divEgnorNull(settleRate.toDoubleOrNull(),100.0,10)+1))).toString())
   }
}
