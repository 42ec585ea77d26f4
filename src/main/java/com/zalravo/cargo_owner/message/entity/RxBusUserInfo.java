/*
 * Field-less marker event posted when a push's template code is in USER.
 */
package com.zalravo.cargo_owner.message.entity;

public class RxBusUserInfo {
}
