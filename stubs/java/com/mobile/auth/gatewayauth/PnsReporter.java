// Stand-in for the Aliyun one-key login SDK's log switch (com.mobile.auth.gatewayauth.PnsReporter);
// the stand-in writes no SDK log, so the switch is only kept.
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    private boolean loggerEnable;

    PnsReporter() {
    }

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}
