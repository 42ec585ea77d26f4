/*
 * Checks the profile screen UserInfoActivity against replies to the brief user info query that
 * each test sets. openProfile sets that reply with a given mobile and subType and then starts the
 * screen, which reads the reply as it opens. The cases are: a main account with a phone, whose
 * masked number row leads to UserEditPhoneOneActivity; a sub account with no phone, whose role and
 * city rows are hidden and which is offered UserRefinePhoneActivity; and unbinding the phone,
 * where checkMobileExist is answered so that unbinding is offered and the typed code is sent
 * together with the mobile.
 */
package com.zalravo.cargo_owner.user.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;
import com.zalravo.standin.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The profile shows the platform's user with a masked phone; the phone row leads to changing or adding the phone, and unbinding it sends the entered code. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    /**
     * Path of the brief user info query; each test replaces its reply before the screen starts.
     */
    private static final String USER = "mms-app/mms/upgrade/queryUserBriefInfo";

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

    private void openProfile(String mobile, String subType) {
        // Only mobile and subType vary; the name, province and city stay fixed so that the text
        // checks can match them.
        driver.backend.reply(USER, "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"userName\":\"李四\","
                + "\"mobile\":\"" + mobile + "\",\"subType\":\"" + subType + "\",\"provinceName\":\"江苏省\",\"cityName\":\"南京市\"}}");
        driver.start(new Intent(driver.app, UserInfoActivity.class));
    }

    @Test
    public void showsTheUserAndThePhoneRowChangesThePhone() {
        openProfile("13812345678", "");
        driver.await("李四");
        assertNotNull(driver.find("input_view_role"));
        // The province and city names are joined without a separator in the shown text.
        assertNotNull(driver.find("江苏省南京市"));

        // The mobile 13812345678 is shown as 138****5678, and that text is the row that gets
        // clicked.
        driver.click("138****5678");

        assertTrue(driver.current() instanceof UserEditPhoneOneActivity);
    }

    @Test
    public void subAccountWithNoPhoneSeesNoRoleRowAndIsAskedForAPhone() {
        openProfile("", "1");
        driver.await("李四");
        // Hidden rows are checked through findViewById and their visibility rather than by their
        // text.
        assertEquals(View.GONE, driver.current().findViewById(R.id.input_view_role).getVisibility());
        assertEquals(View.GONE, driver.current().findViewById(R.id.lyCity).getVisibility());

        // A sub account with an empty mobile is offered 完善手机号 instead of the masked phone row.
        driver.click("完善手机号");

        assertTrue(driver.current() instanceof UserRefinePhoneActivity);
    }

    @Test
    public void unbindingThePhoneSendsTheEnteredCode() {
        // Unlike openProfile's reply, this one sets nooType and gives no province or city.
        driver.backend.reply(USER, "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"userName\":\"李四\","
                + "\"mobile\":\"13812345678\",\"nooType\":\"0\"}}");
        // With the check answered 0002, the phone row leads to a page that offers 解绑手机号.
        driver.backend.reply("mms-app/mms/upgrade/checkMobileExist",
                "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0002\",\"resultMsg\":\"可解绑\"}}");
        driver.start(new Intent(driver.app, UserInfoActivity.class));
        driver.click("138****5678");

        driver.type("etCode", "123456");
        driver.click("解绑手机号");
        driver.click("确定"); // 解绑后将无法使用手机号登录，请确认是否继续操作?

        BackendStandIn.Request unbind = driver.awaitRequest("mms-app/mms/upgrade/unbindMobile");
        assertNotNull(unbind);
        // StartDriver.body reads the request body as JSON; it carries both the typed code and the
        // profile's mobile.
        assertEquals("123456", StartDriver.body(unbind).get("verifyCode").getAsString());
        assertEquals("13812345678", StartDriver.body(unbind).get("mobile").getAsString());
    }
}
