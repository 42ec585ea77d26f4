/*
 * Shared string constants: the keys for stored on/off states of the voice, order and message
 * features and for login, plus a service hotline number.
 */
package com.zalravo.cargo_owner.libcomm.config;

public class ConstConfig {
    /*蓝牙音响opent状态key*/
    public static final String VOICE_OPEN_STATUS = "VOICE_OPEN_STATUS";
    public static final String ORDER_OPEN_STATUS = "ORDER_OPEN_STATUS";
    /*vip专属消息opent状态key*/
    public static final String MESSAGE_OPEN_STATUS = "MESSAGE_OPEN_STATUS";

    public static final String PHONE_SERVER_400 = "400-000-0000";

    public static final String LOGIN_KEY = "LOGIN_KEY";
}
