// Stand-in for the cloud AI agent (Alibaba Cloud AI agent service, reached through AliVCIM; cannot be had here): the agent that
// a stream message is sent to. It reads the user's text query from the frame ("AIAB", header length, JSON header) and answers
// on the main thread with one TextResponse frame through the receivers' onReceiveStreamMessage, as the SDK delivers it. A
// sentence "<时间>从<装货地>拉<N吨><货物>到<卸货地>" is answered with the order as JSON, other words with a request for the details.
package com.aliyun.im.interaction;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.im.interaction.stream.ImStreamData;
import com.aliyun.im.interaction.stream.ImStreamMessage;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class StandInAgent {
    private static final Pattern ORDER = Pattern.compile("(.+?)从(.+?)拉(\\d+(?:\\.\\d+)?吨)(.+?)到([^。！!.]+)[。！!.]?");

    static void answer(String agentId, byte[] frame, List<ImMessageListener> receivers) {
        try {
            int length = (frame[4] & 0xFF) << 8 | (frame[5] & 0xFF);
            JSONObject query = new JSONObject(new String(frame, 6, length, StandardCharsets.UTF_8));
            if (!"TextQuery".equals(query.optString("msgType"))) return;
            Matcher m = ORDER.matcher(query.optString("text").trim());
            String text = !m.matches() ? "请告诉我装货时间、装货地、卸货地、货物名称和重量，例如：明天从南京江宁拉32吨水泥到上海宝山"
                    : "已为您整理好货源信息：{" + field("装货地", m.group(2)) + "," + field("卸货地", m.group(5)) + ","
                    + field("货物名称", m.group(4)) + "," + field("重量", m.group(3)) + "," + field("最晚到场装货时间", m.group(1)) + "}";
            JSONObject reply = new JSONObject().put("msgType", "TextResponse").put("requestId", query.optString("requestId"))
                    .put("isEnd", true).put("text", text).put("userDialogueId", UUID.randomUUID().toString())
                    .put("userTime", System.currentTimeMillis()).put("agentDialogueId", UUID.randomUUID().toString());
            byte[] header = reply.toString().getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write("AIAB".getBytes(StandardCharsets.US_ASCII));
            out.write(header.length >> 8);
            out.write(header.length);
            out.write(header);
            out.write(new byte[2]);
            ImUser sender = new ImUser();
            sender.userId = agentId;
            ImStreamMessage message = new ImStreamMessage(UUID.randomUUID().toString(), sender, new ImStreamData(out.toByteArray()));
            new Handler(Looper.getMainLooper()).post(() -> {
                for (ImMessageListener receiver : receivers) receiver.onReceiveStreamMessage(message);
                for (ImMessageListener receiver : receivers) receiver.onStreamMessageEnd(message.getMessageId(), 0, 0, "");
            });
        } catch (Exception e) {
            // not a frame the agent reads: no answer
        }
    }

    private static String field(String key, String value) {
        return JSONObject.quote(key) + ":" + JSONObject.quote(value.trim());
    }
}
