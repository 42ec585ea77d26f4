/*
 * Checks the goods specification list. After login, the screen asks for the specs of the logged-in
 * consignor and shows the row it gets back. The one-row reply is registered in setUp, before the
 * activity opens.
 */
package com.zalravo.cargo_owner.deliver.norms;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.DeliverScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The goods specifications list (My tab, 货物规格管理) shows the backend's rows and asks for the logged-in consignor's. */
@RunWith(RobolectricTestRunner.class)
public class GoodsNormsManageTest {

    private static final String LIST = "oms-consignor-app/cargoStandard/queryCargoStandardListPage";

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        DeliverScreens.login();
        // standardName Q235 is what the row shows, after its "规格型号:" prefix.
        driver.backend.reply(LIST, "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"nowPage\":1,"
                + "\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"rootArray\":[{\"standardId\":\"7\",\"cargoName\":\"热轧卷板\","
                + "\"state\":\"1\",\"standardName\":\"Q235\",\"cargoStandardUnitWeight\":\"2.5\"}]}}");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void listShowsTheSpecsOfTheLoggedInConsignor() {
        DeliverScreens.open(driver, new Intent(driver.app, GoodsNormsManageActivity.class));

        // The name is shown as "规格型号:" followed by standardName, so "Q235" becomes "规格型号:Q235".
        assertEquals("规格型号:Q235", driver.text("tv_norms_name"));
        String body = driver.awaitRequest(LIST).decodedBody;
        // consignorUserId must be the id of the account logged in by DeliverScreens.login; "10001"
        // is the id this check expects.
        assertEquals("10001", JsonParser.parseString(body).getAsJsonObject().get("consignorUserId").getAsString());
    }
}
