/*
 * Voice version of the chat page. It reuses the parent's engine, event callbacks and order-JSON
 * detection, but swaps in a press-to-talk layout and a subtitle list. Pressing starts a voice
 * message, releasing sends it, and a cancelled touch discards it. The overridden show methods feed
 * AICallMsg rows into their own adapter, and finished agent replies are also played back.
 */
package com.aliyun.auikits.aicall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.auikits.aiagent.ARTCAIChatEngine;
import com.aliyun.auikits.aicall.bean.AICallMsg;
import com.calvidor.lib.rx.IResultSuccess;

import java.util.UUID;

/**
 * 与 AI 智能体语音对话下单：按住说话，识别结果与智能体的回答以字幕显示，回答同时朗读；
 * 回答里出现完整的货源信息 JSON 时，交给调用方并关闭页面。
 */
public class AUIAICallInCallActivity extends AUIAIChatInChatActivity {

    private AICallMessageAdapter adapter;

    public static void start(Context context, IResultSuccess<String> autoFinish) {
        start(context, autoFinish, AUIAICallInCallActivity.class);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        setContentView(R.layout.activity_auiaicall_in_call);
        findViewById(R.id.iv_hangup).setOnClickListener(v -> finish());
        rvMsg = findViewById(R.id.rv_msg);
        rvMsg.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AICallMessageAdapter();
        rvMsg.setAdapter(adapter);
        TextView talk = findViewById(R.id.tv_talk);
        // The listener reads engine only when the button is touched. This matters because initView
        // runs in onCreate before the parent assigns engine.
        talk.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                talk.setText("松开 发送");
                engine.startPushVoiceMessage(new ARTCAIChatEngine.ARTCAIChatSendMessageRequest(UUID.randomUUID().toString(),
                        ARTCAIChatEngine.ARTCAIChatMessageType.Voice, ""));
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                talk.setText("按住 说话");
                // The callback object is created without overriding anything, so the outcome of
                // the send is not reported back here.
                engine.finishPushVoiceMessage(new ARTCAIChatEngine.IARTCAIChatMessageCallback());
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                talk.setText("按住 说话");
                engine.cancelPushVoiceMessage();
            }
            // Returns true for every event so the view keeps receiving MOVE, UP and CANCEL after
            // DOWN.
            return true;
        });
    }

    @Override
    protected void showMessage(ARTCAIChatEngine.ARTCAIChatMessage message) {
        // User text gets the request id's hash as asrSentenceId, so updates to the same request
        // carry the same key. A null request id gives key 0.
        show(new AICallMsg(message.text, true, message.requestId == null ? 0 : message.requestId.hashCode()));
    }

    @Override
    protected void showAgentMessage(ARTCAIChatEngine.ARTCAIChatMessage message) {
        // Streamed partial replies are skipped, so each answer is shown and read aloud once, when
        // it is finished.
        if (message.messageState == ARTCAIChatEngine.ARTCAIChatMessageState.Finished) {
            show(new AICallMsg(message.text, false, 0));
            engine.startPlayMessage(message, null, new ARTCAIChatEngine.IARTCAIChatMessageCallback());
        }
    }

    private void show(AICallMsg msg) {
        // Scrolls to the last row only when upData returns true.
        if (adapter.upData(msg)) {
            rvMsg.scrollToPosition(adapter.getData().size() - 1);
        }
    }
}
