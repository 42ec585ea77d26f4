/*
 * A factory that returns a new SseManager on every invocation.
 */
package com.zalravo.cargo_owner.appointment

import com.zalravo.cargo_owner.appointment.sse.SseManager

internal class SseManagerProvider : Function0<SseManager> {
    override fun invoke(): SseManager {
        return SseManager()
    }
}
