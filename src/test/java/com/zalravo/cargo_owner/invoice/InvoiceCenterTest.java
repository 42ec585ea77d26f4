package com.zalravo.cargo_owner.invoice;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.invoice.activity.InvoiceApplyActivity;
import com.zalravo.cargo_owner.invoice.activity.InvoiceCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/**
 * The invoice centre, as the My menu opens it, lists the invoice applications; its apply screen
 * asks for an issuer before the next step.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceCenterTest {

    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
    }

    @After
    public void stopBackend() {
        driver.stop();
    }

    @Test
    public void invoiceRecordsListTheApplications() {
        InvoiceCenterActivity.jumpPage(Robolectric.buildActivity(Activity.class).setup().get());
        driver.settle();
        driver.click("view3");

        assertNotNull(driver.await("KP202612010001"));
        assertNotNull(driver.await("大同煤业有限公司"));
        // The first tab (under review) asks for the applications in apply state 1.
        assertNotNull(driver.awaitRequest("ams-app/ams/app/invoice/manage/queryApplyList", body -> body.get("appApplyState").getAsInt() == 1));
    }

    @Test
    public void applyingWithoutThePermissionShowsThePlatformsReason() {
        driver.backend.reply("ams-app/ams/app/invoice/manage/checkApplyPermiss",
                "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"3001\",\"resultMsg\":\"当前账号无开票权限\"}}");
        InvoiceCenterActivity.jumpPage(Robolectric.buildActivity(Activity.class).setup().get());
        driver.settle();
        driver.click("view2");

        assertNotNull(driver.await("当前账号无开票权限"));
    }

    @Test
    public void taxInfoWithAChangedBankAndNoAttachmentShowsTheTip() {
        InvoiceCenterActivity.jumpPage(Robolectric.buildActivity(Activity.class).setup().get());
        driver.settle();
        driver.click("view1");
        driver.await("去维护");
        driver.click("去维护");
        driver.type("inputView1_3", "中国银行大同分行");
        driver.click("tvSave1");

        assertNotNull(driver.await("请上传加盖公章附件"));
        // The save is not sent without the sealed attachment.
        driver.settle();
        assertTrue(driver.sent("ams-app/ams/app/invoice/manage/modifyCustomerInfo", b -> true).isEmpty());
    }

    private static final String FEES = "ams-app/ams/app/invoice/manage/queryCanApplyInvoice";
    private static final String ISSUERS = "ams-app/ams/app/invoice/manage/querySubsidiaryWithOrderToApply";

    private void replyIssuers(String subArr) {
        driver.backend.reply(ISSUERS, "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"subArr\":[" + subArr + "]}}");
    }

    private void openApply() {
        driver.backend.reply(FEES, "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"feeArr\":["
                + "{\"feeType\":\"1\",\"feeName\":\"运费\"},{\"feeType\":\"2\",\"feeName\":\"信息服务费\"}]}}");
        driver.start(new Intent(driver.app, InvoiceApplyActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The pager slides the next page in as the screen is drawn (a test draws nothing of itself). */
    private void slide() throws Exception {
        driver.look();
        driver.screenshot(File.createTempFile("invoice", ".png"));
    }

    /** 下一步 on the issuer step, with none chosen among several, asks for one. */
    @Test
    public void theIssuerStepAsksForAnIssuerBeforeGoingOn() throws Exception {
        replyIssuers("{\"subsidiaryId\":\"S2\",\"subsidiaryName\":\"乙公司\"},{\"subsidiaryId\":\"S3\",\"subsidiaryName\":\"丙公司\"}");
        openApply();
        driver.click("运费");
        driver.await("乙公司");
        slide();
        driver.click("下一步");

        assertNotNull(driver.await("请选择开票方！"));
    }

    /** Going back to another fee type whose issuers are several drops the issuer chosen for the first. */
    @Test
    public void anIssuerOfAnEarlierFeeTypeIsNotKept() throws Exception {
        replyIssuers("{\"subsidiaryId\":\"S1\",\"subsidiaryName\":\"甲公司\"}");
        openApply();
        driver.click("运费");
        driver.await("甲公司");
        slide();
        driver.click("上一步");
        slide();
        replyIssuers("{\"subsidiaryId\":\"S2\",\"subsidiaryName\":\"乙公司\"},{\"subsidiaryId\":\"S3\",\"subsidiaryName\":\"丙公司\"}");
        driver.click("信息服务费");
        driver.await("乙公司");
        slide();
        driver.click("下一步");

        assertNotNull(driver.await("请选择开票方！"));
    }
}
