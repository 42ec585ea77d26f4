package com.zalravo.cargo_owner.user.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The rating form names each item above its grades, and a save with no grade chosen is refused; the tags sent are
 * the ones ticked at the score given.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluateActivityV1Test {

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
    public void savingWithoutAGradeIsRefused() {
        // as the rating list's 立即评价 opens it (EvaluateActivityV1.start)
        driver.start(new Intent(driver.app, EvaluateActivityV1.class).putExtra("orderId", "D2026121300017")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        View item = driver.await("服务态度");
        View good = driver.find("好评");
        int[] itemAt = new int[2];
        int[] goodAt = new int[2];
        item.getLocationInWindow(itemAt);
        good.getLocationInWindow(goodAt);
        assertTrue("the item's name stands above its grades", itemAt[1] < goodAt[1]);

        driver.click("提交评价");
        assertNotNull(driver.await("请选择评分!"));
        assertTrue(driver.backend.requests().stream()
                .noneMatch(r -> r.path.equals("oms-consignor-app/order/evaluation/evaluationAdd")));
    }

    @Test
    public void tagsTickedAtAnEarlierScoreAreNotSent() {
        driver.backend.reply(ADD_PAGE, page("1", tag("t5", "准时", "5"), tag("t1", "态度差", "1")));
        open();
        star(5);
        driver.click("准时");
        star(1);
        driver.click("态度差");
        driver.click("tvSave");
        assertEquals("[t1]", sentTagCodes());
    }

    @Test
    public void aTagTickedThroughAnotherOfTheSameNameCanBeUnticked() {
        // a graded item shows the tags of every score: here two of the same name
        driver.backend.reply(ADD_PAGE, page("2", tag("t5", "准时", "5"), tag("t4", "准时", "4")));
        open();
        driver.click("custom1");
        RecyclerView tags = (RecyclerView) driver.find("recycler_view");
        tags.getChildAt(0).performClick(); // ticks both, by their name
        driver.settle();
        tags.getChildAt(1).performClick(); // unticks them
        driver.settle();
        driver.click("tvSave");
        assertEquals("[]", sentTagCodes());
    }

    private static final String ADD_PAGE = "oms-consignor-app/order/evaluation/toEvaluationAdd";

    /** The rating form as the rating list's 立即评价 opens it (EvaluateActivityV1.start). */
    private void open() {
        driver.start(new Intent(driver.app, EvaluateActivityV1.class).putExtra("orderId", "D2026121300017")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.await("服务态度");
    }

    /** The platform's rating form: one item of this evaluate type (1 stars, 2 grades) with these tags to tick. */
    private static String page(String evaluateType, String... tags) {
        return "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"resultCode\":\"0000\",\"resultMsg\":\"操作成功\","
                + "\"orderId\":\"D2026121300017\",\"evaluationItemConfigDetailList\":[{\"itemId\":\"i1\",\"configId\":\"c1\","
                + "\"itemName\":\"服务态度\",\"evaluateType\":\"" + evaluateType + "\",\"commentFlag\":\"0\",\"fileFlag\":\"0\","
                + "\"smartTagFlag\":\"1\",\"tagConfigDtoList\":[" + String.join(",", tags) + "]}]}}";
    }

    private static String tag(String code, String name, String score) {
        return "{\"tagId\":\"" + code + "\",\"tagCode\":\"" + code + "\",\"tagName\":\"" + name + "\",\"tagScore\":\"" + score + "\"}";
    }

    /** Gives the item this many stars, as a tap on that star does. */
    private void star(int count) {
        ((ViewGroup) driver.find("ratingBarView")).getChildAt(count - 1).performClick();
        driver.settle();
    }

    /** The tag codes of the item that the save sent. */
    private String sentTagCodes() {
        JsonObject item = driver.body(driver.awaitRequest("oms-consignor-app/order/evaluation/evaluationAdd"))
                .getAsJsonArray("evaluationItemList").get(0).getAsJsonObject();
        StringBuilder codes = new StringBuilder();
        if (item.has("evaluationTagList")) {
            for (JsonElement tag : item.getAsJsonArray("evaluationTagList")) {
                codes.append(codes.length() == 0 ? "" : ",").append(tag.getAsJsonObject().get("tagCode").getAsString());
            }
        }
        return "[" + codes + "]";
    }
}
