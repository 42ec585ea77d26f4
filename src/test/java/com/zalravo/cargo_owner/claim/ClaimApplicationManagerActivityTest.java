package com.zalravo.cargo_owner.claim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** Job 46 (claims): the claim list searches by the typed waybill, and a claim's detail opens for it. */
@RunWith(RobolectricTestRunner.class)
public class ClaimApplicationManagerActivityTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        UserLogin.logIn();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private JsonObject last(String path) {
        return JsonParser.parseString(driver.awaitRequest(path).decodedBody).getAsJsonObject();
    }

    @Test
    public void searchByWaybillThenOpenTheClaim() {
        driver.start(new Intent(driver.app, ClaimApplicationManagerActivity.class));
        assertEquals("", last("wo-app/claimApply/queryClaimApplyList").get("orderId").getAsString());
        assertNotNull(driver.find("LP20261202001"));
        UserLogin.listsLoaded(driver); // the first load's spinner closes

        driver.type("edit_search", "WB20261201001");
        driver.click("tvSearch");
        UserLogin.listsLoaded(driver);
        assertNotNull(driver.awaitRequest("wo-app/claimApply/queryClaimApplyList",
                body -> "WB20261201001".equals(body.get("orderId").getAsString()) && body.get("nowPage").getAsInt() == 1));

        driver.click("tv_detail");
        assertTrue(driver.current() instanceof ClaimApplicationManagerDetailActivity);
        assertEquals("9001", last("wo-app/claimApply/queryClaimApplyDetail").get("claimApplyId").getAsString());
    }
}
