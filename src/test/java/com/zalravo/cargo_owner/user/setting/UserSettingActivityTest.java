/*
 * Each test logs in with UserLogin.logIn, opens UserSettingActivity and follows one path from it.
 * The paths are logging out, changing the password in two steps, reading the version, and
 * requesting the personal-info download. Request bodies are read through the field helper, which
 * parses the decoded JSON body. Login state is read from CommServer's user server before and after
 * the action.
 */
package com.zalravo.cargo_owner.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;
import com.zalravo.comm.CommServer;
import com.zalravo.standin.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Settings -> log out, confirmed in the dialog, drops the login and starts the app over from its launcher;
 * a password change checks the SMS code, then sends the new password and asks for a new login; the personal-info
 * download, after the SMS code, shows the user's name and phone and sends them with the mail address.
 * The screens stand under no action bar, and settings and 关于我们 show the app's version.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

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
    public void logoutDropsTheLoginAndRestartsTheApp() {
        driver.start(new Intent(driver.app, UserSettingActivity.class));
        // Checking the login first shows that UserLogin.logIn left one, so the later false comes
        // from the logout itself.
        assertTrue(CommServer.getUserServer().isLogin());

        driver.click("tvLoginOut");
        // 退出登录 is the confirming button of the dialog that tvLoginOut opens.
        driver.click("退出登录");

        assertFalse(CommServer.getUserServer().isLogin());
        assertNotEquals(UserSettingActivity.class, driver.current().getClass());
        Intent launcher = driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName());
        // Either the package's launcher activity or any class whose simple name starts with Login
        // passes. The current class name is the message shown on failure.
        assertTrue(driver.current().getClass().getName(), driver.current().getClass().getName().equals(launcher.getComponent().getClassName())
                || driver.current().getClass().getSimpleName().startsWith("Login"));
    }

    @Test
    public void passwordChangeChecksTheCodeThenSendsTheNewPasswordAndLogsOut() {
        driver.start(new Intent(driver.app, UserSettingActivity.class));
        driver.click("tvPassWord");
        driver.click("tvPassWord");
        assertTrue(driver.current() instanceof UserEditPasswordctivity);

        driver.type("etPwd", "123456");
        driver.click("btLogin");
        // The SMS code typed into etPwd is checked on its own first. checkVerifyCode must carry
        // 123456 before the screen moves on to UserEditPasswordTwoActivity.
        assertEquals("123456", field(driver.awaitRequest("mms-app/mms/verifyCode/checkVerifyCode"), "verifyCode"));
        driver.settle();
        assertTrue(driver.current() instanceof UserEditPasswordTwoActivity);

        driver.type("etPwd", "Abc12345");
        driver.type("etPwd2", "Abc12345");
        driver.click("btOK");
        BackendStandIn.Request sent = driver.awaitRequest("mms-app/member/updatePassword");
        assertEquals("Abc12345", field(sent, "newPwd"));
        // The second screen sends the code from the first step again, so updatePassword must hold
        // 123456 beside newPwd.
        assertEquals("123456", field(sent, "verifyCode"));
        driver.await("密码修改成功，请重新登录！");
        driver.click("确定");

        // Confirming the success dialog must drop the login.
        assertFalse(CommServer.getUserServer().isLogin());
    }

    @Test
    public void settingsAndAboutShowTheVersionUnderNoActionBar() {
        driver.start(new Intent(driver.app, UserSettingActivity.class));
        // getSupportActionBar returns null when the activity has no action bar, which is what this
        // assertion needs.
        assertNull(((AppCompatActivity) driver.current()).getSupportActionBar());
        assertEquals("V3.2.1", driver.text("tv_version"));

        driver.click("关于我们");
        // 关于我们 shows the same version string as tv_version, prefixed with 版本.
        assertEquals("版本 V3.2.1", driver.text("tv_diff_1"));
    }

    @Test
    public void personalInfoDownloadShowsAndSendsTheUsersNameAndPhone() {
        driver.start(new Intent(driver.app, UserSettingActivity.class));
        driver.click("tvPersonl");
        driver.type("etPwd", "123456");
        driver.click("btLogin");
        // The name shown is the logged-in user's, and it must come back unchanged in the request's
        // customerName.
        assertEquals("示例货主", driver.text("userNameTv"));

        driver.type("input_name_producer", "zhang.fa@example.com");
        driver.click("tv_commit");
        BackendStandIn.Request sent = driver.awaitRequest("mms-app/personal/submitPersonalDownLoad");
        assertEquals("示例货主", field(sent, "customerName"));
        assertEquals("13800000000", field(sent, "mobile"));
    }

    private static String field(BackendStandIn.Request request, String name) {
        // JsonObject.get returns null for a missing member, so an absent field ends the test with
        // a NullPointerException, not an assertion message.
        return JsonParser.parseString(request.decodedBody).getAsJsonObject().get(name).getAsString();
    }
}
