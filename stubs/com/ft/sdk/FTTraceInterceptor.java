// Stand-in for com.ft.sdk.FTTraceInterceptor (Guance FT mobile observability SDK, not served): adds trace headers; passes requests on unchanged.
package com.ft.sdk;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class FTTraceInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
