/*
 * Shows a failed-certification screen. The resubmit button opens the start screen so certification
 * can begin again, and the toolbar's right action shows the service phone line through the main
 * plugin server when one is registered.
 */
package com.zalravo.cargo_owner.user.certification;

import android.os.Bundle;
import android.widget.TextView;

import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.rn.R;

public class HzCertificationFailedActivity extends BaseActivity {

    private AppToolber mAppToolber;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        mAppToolber = findViewById(R.id.appToolber);
        TextView btn = findViewById(com.zalravo.cargo_owner.R.id.tv_resubmit);
        // This screen is not finished here, so it stays on the back stack under the start screen.
        btn.setOnClickListener(v -> {
            HzCertificationStartActivity.start(this);
        });
    }

    @Override
    protected void initData() {
        mAppToolber.setRightOnClickListener(v -> {
            AMainServer server = AMainServer.getPluginServer();
            if (server != null) {
                server.showLineServerPhone(this);
            }
        });
    }

    @Override
    protected int getLayout() {
        return com.zalravo.cargo_owner.R.layout.hz_certification_failed_activity;
    }
}
