/*
 * Tests the feedback screens: UserTicklingActivity's list, the add form that its toolbar's right
 * text opens, and the order picker opened from that form. The first test fills the form and checks
 * the add request's fields and the return to the list. The second checks that the contact is
 * prefilled from the logged-in user and that commit is enabled once a description is typed. The
 * third registers an order with no freight amount and checks that the picker lists it.
 */
package com.zalravo.cargo_owner.tickling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** From the feedback list, add feedback; what was typed is sent to the platform and the list is shown again. */
@RunWith(RobolectricTestRunner.class)
public class UserTicklingAddActivityTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        // Logs a user in before any screen starts; the form's prefilled contact comes from this
        // user.
        UserLogin.logIn();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void feedbackSendsWhatWasTyped() {
        driver.start(new Intent(driver.app, UserTicklingActivity.class));
        assertNotNull(driver.awaitRequest("mms-app/mms/problemFeedback/queryProblemFeedbackPage"));
        // Exactly one list query on start, so opening the list does not load twice.
        assertEquals(1, driver.backend.requests().stream()
                .filter(r -> r.path.equals("mms-app/mms/problemFeedback/queryProblemFeedbackPage")).count());

        ((AppToolber) driver.current().findViewById(R.id.appToolber)).getTvRight().performClick();
        driver.settle();
        Activity add = driver.current();
        assertTrue(add instanceof UserTicklingAddActivity);
        ((InputViewEdit) add.findViewById(R.id.input_name)).getEditText().setText("张三");
        ((InputViewEdit) add.findViewById(R.id.input_phone)).getEditText().setText("13900001111");
        ((EditText) add.findViewById(R.id.ed_description)).setText(" 回单上传失败 ");
        // Name, phone and description are all set before commit, so the request can be checked
        // field by field.
        add.findViewById(R.id.btn_commit).performClick();
        driver.settle();

        JsonObject sent = JsonParser.parseString(
                driver.awaitRequest("mms-app/mms/problemFeedback/addProblemFeedback").decodedBody).getAsJsonObject();
        // The description arrives trimmed of the spaces typed around it.
        assertEquals("回单上传失败", sent.get("problemDescription").getAsString());
        assertEquals("张三", sent.get("contacter").getAsString());
        assertEquals("13900001111", sent.get("contacterPhone").getAsString());
        // After the add, the form closes and the list is on top again.
        assertTrue(driver.current() instanceof UserTicklingActivity);
    }

    @Test
    public void addKeepsTheLoggedInContact() {
        driver.start(new Intent(driver.app, UserTicklingActivity.class));
        ((AppToolber) driver.current().findViewById(R.id.appToolber)).getTvRight().performClick();
        driver.settle();
        Activity add = driver.current();
        assertTrue(add instanceof UserTicklingAddActivity);
        // The name and phone are prefilled from the logged-in user, not typed.
        assertEquals("示例货主", ((InputViewEdit) add.findViewById(R.id.input_name)).getContent());
        assertEquals("13800000000", ((InputViewEdit) add.findViewById(R.id.input_phone)).getContent());
        ((EditText) add.findViewById(R.id.ed_description)).setText("回单上传失败");
        driver.settle();
        // The prefilled contact plus a typed description is enough to enable commit.
        assertTrue(add.findViewById(R.id.btn_commit).isEnabled());
    }

    @Test
    public void orderPickerListsAnOrderWithoutAmount() {
        // Registered before the list starts; the order has freightType 0 and no amount field, and
        // the picker must still list it.
        driver.backend.reply("oms-consignor-app/order/problemFeedback/queryPromblemFeedbackOrderList",
                "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"resultCode\":\"0000\",\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,"
                        + "\"pageSize\":10,\"rootArray\":[{\"orderId\":\"YD2026121500007\",\"goodsDescription\":\"煤炭 32吨\","
                        + "\"consignorCompany\":\"杭州远帆物流有限公司\",\"despatchCity\":\"杭州市\",\"deliverCity\":\"南京市\",\"freightType\":\"0\"}]}}");
        driver.start(new Intent(driver.app, UserTicklingActivity.class));
        ((AppToolber) driver.current().findViewById(R.id.appToolber)).getTvRight().performClick();
        driver.settle();
        driver.click("input_order");
        assertTrue(driver.current() instanceof UserTicklingChooseOrderActivity);
        // Runs the picker's list loading until the answer is shown.
        UserLogin.listsLoaded(driver);
        assertNotNull(driver.find("YD2026121500007"));
    }
}
