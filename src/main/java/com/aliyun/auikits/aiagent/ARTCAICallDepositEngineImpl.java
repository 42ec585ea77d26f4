/*
 * Engine variant that inherits all behaviour from ARTCAICallEngineImpl and only swaps the call
 * service it builds, returning an ARTCAICallDepositServiceImpl made from the given config.
 */
package com.aliyun.auikits.aiagent;

import android.content.Context;

import com.aliyun.auikits.aiagent.service.ARTCAICallDepositServiceImpl;
import com.aliyun.auikits.aiagent.service.IARTCAICallService;

public class ARTCAICallDepositEngineImpl extends ARTCAICallEngineImpl {

    public ARTCAICallDepositEngineImpl(Context context, String callbackDataJSONString) {
        super(context, callbackDataJSONString);
    }

    @Override
    protected IARTCAICallService generateAICallService(ARTCAICallEngine.ARTCAICallConfig config) {
        return new ARTCAICallDepositServiceImpl(config);
    }
}
