/*
 * Opens a fixed remote page in an X5WebView, with the app toolbar forced visible.
 */
package com.zalravo.cargo_owner.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.tencent.smtt.sdk.WebSettings;
import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebView;

public class InsuranceWebActivity extends AbstractLifecycleActivity {

    public static void statUI(Context context) {
        context.startActivity(new Intent(context, InsuranceWebActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_insurance_activity);
        AppToolber appToolber = findViewById(com.zalravo.rn.R.id.appToolber);
        appToolber.setVisibility(View.VISIBLE);
        X5WebView x5 = findViewById(R.id.x5);
        WebSettings webSettings = x5.getSettings();
        // Appends ";app/ANDROID" to the existing user agent, so the loaded page receives this app
        // marker in its requests.
        webSettings.setUserAgent(webSettings.getUserAgentString() + ";app/" + "ANDROID");
        // The user agent has to be set before loadUrl, otherwise the first request goes out
        // without the marker.
        x5.loadUrl("https://www.jubao56.com/m/#/home?appname=zczy");
    }
}
