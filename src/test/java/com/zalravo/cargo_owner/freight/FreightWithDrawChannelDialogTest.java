/*
 * Walks the withdrawal flow from the freight pass home: apply, tick the waybill, 提款, then the
 * financing-channel dialog. The first test queues two channels and checks that confirming with
 * none ticked only prompts, and that a ticked channel's capitalType goes into the service-money
 * request. The second queues the service-money and contract replies and checks that the
 * contract-generation dialog is shown after the contract request and is back after the activity is
 * recreated.
 */
package com.zalravo.cargo_owner.freight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.freight.activity.FreightPassHomeActivity;
import com.zalravo.cargo_owner.user.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** 提款 with two financing channels asks for one in a titled dialog, and sends the one picked. */
@RunWith(RobolectricTestRunner.class)
public class FreightWithDrawChannelDialogTest {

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
    public void withdrawAsksForAChannelAndSendsThePickedOne() {
        // Two channels, capitalType 3 then 5; the first one's loanLeftMoney 50000.00 appears in
        // its dialog row.
        driver.backend.reply("oms-consignor-app/consignor/drawMoney/queryCapitalTypeAndMessage",
                "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"applyMoney\":\"8800.00\",\"model\":["
                        + "{\"capitalType\":\"3\",\"loanLeftMoney\":\"50000.00\"},{\"capitalType\":\"5\",\"loanLeftMoney\":\"30000.00\"}]}}");
        driver.start(new Intent(driver.app, FreightPassHomeActivity.class));
        driver.click("申请提现");
        // Waits for the waybill list before ticking its check box.
        driver.await("WB20261201001");
        driver.click("iv_check");
        driver.click("提款");

        assertNotNull(driver.await("选择融资渠道"));
        assertNotNull(driver.await("交通银行 可用额度50000.00 元"));
        // Confirming with no channel ticked only shows the prompt.
        driver.click("确定");
        assertNotNull(driver.await("请选择一种融资渠道"));
        // button1 is the prompt's positive button; it closes the prompt and leaves the channel
        // dialog open.
        driver.click("button1");

        // The first iv_check now on screen is the first channel's, so capitalType 3 is expected.
        driver.click("iv_check");
        driver.click("确定");
        assertTrue(driver.awaitRequest("oms-consignor-app/consignor/drawMoney/queryMessageServiceMoney").decodedBody.contains("\"capitalType\":\"3\""));
    }

    /**
     * The orders to be financed are sent to the contract generation, whose answer opens the contract-generation
     * dialog; that dialog comes back after a rotation, without a crash.
     */
    @Test
    public void theContractDialogOutlivesARotation() {
        // orderList names the waybill that the contract request must carry.
        driver.backend.reply("oms-consignor-app/consignor/drawMoney/queryMessageServiceMoney",
                "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"data\":{\"orderList\":[\"WB20261201001\"]}}}");
        // startFlag "1" with a batchNo is the answer after which the contract-generation dialog
        // must show.
        driver.backend.reply("oms-consignor-app/consignor/drawMoney/generateOrderContractPlatform",
                "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"startFlag\":\"1\",\"batchNo\":\"B1\"}}");
        driver.start(new Intent(driver.app, FreightPassHomeActivity.class));
        driver.click("申请提现");
        driver.await("WB20261201001");
        driver.click("iv_check");
        driver.click("提款");
        driver.await("选择融资渠道");
        driver.click("iv_check");
        driver.click("确定");
        // orderIdList is sent as a plain string, not as a JSON array.
        assertTrue(driver.awaitRequest("oms-consignor-app/consignor/drawMoney/generateOrderContractPlatform").decodedBody
                .contains("\"orderIdList\":\"WB20261201001\""));
        assertNotNull(driver.await("合同生成中"));
        // The class is kept so the check after recreation shows that the same screen came back.
        Class<?> screen = driver.current().getClass();

        // recreate stands for a rotation: the activity is torn down and rebuilt from its saved
        // state.
        driver.current().recreate();
        driver.settle();
        assertEquals(screen, driver.current().getClass());
        assertNotNull(driver.await("合同生成中"));
    }
}
