/*
 * A pjsua2 buddy that keeps its configuration, turns presence into a short text and forwards state
 * changes to the observer in MyApp.observer. That observer must be set before pjsua2 reports buddy
 * state.
 */
package com.caltavex.pjsip.other;

import org.pjsip.pjsua2.Buddy;
import org.pjsip.pjsua2.BuddyConfig;
import org.pjsip.pjsua2.BuddyInfo;
import org.pjsip.pjsua2.pjsip_evsub_state;
import org.pjsip.pjsua2.pjsua_buddy_status;

public class MyBuddy extends Buddy {
    /**
     * 成员配置项
     */
    public BuddyConfig cfg;

    MyBuddy(BuddyConfig cfg) {
        super();
        this.cfg = cfg;
    }

    /**
     * Returns "?" when getInfo throws and "" while the subscription is not active. Otherwise an
     * online buddy gets its status text, or "Online" if that is empty, an offline buddy gets
     * "Offline", and any other status gets "Unknown".
     */
    String getStatusText() {
        BuddyInfo bi;
        try {
            bi = getInfo();
        } catch (Exception e) {
            return "?";
        }

        String status = "";

        if (bi.getSubState() == pjsip_evsub_state.PJSIP_EVSUB_STATE_ACTIVE) {
            if (bi.getPresStatus().getStatus() == pjsua_buddy_status.PJSUA_BUDDY_STATUS_ONLINE) {
                status = bi.getPresStatus().getStatusText();
                if (status == null || status.length() == 0) {
                    status = "Online";
                }
            } else if (bi.getPresStatus().getStatus() == pjsua_buddy_status.PJSUA_BUDDY_STATUS_OFFLINE) {
                status = "Offline";
            } else {
                status = "Unknown";
            }
        }

        return status;
    }

    @Override
    public void onBuddyState() {
        MyApp.observer.notifyBuddyState(this);
    }
}
