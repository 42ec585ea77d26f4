/*
 * Carries an RspCornerMarker payload as an event object; the payload can be replaced through data.
 */
package com.zalravo.cargo_owner.home.event

import com.zalravo.cargo_owner.home.mode.rsp.RspCornerMarker

class EventHomeBottomBarCount(var data: RspCornerMarker)
