/*
 * Shows a fixed audit screen with two actions: the next button opens the home screen, and the
 * toolbar's right action asks the main plugin server, when one is registered, to show the service
 * phone line. The static start helper launches the screen from any context with a plain intent.
 */
package com.zalravo.cargo_owner.user.certification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalravo.cargo_owner.home.HomeActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.rn.R;

public class HzCertificationAuditActivity extends BaseActivity {

    public static void start(Context content) {
        Intent intent = new Intent(content, HzCertificationAuditActivity.class);
        content.startActivity(intent);
    }

    private AppToolber mAppToolber;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // The toolbar id comes from the com.zalravo.rn resources, while the button and layout ids
        // come from the cargo_owner resources.
        mAppToolber = findViewById(R.id.appToolber);

        findViewById(com.zalravo.cargo_owner.R.id.tv_next).setOnClickListener(v -> {
            ELogin login = CommServer.getUserServer().getLogin();
            if (login != null) {
                login.getUserId();
            }
            HomeActivity.start(this);
        });


    }

    @Override
    protected void initData() {
        // mAppToolber is assigned in bindView, so this depends on bindView having run before
        // initData.
        mAppToolber.setRightOnClickListener(v -> {
            AMainServer server = AMainServer.getPluginServer();
            if (server != null) {
                server.showLineServerPhone(this);
            }
        });
    }

    @Override
    protected int getLayout() {
        return com.zalravo.cargo_owner.R.layout.hz_certification_audit_activity;
    }
}
