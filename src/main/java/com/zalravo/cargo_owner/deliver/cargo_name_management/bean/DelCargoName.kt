/*
 * Batch delete request that posts an array of CargoNameID to the batchDelete path and expects a
 * plain ResultData result.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

import java.util.Arrays

data class DelCargoName(val ids:Array<CargoNameID>):
        BaseNewRequest<BaseRsp<ResultData>>("mms-app/goodsController/batchDelete") {

    /**
     * A data class compares array properties by reference, so equals and hashCode are overridden
     * to use Arrays.equals and Arrays.hashCode, which compare ids element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DelCargoName

        if (!Arrays.equals(ids, other.ids)) return false

        return true
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(ids)
    }
}
