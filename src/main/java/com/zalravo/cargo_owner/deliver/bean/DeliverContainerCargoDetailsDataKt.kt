/*
 * Extension helpers on DeliverContainerCargoDetailsData. Three of them read cargoAttributeList and
 * tolerate a null receiver or an empty list by returning false or an empty string instead of
 * failing. The other two copy containers into and out of hugeOrderContainerInfo, and the setter
 * numbers each entry by its position.
 */
package com.zalravo.cargo_owner.deliver.bean

import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryCargoAttributeList
import com.zalravo.cargo_owner.deliver.addorder.req.container.ContainerList
import com.zalravo.comm.utils.ex.AnyUtil

/**
 * 是否显示货物属性集合
 * */
fun DeliverContainerCargoDetailsData?.showCargoAttributeList(): Boolean{
    if (AnyUtil.isNull(this))return false
    val list = this?.cargoAttributeList ?: mutableListOf()
    // Returns true only when the list is non-empty and has no null element, so a single null entry
    // hides the whole list.
    if(list.isEmpty())return false
    for (item in list) {
        if(AnyUtil.isNull(item)){
            return false
        }
    }
    return true
}

/**
 * 获取属性名
 * */
fun DeliverContainerCargoDetailsData?.getAttrItemName():String{
    if (AnyUtil.isNull(this))return ""
    val list = this?.cargoAttributeList ?: return ""
    if(list.isEmpty())return ""
    // Only the first attribute is read, and any later entries are ignored.
    return this?.cargoAttributeList?.get(0)?.attrItemName ?: ""
}

/**
 * 获取属性值
 * */
fun DeliverContainerCargoDetailsData?.getAttrValueName():String{
    if (AnyUtil.isNull(this))return ""
    val list = this?.cargoAttributeList ?: return ""
    if(list.isEmpty())return ""
    // Same as above: only the first attribute's value is used.
    return this?.cargoAttributeList?.get(0)?.attrValueName ?: ""
}

/**
 * 集装箱货物信息的集装箱列表拷贝
 * */
fun DeliverContainerCargoDetailsData.setContainerList(data : ArrayList<ContainerList>){
    // Clearing first makes repeated calls replace the stored containers rather than append to
    // them.
    hugeOrderContainerInfo.clear()
    // Each entry is rebuilt with its list position as a string, so the third container gets index
    // "2".
    data.forEachIndexed { index, containerList ->
        hugeOrderContainerInfo.add(ContainerList(containerList.containerId,
            containerList.containerName,
            containerList.containerStandard,
            containerList.containerNo,
            containerList.containerWeight,
            containerList.containerUnitWeight,
            containerList.containerAllWeight,
            index = index.toString()
        ))
    }
}

/**
 * 集装箱货物信息的集装箱列表拷贝
 * */
fun DeliverContainerCargoDetailsData.getContainerList(): ArrayList<ContainerList>{
    val data = arrayListOf<ContainerList>()
    // The returned list is new, but its elements are the same objects, so editing one changes
    // hugeOrderContainerInfo too.
    hugeOrderContainerInfo.forEach {
        data.add(it)
    }
    return data
}
