/*
 * Follows a waybill from the search list into its web detail page, then into the contract page,
 * and ends with the contract download request. Setup registers a one-row reply for the senior
 * order list and logs in through DeliverScreens. The test climbs from the row's text to the row
 * itself and taps it. It finds each screen's WebView with the recursive webView helper and calls
 * the page's JavaScript interface by reflection, as the page script would. The last check waits
 * for the PDF path.
 */
package com.zalravo.cargo_owner.order.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.DeliverScreens;
import com.zalravo.cargo_owner.order.WaybillSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * A waybill row opens its H5 detail page; the page's contract link opens the contract screen, whose
 * download asks the backend for the contract PDF.
 */
@RunWith(RobolectricTestRunner.class)
public class WaybillDetailTest {

    private static final String PDF = "oms-consignor-app/order/contract/downloadAppContractToPdf";
    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        driver.backend.reply("oms-consignor-app/display/seniorConsignorOrderList", "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{"
                + "\"rootArray\":[{\"orderId\":\"WB2026121402\",\"consignorUserId\":\"U1\",\"orderQueryType\":\"4\"}],"
                + "\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"resultCode\":\"0000\",\"resultMsg\":\"操作成功\"}}");
        // Login comes after the backend has started, so whatever it sets up happens with the
        // backend already running.
        DeliverScreens.login();
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void rowOpensDetailAndItsContract() throws Exception {
        // the search list as the filter opens it (WaybillSearchActivity.start)
        driver.start(new Intent(driver.app, WaybillSearchActivity.class).putExtra("searchData", "{\"orderId\":\"WB2026121402\"}")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // await returns the text view, not the row. The loop climbs parents until the next parent
        // is the RecyclerView, so row ends as the item view whose click opens the detail.
        View row = driver.await("WB2026121402");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        driver.settle();
        assertEquals(WaybillDetailStatueActivity.class, driver.current().getClass());
        WebView page = webView(driver.current().getWindow().getDecorView());
        // Only a fragment of the URL is matched, so any prefix and any query fields after
        // orderId's trailing '&' are left free.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("#/deliveryDetail?newContract=1&orderId=WB2026121402&"));

        // the page's contract link, as its script calls the app
        Object android = shadowOf(page).getJavascriptInterface("android");
        // getMethod finds only public methods; setAccessible(true) lets invoke go ahead even when
        // the declaring class itself is not public.
        java.lang.reflect.Method show = android.getClass().getMethod("showContractFn", String.class);
        show.setAccessible(true);
        // The argument is the JSON string the page would pass, and its contractNameCustomer value
        // is checked below as the contract screen's title text.
        show.invoke(android, "{\"contractNameCustomer\":\"运输合同\"}");
        driver.settle();
        assertEquals(WaybillContractDetailActivity.class, driver.current().getClass());
        assertNotNull(driver.find("运输合同"));
        WebView contract = webView(driver.current().getWindow().getDecorView());
        // The contract page URL carries the same orderId as the detail page plus isChange=0, so
        // the order id is handed from one screen to the next.
        assertTrue(shadowOf(contract).getLastLoadedUrl().contains("#/contractDetail?orderId=WB2026121402&isChange=0"));

        Object contractApp = shadowOf(contract).getJavascriptInterface("android");
        java.lang.reflect.Method download = contractApp.getClass().getMethod("download");
        download.setAccessible(true);
        // download takes no arguments, and the only proof it worked is the request to PDF recorded
        // by the backend.
        download.invoke(contractApp);
        assertNotNull(driver.awaitRequest(PDF));
    }

    /**
     * Depth-first search that returns the first WebView under view, checking a node itself before
     * its children in child order. It returns null when there is none, so a screen without a
     * WebView shows up as a null passed to shadowOf.
     */
    static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
