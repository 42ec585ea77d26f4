/*
 * Checks log records against a minimum Android level, VERBOSE unless setLevel changes it.
 */
package com.zalravo.zlog.interceptor;

import com.zalravo.zlog.baseinfo.LogData;
import com.zalravo.zlog.interceptor.base.Interceptor;

public class LevelInterceptor implements Interceptor {

    private int level = android.util.Log.VERBOSE;

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public boolean intercept(LogData logData) {
        // With WARN (5) set, INFO (4) gives false and ERROR (6) gives true; a null record gives
        // false.
        return logData!=null && logData.logLevel >= level ;
    }
}
