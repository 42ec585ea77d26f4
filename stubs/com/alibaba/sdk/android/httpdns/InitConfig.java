// Stand-in for Alibaba Cloud HTTPDNS (com.alibaba.sdk.android.httpdns), which no registry here
// serves. The HTTPDNS service is remote and cannot be had here: this plain stand-in resolves
// nothing, so its answers hold no addresses and callers fall back to the system DNS.
package com.alibaba.sdk.android.httpdns;

public class InitConfig {

    public static class Builder {
        /**
         * These settings are ignored here, while the SDK's builder keeps them.
         */
        public Builder setPreResolveAfterNetworkChanged(boolean enable) {
            return this;
        }

        public Builder setTimeoutMillis(int timeoutMillis) {
            return this;
        }

        public InitConfig buildFor(String accountId) {
            return new InitConfig();
        }
    }
}
