/*
 * Holds two responses side by side; unlike its siblings, it doesn't extend ResultData.
 */
package com.zalravo.cargo_owner.deliver.batch.req

class RspHugeCombinationData(
    var data1: RspQueryHugePriceEffect? = null,
    var data2: RspQueryPublishMemberConfig? = null
)
