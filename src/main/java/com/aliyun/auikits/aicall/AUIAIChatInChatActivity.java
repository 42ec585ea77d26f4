/*
 * Text chat page that talks to an AI agent and returns a detected order JSON to whoever opened it.
 * start stores the result callback in a static field and opens the page. onCreate builds the
 * views, then creates the chat engine and starts a chat as a user identified by the device's
 * ANDROID_ID. EngineCallback fetches auth tokens from the app server and moves engine events to
 * the UI thread. There, finished agent replies are scanned by ShippingOrderParser, and a JSON
 * found in one closes the page through finishWith.
 */
package com.aliyun.auikits.aicall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.auikits.aiagent.ARTCAIChatEngine;
import com.aliyun.auikits.aiagent.ARTCAIChatEngineImpl;
import com.aliyun.auikits.aiagent.service.ARTCAICallServiceImpl;
import com.aliyun.auikits.aiagent.service.IARTCAICallService;
import com.aliyun.auikits.aicall.util.ShippingOrderParser;
import com.calvidor.lib.rx.IResultSuccess;

import java.util.UUID;

import org.json.JSONObject;

/**
 * 与 AI 智能体文字对话下单：智能体的回答里出现完整的货源信息 JSON 时，交给调用方并关闭页面。
 */
public class AUIAIChatInChatActivity extends AppCompatActivity {
    static final String AGENT_ID = "YOUR_AI_AGENT_ID";
    /** 业务 AppServer 地址，智能体的聊天凭证由它签发 */
    static String APP_SERVER = "https://aiagent-appserver.example";

    /**
     * Static so it carries over from start to the new activity instance. Only one pending caller
     * is kept, so a second start replaces the first.
     */
    private static IResultSuccess<String> sAutoFinish;

    protected ARTCAIChatEngine engine;
    protected RecyclerView rvMsg;
    private AIMessageAdapter adapter;
    private EditText etInput;

    public static void start(Context context, IResultSuccess<String> autoFinish) {
        start(context, autoFinish, AUIAIChatInChatActivity.class);
    }

    static void start(Context context, IResultSuccess<String> autoFinish, Class<? extends Activity> page) {
        sAutoFinish = autoFinish;
        Intent intent = new Intent(context, page);
        // A non-Activity context such as the Application has no task of its own, so NEW_TASK is
        // required for startActivity to succeed from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, and subclasses override it. Their listeners touch engine only
        // later, after the next line assigns it.
        initView();
        engine = new ARTCAIChatEngineImpl(this);
        // The callback is set before startChat, since starting the chat may call into it, for
        // example through onRequestAuthToken.
        engine.setEngineCallback(new EngineCallback());
        String userId = userId();
        engine.startChat(new ARTCAIChatEngine.ARTCAIChatUserInfo(userId, userId), new ARTCAIChatEngine.ARTCAIChatAgentInfo(AGENT_ID), null);
    }

    protected void initView() {
        setContentView(R.layout.activity_auiaichat_in_chat);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        rvMsg = findViewById(R.id.rv_msg);
        rvMsg.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AIMessageAdapter();
        adapter.setUserId(userId());
        rvMsg.setAdapter(adapter);
        etInput = findViewById(R.id.et_input);
        findViewById(R.id.tv_send).setOnClickListener(v -> send());
    }

    @SuppressLint("HardwareIds")
    protected String userId() {
        String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Without ANDROID_ID, the fixed id "android" is used, so all such devices share one chat
        // identity. The same id also serves as the display name.
        return TextUtils.isEmpty(id) ? "android" : id;
    }

