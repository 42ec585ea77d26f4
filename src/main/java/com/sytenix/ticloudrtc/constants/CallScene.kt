/*
 * Defines the two call scenes, each carrying a fixed integer value.
 */
package com.sytenix.ticloudrtc.constants

/**
 * Values are 1 and 6, not ordinals 0 and 1, so read value.
 */
enum class CallScene(val value: Int)
{
    /**
     * 坐席场景
     */
    AgentScene(1),

    /**
     * 主叫场景
     */
    CallerScene(6),
}
