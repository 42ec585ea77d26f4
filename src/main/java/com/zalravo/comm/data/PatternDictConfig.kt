package com.zalravo.comm.data

/**
 * One entry of the app-style dictionary; value names the skin to use.
 */
class PatternDictConfig(
    var dictCode: String? = null,
    var value: String? = null,
)
