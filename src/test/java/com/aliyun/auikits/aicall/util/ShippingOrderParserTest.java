/*
 * Gives extractChatLastJson a reply holding two orders, the later one inside a code fence with
 * full-width quotes and wrapped in full-width parentheses. It expects only the later order back,
 * as standard JSON that JSONObject can read. A reply with no order at all gives null.
 */
package com.aliyun.auikits.aicall.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The AI chat screen hands the last complete order in the agent's reply to AUIAIResultActivity, which reads
 * it with JSONObject: full-width punctuation, code fences and wrapping brackets must not get in the way.
 */
@RunWith(RobolectricTestRunner.class)
public class ShippingOrderParserTest {

    @Test
    public void lastOrderOfAReplyBecomesTheResultJson() throws Exception {
        // The plain ASCII order comes first in the text, so a parser that took the first object
        // would fail the equality check below.
        String reply = "先按您说的整理：{\"货物名称\":\"煤炭\",\"最晚到场装货时间\":\"明天\"}\n"
                + "修改后的货源信息如下：\n```json\n（{“装货地”：“山西大同”，“卸货地”：“河北唐山”，“货物名称”：“煤炭”，"
                + "“重量”：“32吨”，“最晚到场装货时间”：“2025-06-01 18:00”}）\n```\n如需修改请告诉我。";

        String json = ShippingOrderParser.extractChatLastJson(reply);

        assertEquals("{\"装货地\":\"山西大同\",\"卸货地\":\"河北唐山\",\"货物名称\":\"煤炭\",\"重量\":\"32吨\","
                + "\"最晚到场装货时间\":\"2025-06-01 18:00\"}", json);
        // Parsing the result checks that the time value, with its inner colon, survives the
        // conversion of full-width colons.
        assertEquals("2025-06-01 18:00", new JSONObject(json).getString("最晚到场装货时间"));
        assertNull(ShippingOrderParser.extractChatLastJson("请问您要从哪里发货？"));
    }
}
