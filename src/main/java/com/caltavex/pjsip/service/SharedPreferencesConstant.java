/*
 * Declares a shared preference key constant, the string "serviceURL".
 */
package com.caltavex.pjsip.service;

public interface SharedPreferencesConstant {
    String SERVICE_URL = "serviceURL";
}
