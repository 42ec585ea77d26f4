/*
 * Lazily builds the log message written once the engine is created.
 */
package com.sytenix.ticloudrtc

val EngineCreatedLog: () -> String = { "引擎创建成功" }
