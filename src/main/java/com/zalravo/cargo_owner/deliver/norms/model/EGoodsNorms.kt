package com.zalravo.cargo_owner.deliver.norms.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 货物规格
 */
@Parcelize
class EGoodsNorms(
        /**
         * id
         */
        var standardId: String = "",
        /**
         * 货物名称
         */
        var cargoName: String = "",
        /**
         * 状态
         */
        var state: String = "",
        /**
         * 规格名称
         */
        var standardName: String = "",
        /**
         * 规格重量
         */
        var cargoStandardUnitWeight: String = "",
        /**
         * 货主id
         */
        var cargoConsignorId:String = "",
        /**
         * 货物计算方式
         */
        var cargoCalculateType:String = "",
        /**
         * 件数
         */
        var cargoStandardCountType:String = "",
): Parcelable