    private void send() {
        String text = etInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The box is cleared before the engine answers, so a failed send only shows a toast with
        // the error text.
        etInput.setText("");
        engine.sendMessage(new ARTCAIChatEngine.ARTCAIChatSendMessageRequest(UUID.randomUUID().toString(),
                ARTCAIChatEngine.ARTCAIChatMessageType.Text, text), new ARTCAIChatEngine.IARTCAIChatMessageCallback() {
            @Override
            public void onSuccess(ARTCAIChatEngine.ARTCAIChatMessage message) {
                // The user's message appears only after the engine confirms the send.
                showMessage(message);
            }

            @Override
            public void onFailure(ARTCAIChatEngine.ARTCAIChatMessage message, ARTCAIChatEngine.ARTCAIChatError error) {
                Toast.makeText(AUIAIChatInChatActivity.this, "发送失败：" + error.errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** 显示用户的消息（语音消息的识别结果也由此更新） */
    protected void showMessage(ARTCAIChatEngine.ARTCAIChatMessage message) {
        if (adapter.upData(message)) {
            rvMsg.scrollToPosition(adapter.getData().size() - 1);
        }
    }

    /** 显示智能体的回答（流式生成中会多次更新） */
    protected void showAgentMessage(ARTCAIChatEngine.ARTCAIChatMessage message) {
        // Subclasses override this to change how replies look. onAgentMessage still checks for the
        // order JSON after calling it.
        showMessage(message);
    }

    /** 智能体的回答，回答完成时检查其中的货源信息 */
    private void onAgentMessage(ARTCAIChatEngine.ARTCAIChatMessage message) {
        showAgentMessage(message);
        // Only the Finished state is parsed, so partial streamed text never ends the page.
        if (message.messageState == ARTCAIChatEngine.ARTCAIChatMessageState.Finished) {
            String json = ShippingOrderParser.extractChatLastJson(message.text);
            if (json != null) {
                finishWith(json);
            }
        }
    }

    private void finishWith(String json) {
        // The static is cleared before calling out, so the caller is notified at most once even if
        // another finished reply arrives.
        IResultSuccess<String> autoFinish = sAutoFinish;
        sAutoFinish = null;
        // finish only schedules the close, so the callback still runs inside this call. An
        // exception thrown by onSuccess is turned into onFail(null).
        finish();
        if (autoFinish != null) {
            try {
                autoFinish.onSuccess(json);
            } catch (Exception e) {
                autoFinish.onFail(null);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // engine is always created in onCreate, so it is non-null here. The chat is ended before
        // the engine is destroyed.
        engine.endChat(true);
        engine.destroy();
    }

    private class EngineCallback extends ARTCAIChatEngine.IARTCAIChatEngineCallback {
        /**
         * Requests a token valid for 60 * 60 = 3600 seconds from the app server. Every failure,
         * including an error while building the JSON body, is answered with onSuccess(null) rather
         * than a failure call.
         */
        @Override
        public void onRequestAuthToken(String userId, ARTCAIChatEngine.IARTCAIChatAuthTokenCallback callback) {
            try {
                JSONObject body = new JSONObject();
                body.put("ai_agent_id", AGENT_ID);
                body.put("user_id", userId);
                body.put("expire", 60 * 60);
                body.put("region", "cn-shanghai");
                // APP_SERVER is passed both as the base URL and as host, so the request always
                // goes to APP_SERVER plus the token path.
                new ARTCAICallServiceImpl.AppServerService(APP_SERVER).postAsync(APP_SERVER, "/api/v1/aiagent/generateMessageChatToken",
                        null, body, new IARTCAICallService.IARTCAICallServiceCallback() {
                            @Override
                            public void onSuccess(JSONObject data) {
                                callback.onSuccess(new ARTCAIChatEngine.ARTCAIChatAuthToken(data));
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                callback.onSuccess(null);
                            }
                        });
            } catch (Exception e) {
                callback.onSuccess(null);
            }
        }

        @Override
        public void onReceivedMessage(ARTCAIChatEngine.ARTCAIChatMessage message) {
            // Engine events are posted with runOnUiThread before they touch any views, since they
            // may arrive on another thread.
            runOnUiThread(() -> onAgentMessage(message));
        }

        @Override
        public void onUserMessageUpdated(ARTCAIChatEngine.ARTCAIChatMessage message) {
            runOnUiThread(() -> showMessage(message));
        }

        @Override
        public void onErrorOccurs(ARTCAIChatEngine.ARTCAIChatError error, String source) {
            runOnUiThread(() -> Toast.makeText(AUIAIChatInChatActivity.this, error.errorMsg, Toast.LENGTH_SHORT).show());
        }
    }
}
