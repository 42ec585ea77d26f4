package com.zalravo.cargo_owner.deliver.batch.model

/**
 * One time slot in which a batch order goes online by itself: "HH:mm" from the server, kept as
 * "yyyy-MM-dd HH:mm:ss" while the settings screen edits it.
 */
class OnlineTimeSlotDto(
    var onlineStartTime: String? = null,
    var onlineEndTime: String? = null
)
