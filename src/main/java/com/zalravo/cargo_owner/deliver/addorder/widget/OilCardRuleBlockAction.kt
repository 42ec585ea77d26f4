/*
 * A shared action that does nothing when invoked.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

/** 油卡规则块：空操作 */
private object OilCardRuleBlockAction : () -> Unit {
    override fun invoke() {}
}
