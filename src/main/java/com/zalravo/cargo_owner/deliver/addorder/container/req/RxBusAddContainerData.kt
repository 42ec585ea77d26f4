package com.zalravo.cargo_owner.deliver.addorder.container.req

import com.zalravo.cargo_owner.deliver.addorder.req.container.ContainerList

/**
 * 添加柜型 回调 数据
 */
data class RxBusAddContainerData(
    var data1:ArrayList<ContainerList> = ArrayList(),
    var data2:ContainerList? = null,
    var data3:Int = -1,
)
