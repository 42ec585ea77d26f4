/*
 * Opens the consignor address screens logged in, against a backend whose paged address query
 * answers with one loading address. One test checks the query asks for consType 1 and that the
 * masked mobile is listed. Another turns off both location providers before opening the area
 * chooser and expects a province to be shown. A third replaces the page reply with a failure and
 * expects its msg on screen.
 */
package com.zalravo.cargo_owner.deliver.address;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.DeliverScreens;
import com.zalravo.cargo_owner.deliver.address.consignor.DeliverAddressMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The consignor address book asks for the loading addresses and lists them; its area chooser lists areas with location off. */
@RunWith(RobolectricTestRunner.class)
public class DeliverAddressBookTest {

    /**
     * Path of the paged address query, shared by the reply in setUp and by the request checks.
     */
    private static final String PAGE = "oms-consignor-app/consignor/address/queryConsignorAddressPage";

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        DeliverScreens.login();
        // One address of consType 1 with a masked mobile, the text the list test looks for.
        driver.backend.reply(PAGE, "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"nowPage\":1,"
                + "\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"rootArray\":[{\"id\":\"A1\",\"consType\":\"1\","
                + "\"consName\":\"张三\",\"encryptedConsMobile\":\"138****0001\",\"consCity\":\"南京市\"}]}}");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void theLoadingAddressesAreListed() {
        DeliverScreens.open(driver, new Intent(driver.app, DeliverAddressMainActivity.class)
                .putExtra("extra_type_int", DeliverAddressMainActivity.TYPE_SENDER));

        // Opening with TYPE_SENDER must make the page query ask for consType 1.
        assertEquals("1", JsonParser.parseString(driver.awaitRequest(PAGE).decodedBody)
                .getAsJsonObject().get("consType").getAsString());
        driver.find("138****0001");
    }

    @Test
    public void theAreasCanBeChosenWithLocationOff() {
        LocationManager manager = (LocationManager) driver.app.getSystemService(Context.LOCATION_SERVICE);
        // Both the GPS and the network provider are disabled on the Robolectric shadow, so the
        // area list must appear without any location.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        DeliverScreens.open(driver, new Intent(driver.app, DeliverChooseAreaActivity.class)
                .putExtra("extra_title_string", "请选择装货区域"));

        driver.find("江苏省");
    }

    @Test
    public void aRefusedListShowsTheServersReason() {
        // Registered after setUp for this test only, this code 500 reply replaces the successful
        // one, and its msg is the text expected on screen.
        driver.backend.reply(PAGE, "{\"code\":\"500\",\"msg\":\"地址查询失败\",\"data\":{\"resultCode\":\"9999\"}}");

        DeliverScreens.open(driver, new Intent(driver.app, DeliverAddressMainActivity.class)
                .putExtra("extra_type_int", DeliverAddressMainActivity.TYPE_SENDER));

        driver.find("地址查询失败");
    }
}
