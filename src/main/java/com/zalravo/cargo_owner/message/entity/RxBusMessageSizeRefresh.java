/*
 * Field-less marker event posted after a push with a content id.
 */
package com.zalravo.cargo_owner.message.entity;

public class RxBusMessageSizeRefresh {
}
