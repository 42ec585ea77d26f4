/*
 * Opens one certification screen for the signed-in user, chosen by the login's examine-type code:
 * "0" opens the audit screen, "1" the details screen, "2" the reject screen and "3" the start
 * screen. When there is no login, or the code is any other value, nothing opens.
 */
package com.zalravo.cargo_owner.user.certification;

import android.content.Context;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;

public class CertificationUtils {

    public static void hzCertification(Context mContext){
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            switch (login.getExamineType()) {
                case "0":
                    HzCertificationAuditActivity.start(mContext);
                    break;
                case "1":
                    HzCertificationDeatilsActivity.start(mContext);
                    break;
                case "2":
                    HzCertificationRejectActivity.start(mContext);
                    break;
                case "3":
                    HzCertificationStartActivity.start(mContext);
                    break;
            }
        }

    }
}
