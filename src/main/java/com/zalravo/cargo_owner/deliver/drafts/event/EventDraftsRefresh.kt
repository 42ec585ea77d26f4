/*
 * Carries a comeType number, 0 by default, for a drafts refresh.
 */
package com.zalravo.cargo_owner.deliver.drafts.event

data class EventDraftsRefresh(var comeType: Int = 0)
