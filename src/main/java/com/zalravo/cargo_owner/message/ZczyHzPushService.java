/*
 * Subclass of the SDK's PushService that adds no behaviour.
 */
package com.zalravo.cargo_owner.message;

import com.igexin.sdk.PushService;

public class ZczyHzPushService extends PushService {
}
