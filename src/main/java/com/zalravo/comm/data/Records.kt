/*
 * Result payload carrying a nullable mutable list of PatternDictConfig entries.
 */
package com.zalravo.comm.data

import com.zalravo.comm.http.entity.ResultData

class Records(
    var records: MutableList<PatternDictConfig>?) : ResultData()
