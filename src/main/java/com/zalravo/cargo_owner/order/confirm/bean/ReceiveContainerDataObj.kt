/*
 * Groups a container name with its container-number entries.
 */
package com.zalravo.cargo_owner.order.confirm.bean

/**
 * The defaults are an empty name and an empty list, so neither is ever null.
 */
data class ReceiveContainerDataObj(
        var containerName: String = "",
        var containerNoJsonArray: ArrayList<ContainerNoJsonArray> = arrayListOf()
)
