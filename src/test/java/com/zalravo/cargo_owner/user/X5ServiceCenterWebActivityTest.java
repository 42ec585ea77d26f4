package com.zalravo.cargo_owner.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.caltavex.pjsip.net.HollyWebApi;
import com.caltavex.pjsipsdk_o.page.PjsipCallMainActivity;
import com.caltavex.pjsipsdk_o.utils.HollyPhoneManager;
import com.caltavex.pjsipsdk_o.utils.HollyPhoneManager2;
import com.calvidor.lib.AppCacheManager;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.home.onlinecall.OnLineCallActivity;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * In the customer service centre (the help page that the home and My tabs open), the page's phone
 * service asks the server which net phone channel to use and, on the Holly channel, calls the platform's
 * service number through the Holly web API; without a network it offers the online service instead.
 */
@RunWith(RobolectricTestRunner.class)
public class X5ServiceCenterWebActivityTest {

    private static final String SWITCH = "mms-app/dictConfig/querySingleDictConfig";

    private StartDriver driver;
    private HollyWebApi holly;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        holly = new HollyWebApi();
        // the phone manager is one a process and keeps the application it began with: this test's is a new one
        HollyPhoneManager2.instance = null;
        UserLogin.logIn();
        shadowOf(driver.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.BLUETOOTH_CONNECT);
    }

    @After
    public void tearDown() {
        HollyPhoneManager.hangup();
        HollyPhoneManager2.instance = null;
        holly.close();
        driver.stop();
    }

    @Test
    public void phoneServiceCallsThePlatformOnTheHollyChannel() throws Exception {
        // as the home tab's customer service icon opens it (MainFragment.onClickCustomService)
        driver.start(new Intent(driver.app, X5ServiceCenterWebActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("url", HttpConfig.getWebUrl("/form_h5/h5_inner/index.html#/helpIndex")));
        assertTrue(driver.current() instanceof X5ServiceCenterWebActivity);

        // the page's phone service button
        Object page = shadowOf(systemWebView(driver.current().findViewById(R.id.webLayout))).getJavascriptInterface("android");
        page.getClass().getMethod("onPhoneService").invoke(page);
        driver.settle();

        assertNotNull(driver.awaitRequest(SWITCH, body -> "INTERNET_TELEPHONE_SWITCH".equals(body.get("dictCode").getAsString())));
        for (int i = 0; i < 60 && holly.requests.size() < 2; i++) {
            driver.settle();
        }
        assertTrue(holly.requests.toString(), holly.requests.get(0).startsWith("/domain?accountName=YOUR_HOLLY_ACCOUNT"));
        assertTrue(holly.requests.toString(), holly.requests.get(1).contains("\"serviceNo\":\"9500000123\""));
        assertTrue(driver.current() instanceof PjsipCallMainActivity);
        assertNotNull(driver.find("正在呼叫"));
        assertNotNull(driver.find("9500000123"));
    }

    @Test
    public void withoutNetworkThePhoneServiceOffersTheOnlineService() throws Exception {
        driver.start(new Intent(driver.app, X5ServiceCenterWebActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("url", HttpConfig.getWebUrl("/form_h5/h5_inner/index.html#/helpIndex")));
        shadowOf((ConnectivityManager) driver.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        Object page = shadowOf(systemWebView(driver.current().findViewById(R.id.webLayout))).getJavascriptInterface("android");
        page.getClass().getMethod("onPhoneService").invoke(page);
        driver.await("网络异常");
        assertTrue(holly.requests.isEmpty());

        driver.click("在线客服");
        assertTrue(driver.current() instanceof OnLineCallActivity);
    }

    @Test
    public void onlineServiceOpensOtherSitesInTheBrowser() {
        // the service address as the login screen's query keeps it (mms-app/customerService/queryOnLineUrl)
        AppCacheManager.putCache("App_OnLineUr", "http://kefu.example.com/chat/h5/index.html?sysnum=hz-app");
        AppCacheManager.putCache("App_isSobot", "1");
        driver.start(new Intent(driver.app, OnLineCallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("params", ""));
        WebView web = systemWebView(driver.current().findViewById(R.id.webView));

        // a link to the service's own page opens in the page, a link to another site in the browser
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://kefu.example.com/chat/h5/history.html");
        assertEquals("http://kefu.example.com/chat/h5/history.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://news.example.org/article.html");
        assertEquals("http://kefu.example.com/chat/h5/history.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(Uri.parse("http://news.example.org/article.html"), shadowOf(driver.app).getNextStartedActivity().getData());
    }

    private static WebView systemWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = systemWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
