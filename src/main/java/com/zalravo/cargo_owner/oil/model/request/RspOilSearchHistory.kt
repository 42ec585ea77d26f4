/*
 * Reply carrying search history entries as strings, empty by default.
 */
package com.zalravo.cargo_owner.oil.model.request

import com.zalravo.comm.http.entity.ResultData

class RspOilSearchHistory(var historyRecordList: List<String> = emptyList()) : ResultData()
