/*
 * Runs the drafts box logged in, against a backend whose order list query returns one draft. Each
 * test starts the box and waits for its lists. One deletes the draft through the confirm dialog
 * and checks the order id sent. One edits it without deleting, publishes, and checks the order
 * info sent. One makes the publish fail with code 1203, recreates the edit screen, and expects the
 * same screen with its commit button.
 */
package com.zalravo.cargo_owner.deliver.drafts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.drafts.ui.DeliverDraftsMainActivity;
import com.zalravo.cargo_owner.user.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The drafts box lists the saved normal drafts (query type 7), a draft is deleted from its row, or edited and published.
 * The edit screen, rotated while it shows the notice of a publish refused for the consignee's missing ID card, comes
 * back without a crash.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliverDraftsMainActivityTest {

    /**
     * Order list path that the drafts box queries, answered in setUp.
     */
    private static final String LIST = "oms-consignor-app/display/seniorConsignorOrderList";

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        UserLogin.logIn();
        // One draft row, CG2026121300013 with 钢材 30吨, is the row every test finds in the list.
        driver.backend.reply(LIST, "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"resultCode\":\"0000\",\"rootArray\":["
                + "{\"orderId\":\"CG2026121300013\",\"goodsDescription\":\"钢材 30吨\",\"specifyFlag\":\"0\"}],"
                + "\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,\"pageSize\":10}}");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void draftsAreListedAndOneIsDeleted() {
        // the Intent of DeliverDraftsMainActivity.start, which the My menu calls
        driver.start(new Intent(driver.app, DeliverDraftsMainActivity.class));
        UserLogin.listsLoaded(driver);

        // The list request is matched on its body, so only a query with queryType 7 counts.
        assertNotNull(driver.awaitRequest(LIST, body -> "7".equals(body.get("queryType").getAsString())));
        assertNotNull(driver.await("运单号：CG2026121300013"));

        driver.tap("btn_delete");
        // The delete is confirmed with 确定 before the delete request, carrying the draft's order
        // id, is expected.
        driver.click("确定");
        assertEquals("CG2026121300013", JsonParser.parseString(driver.awaitRequest(
                "oms-consignor-app/order/consignor/deleteConsignorOrder").decodedBody).getAsJsonObject()
                .get("orderId").getAsString());
    }

    @Test
    public void aDraftIsEditedAndPublished() {
        driver.start(new Intent(driver.app, DeliverDraftsMainActivity.class));
        UserLogin.listsLoaded(driver);

        driver.tap("btn_edit");
        // The prompt after the edit tap is answered with 不删除, and the publish below is then
        // expected to carry deleteDraftFlag 0.
        driver.click("不删除");
        assertNotNull(driver.await("水泥[32吨]")); // the saved order fills the form
        // 不购买 answers the prompt shown on the filled form; the agreement is then ticked so that
        // commit can publish.
        driver.click("不购买");
        driver.click("agreementView");
        driver.click("btn_commit");
        JsonObject info = JsonParser.parseString(driver.awaitRequest(
                "oms-consignor-app/whiteUrl/order/addConsignorOrder/addOrderForSeniorConsignor").decodedBody)
                .getAsJsonObject().getAsJsonObject("orderInfo");
        assertEquals("CG2026121300013", info.get("orderId").getAsString());
        // The publish reuses the draft's own order id with operation editpublish.
        assertEquals("editpublish", info.get("operation").getAsString());
        assertEquals("0", info.get("deleteDraftFlag").getAsString());
    }

    @Test
    public void aRotationWhileTheMissingIdCardNoticeShowsKeepsTheEditScreen() {
        // Code 1203 with a resultMsg naming the consignee is the refusal. The test waits for the
        // resultMsg text, which differs from msg.
        driver.backend.reply("oms-consignor-app/whiteUrl/order/addConsignorOrder/addOrderForSeniorConsignor",
                "{\"code\":\"1203\",\"msg\":\"缺少收货人身份证号\",\"data\":{\"resultCode\":\"1203\","
                        + "\"resultMsg\":\"请维护收货人王收货的身份证号\"}}");
        driver.start(new Intent(driver.app, DeliverDraftsMainActivity.class));
        UserLogin.listsLoaded(driver);
        driver.tap("btn_edit");
        driver.click("不删除");
        driver.await("水泥[32吨]");
        driver.click("不购买");
        driver.click("agreementView");
        driver.click("btn_commit");
        assertNotNull(driver.await("请维护收货人王收货的身份证号"));
        // The class of the screen showing the notice is kept, so it can be compared after
        // recreation without naming it.
        Class<?> screen = driver.current().getClass();

        // recreate() runs the destroy and create cycle a rotation causes while the notice is
        // showing; settle lets that work finish.
        driver.current().recreate();
        driver.settle();
        assertEquals(screen, driver.current().getClass());
        assertNotNull(driver.await("btn_commit")); // the edit screen lays its form out afresh
    }
}
