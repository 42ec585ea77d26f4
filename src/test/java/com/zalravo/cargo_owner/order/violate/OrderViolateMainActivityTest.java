package com.zalravo.cargo_owner.order.violate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;
import com.zalravo.standin.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Job 28: the breach applications open on those in progress; a waybill searched for asks the list again for it.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderViolateMainActivityTest {

    private static final String LIST = "wo-app/order/breach/queryAllBreachApply";

    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        driver.backend.reply(LIST, "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"rootArray\":["
                + "{\"breachApplyId\":\"B28\",\"breachApplyNumber\":\"WY20260528\",\"orderId\":\"WB20260528\",\"state\":\"1\","
                + "\"breachTypeName\":\"未按时装货\",\"breachUserName\":\"孙师傅\",\"breachMoney\":\"200.00\",\"plateNumber\":\"冀B22222\"}],"
                + "\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"resultCode\":\"0000\",\"resultMsg\":\"操作成功\"}}");
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void listsTheApplicationsInProgressAndSearchesAWaybill() {
        // as the service centre opens it (OrderViolateMainActivity.start), from the app's context
        driver.start(new Intent(driver.app, OrderViolateMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        driver.awaitRequest(LIST);
        assertEquals("", inProgressQuery().get("orderId").getAsString());
        assertNotNull(driver.await("WY20260528"));
        assertNotNull(driver.find("未按时装货"));

        driver.type("search_title", "WB20260528");
        driver.click("btn_search");
        driver.settle();
        UserLogin.listsLoaded(driver);
        assertEquals("WB20260528", inProgressQuery().get("orderId").getAsString());
    }

    /** The last list query of the in-progress tab (finish flag 0); the history tab asks with 1. */
    private JsonObject inProgressQuery() {
        JsonObject found = null;
        for (BackendStandIn.Request request : driver.backend.requests()) {
            if (!request.path.equals(LIST)) continue;
            JsonObject body = JsonParser.parseString(request.decodedBody).getAsJsonObject();
            if ("0".equals(body.get("finishFlag").getAsString())) found = body;
        }
        assertNotNull(found);
        return found;
    }
}
