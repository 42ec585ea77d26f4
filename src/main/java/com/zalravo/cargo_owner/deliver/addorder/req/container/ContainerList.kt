/*
 * Parcelable container row for an order, carrying identity, size, seal and weight fields, which
 * lets a container be passed between Android components as one object.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.container

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an empty instance can be built. All weights are strings except
 * containerTotalWeight, a nullable Long. position starts at -1, which no list index can equal.
 */
@Parcelize
data class ContainerList(var containerId: String = "",//箱id
                         var containerName: String = "", //箱号
                         var containerStandard: String = "", //尺寸
                         var containerNo: String = "", //铅封号
                         var containerWeight: String = "", //自重
                         var containerUnitWeight: String = "", //净重
                         var containerAllWeight: String = "", //总重
                         var containerTotalWeight: Long? = 0, //总显示毛重
                         var containerSerial: String = "", //柜类型
                         var position: Int = -1, var index: String = ""//选中位置
) : Parcelable
