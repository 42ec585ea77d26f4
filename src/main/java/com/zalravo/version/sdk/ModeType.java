/*
 * Update modes; ZVersionManager.checkVersion maps each one to the update tasks it queues.
 */
package com.zalravo.version.sdk;

public enum ModeType {
    MODELTYPE_APP("[APP]=> 更新", 0),
    MODELTYPE_APP_RN("[APP][RN]=> 更新【RN项目】", 1),
    MODELTYPE_RN("[RN]=> 只更新【RN项目】", 2);

    ModeType(String error, int value) {
        this.value = value;
    }

    int value;
}
