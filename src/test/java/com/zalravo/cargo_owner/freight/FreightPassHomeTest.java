/*
 * Covers freight loans from the pass home after login. The first test opens the withdraw list with
 * 申请提现 and checks its waybills and its request. The second ticks all waybills and withdraws on the
 * first channel, which sends a loan apply with both order ids. The third checks that the apply
 * form rejects a phone number before anything is sent. The tests share only setUp's login and the
 * started backend, and each starts its own screen.
 */
package com.zalravo.cargo_owner.freight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.freight.activity.FreightPassHomeActivity;
import com.zalravo.cargo_owner.user.UserLogin;
import com.zalravo.plugin.wisdom.finance.YunfeitongApplyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/** Freight loans: the pass home's withdraw lists the waybills to draw on; a wrong phone stops the apply form. */
@RunWith(RobolectricTestRunner.class)
public class FreightPassHomeTest {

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

    @Test
    public void withdrawListsTheWaybillsOfTheSettleParty() {
        driver.start(new Intent(driver.app, FreightPassHomeActivity.class));
        driver.click("申请提现");

        assertNotNull(driver.await("WB20261201002"));
        // The draw list request is matched by the settle party's id found in its raw body text,
        // not by parsing the JSON.
        assertTrue(driver.awaitRequest("oms-consignor-app/consignor/drawMoney/queryDrawMoneyList").decodedBody.contains("\"subsidiaryId\":\"S1\""));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the start command's fonts: a channel row's middle lies on its bank name
    public void tickedWaybillsAreDrawnOnTheChosenChannel() {
        driver.start(new Intent(driver.app, FreightPassHomeActivity.class));
        driver.click("申请提现");
        // tvAllSelect ticks every listed waybill, and the total line then counts two orders and
        // their summed amount.
        driver.click("tvAllSelect");
        assertEquals("已勾选2单，预计融资金额8800.0元", driver.text("tvAllMoney"));

        driver.click("tvWithDraw");
        driver.click("iv_check"); // the tick of the dialog's first channel, 交通银行
        // signView6 is clicked before 确定, and the apply request is awaited only after both clicks.
        driver.click("signView6");
        driver.click("确定");

        // The predicate needs both the channel's capitalType "3" and the ticked waybills' ids
        // joined by a comma in list order.
        assertNotNull(driver.awaitRequest("oms-consignor-app/consignor/drawMoney/submitOrderLoanApply",
                body -> "3".equals(body.get("capitalType").getAsString())
                        && "WB20261201001,WB20261201002".equals(body.get("orderIds").getAsString())));
    }

    @Test
    public void applyWithAWrongPhoneShowsTheErrorAndSendsNothing() {
        driver.start(new Intent(driver.app, YunfeitongApplyActivity.class));
        // The error view comes from the plugin's resources and is kept, so the same view is
        // checked before and after submit.
        View error = driver.current().findViewById(com.zalravo.plugin.wisdom.R.id.tv_phone_error);
        assertEquals(View.GONE, error.getVisibility());

        driver.type("input_name", "张三");
        // Eleven digits starting with 12, which the form must reject as a phone number.
        driver.type("input_phone", "12000000000");
        driver.click("input_position");
        driver.click("企业法人");
        driver.click("tv_submit");

        // The error is shown, and the intention request was never recorded.
        assertEquals(View.VISIBLE, error.getVisibility());
        assertNull(driver.backend.last("ams-app/loan/intention/addCreditLoanOrderIntention"));
    }
}
