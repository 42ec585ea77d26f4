/*
 * Defines the abstract contract of an AI chat engine together with the enums, value objects and
 * callback classes that pass through it. Configuration objects flow in two directions:
 * ARTCAIChatTemplateConfig serializes itself to JSON, while the share config, auth token and
 * message types can each be built from a JSONObject. Messages can be serialized back with toData,
 * which uses different key names from the JSON it parses. Every callback class is concrete and has
 * empty method bodies, so a caller overrides only the events it cares about. The engine methods at
 * the end are abstract, so behaviour such as state changes and message delivery lives in a
 * subclass.
 */
package com.aliyun.auikits.aiagent;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ARTCAIChatEngine {

    /**
     * Concrete class with empty bodies rather than an interface, so an anonymous subclass can
     * override just onSuccess or just onFailed.
     */
    public static class IARTCAIChatCreateAttachmentUploaderCallback {
        public void onSuccess(ARTCAIChatAttachmentUploader uploader) {}
        public void onFailed(int code, String message) {}
    }

    /**
     * Engine初始化状态
     */
    public enum ARTCAIChatEngineState {
        Init,
        Connecting,
        Connected,
        Disconnected,
        ConnectFailed;
    }

    /**
     * AI Agent状态
     */
    public enum ARTCAIChatAgentState {
        Listening, // 监听中
        Thinking,  // 思考中
        Replaying; // 响应中
    }

    /**
     * AI Chat错误
     */
    public enum ARTCAIChatErrorCode {
        None,                   // 无错误
        UnknownError,           // 未知错误
        InvalidEngineState,     // 当前不支持该操作
        InvalidParam,           // 参数错误
        InvalidUserInfo,        // 用户信息错误
        InvalidAuthInfo,        // 鉴权信息错误
        SendMessageFailed,      // 发送消息失败
        InterruptAgentFailed,   // 中断AI回复失败
        DeleteMessageFailed,    // 删除消息失败
        AgentNotFound,          // Agent未找到
        ChatInternalError,      // 内部服务错误
        StartPlayMessageFailed, // 播放消息失败
        StopPlayMessageFailed,  // 停止播放消息失败
        VoiceMessageRecordFailed,   // 语音消息录制失败
        VoiceMessageSendFailed,     // 语音消息发送失败
        KickedOutBySystem,      // 被系统踢出
        KickedByUserReplace,    // 被用户替换，例如另一设备使用同一User-AuthInfo登录房间
        AgentError,             // Agent内部错误
        AttachmentNotAllUploadSuccess, // 所有附件未上传成功
    }

    /**
     * AI Chat消息状态
     */
    public enum ARTCAIChatMessageState {
        Init,
        Transfering,    // 数据传输中
        Printing,       // AI流式生成中
        Interrupted,    // 中断
        Finished,       // 完成
        Failed,         // 失败
    }

    /**
     * AI Chat消息类型
     */
    public enum ARTCAIChatMessageType {
        Text,
        Voice,
    }

    /**
     * 消息播放状态
     */
    public enum ARTCAIChatMessagePlayState {
        Init,
        Playing,
        Stopped,
        Failed,
    }

    /**
     * 模板传入参数
     */
    public static class ARTCAIChatTemplateConfig {
        // 模板扩展参数，JSON格式
        // 例如传入工作流的自定义参数
        /*
        {
           "biz_params":{
                   "user_defined_params":{
                         "key": "value"
                   }
             }
        }
        */
        public String bailianAppParams;
        // 设置Agent音色
        public String agentVoiceId;

        /**
         * Either argument may be null or empty; toJsonString drops empty ones instead of writing
         * empty keys.
         */
        public ARTCAIChatTemplateConfig(String bailianAppParams, String agentVoiceId) {
            this.bailianAppParams = bailianAppParams;
            this.agentVoiceId = agentVoiceId;
        }

        /**
         * Builds {"MessageChat":{...}} using only the non-empty fields. For example, with voice
         * "v1" and no app params it returns {"MessageChat":{"VoiceId":"v1"}}. The bailianAppParams
         * text is stored as a JSON string value, not parsed into a nested object, so its quotes
         * come out escaped.
         */
        public String toJsonString() {
            try {
                JSONObject messageChatObj = new JSONObject();
                // TextUtils.isEmpty treats null and "" the same, so both leave the key out.
                if (!TextUtils.isEmpty(this.bailianAppParams)) {
                    messageChatObj.put("BailianAppParams", this.bailianAppParams);
                }
                if (!TextUtils.isEmpty(this.agentVoiceId)) {
                    messageChatObj.put("VoiceId", this.agentVoiceId);
                }
                // The wrapper is written only when at least one field was set; otherwise the
                // method falls through to "{}" rather than returning {"MessageChat":{}}.
                if (messageChatObj.length() > 0) {
                    JSONObject templateConfObj = new JSONObject();

                    templateConfObj.put("MessageChat", messageChatObj);
                    return templateConfObj.toString();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached both when nothing was set and when a JSONException was caught, so callers
            // cannot tell the two cases apart.
            return "{}";
        }
    }

    /**
     * Holds a share id, an expiry in epoch milliseconds and a region; it can be built directly or
     * from the server JSON shape read by the second constructor.
     */
    public static class ARTCAIChatAgentShareConfig {
        public String shareId;
        public long expireTime;
        public String region;

        public ARTCAIChatAgentShareConfig(String shareId, long expireTime, String region) {
            this.shareId = shareId;
            this.expireTime = expireTime;
            this.region = region;
        }

        /**
         * org.json optString returns "" for a missing key, so absent fields become empty strings,
         * and an absent ExpireTime gives an unparseable "" that parseTimestamp turns into 0. A
         * null argument throws inside the try, and the fields stay null and 0.
         */
        public ARTCAIChatAgentShareConfig(JSONObject shareConfigJOSN) {
            try {
                shareId = shareConfigJOSN.optString("TemporaryAIAgentId");
                expireTime = parseTimestamp(shareConfigJOSN.optString("ExpireTime"));
                region = shareConfigJOSN.optString("Region");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // UTC 时间字符串转毫秒时间戳
        private static long parseTimestamp(String utcTimeStr) {
            // Returns 0 whenever parsing fails, for example on null, "" or text that does not
            // match the pattern, because the caught exception leaves this initial value in place.
            long timestamp = 0;
            // A new formatter on each call avoids sharing a SimpleDateFormat, which keeps mutable
            // state across calls, between threads.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // The zone must be set before parse so the wall-clock string is read as UTC rather
                // than in the device's default zone, which would shift the result by the local
                // offset.
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = sdf.parse(utcTimeStr);
                // Date.getTime gives milliseconds since the epoch, so a string one second past the
                // epoch yields 1000.
                timestamp = date.getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return timestamp;
        }
    }

    /**
     * Simple carrier of a numeric code and a message, passed to the failure methods of the
     * callback classes below.
     */
    public static class ARTCAIChatError {
        public int errorCode;
        public String errorMsg;

        public ARTCAIChatError(int errCode, String errMsg) {
            errorCode = errCode;
            errorMsg = errMsg;
        }
    }

    public static class ARTCAIChatAgentInfo {
        public String agentId;
        public String region;

        /**
         * With no region given, the region is always "cn-shanghai".
         */
        public ARTCAIChatAgentInfo(String agentId) {
            this.agentId = agentId;

            this.region = "cn-shanghai";
        }

        /**
         * A non-empty region is used as given. For null or "", the field is still null after the
         * first check, so the second check sets it to "cn-shanghai": ("id", null) gives
         * "cn-shanghai", and ("id", "r1") gives "r1".
         */
        public ARTCAIChatAgentInfo(String agentId, String region) {
            this.agentId = agentId;

            if (!TextUtils.isEmpty(region)) {
                this.region = region;
            }

            if (TextUtils.isEmpty(this.region)) {
                this.region = "cn-shanghai";
            }
        }
    }

    public static class ARTCAIChatUserInfo {
        public String userId;
        public String deviceId;

        public ARTCAIChatUserInfo(String userId, String deviceId) {
            this.userId = userId;
            this.deviceId = deviceId;
        }
    }

    /**
     * 消息鉴权信息
     */
    public static class ARTCAIChatAuthToken {
        public String appId;
        public String appSign;
        public String token;
        public long timestamp;
        public String role;
        public String nonce;

        public ARTCAIChatAuthToken(String appId,
                                   String appSign,
                                   String token,
                                   long timestamp,
                                   String role,
                                   String nonce) {
            this.appId = appId;
            this.appSign = appSign;
            this.token = token;
            this.timestamp = timestamp;
            this.role = role;
            this.nonce = nonce;
        }

        /**
         * Reads snake_case keys. optString yields "" and optLong yields 0 for missing keys, so an
         * incomplete JSON object produces a token with empty fields rather than an exception.
         */
        public ARTCAIChatAuthToken(JSONObject jsonObject) {
            try {
                appId = jsonObject.optString("app_id");
                appSign = jsonObject.optString("app_sign");
                token = jsonObject.optString("token");
                // optLong also converts a numeric string such as "123" to 123, and yields 0 if the
                // value cannot be read as a number.
                timestamp = jsonObject.optLong("timestamp");
                role = jsonObject.optString("role");
                nonce = jsonObject.optString("nonce");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 查询历史消息列表时的分页信息
     */
    public static class ARTCAIChatMessageListRequest {
        /**
         * Fields are stored exactly as given; nothing here checks that startTime is before endTime
         * or that the page values are positive.
         */
        public long startTime;
        public long endTime;
        public int pageNumber;
        public int pageSize;
        public boolean isDesc;

        public ARTCAIChatMessageListRequest(long startTime,
                                            long endTime,
                                            int pageNumber,
                                            int pageSize,
                                            boolean isDesc) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.pageNumber = pageNumber;
            this.pageSize = pageSize;
            this.isDesc = isDesc;
        }
    }

    /**
     * 发送消息请求
     */
    public static class ARTCAIChatSendMessageRequest {
        public String requestId;
        public ARTCAIChatMessageType messageType;
        public String text;
        /**
         * Stays null unless the four-argument constructor is used, so code reading it must treat
         * null as "no attachments".
         */
        public ARTCAIChatAttachmentUploader attachmentUploader = null;

        /**
         * Leaves attachmentUploader at its null default.
         */
        public ARTCAIChatSendMessageRequest(String requestId,
                                            ARTCAIChatMessageType messageType,
                                            String text) {
            this.requestId = requestId;
            this.messageType = messageType;
            this.text = text;
        }

        public ARTCAIChatSendMessageRequest(String requestId,
                                            ARTCAIChatMessageType messageType,
                                            String text,
                                            ARTCAIChatAttachmentUploader attachmentUploader) {
            this.requestId = requestId;
            this.messageType = messageType;
            this.text = text;
            this.attachmentUploader = attachmentUploader;
        }
    }

    /**
     * 消息结构
     */
    public static class ARTCAIChatMessage {
        public String dialogueId;
        public String requestId;
        public ARTCAIChatMessageState messageState;
        public ARTCAIChatMessageType messageType;
        public long sendTime;
        public String text;
        public String senderId;
        public boolean isEnd;
        /**
         * Several constructors below set this from isEnd instead of taking it separately, so round
         * end and message end are the same for messages built through them.
         */
        public boolean isDialogueEnd = false; // 消息是否当前轮次结束，或者下一轮开始

        // 组件化定制参数
        public String reasoningText = ""; // 联网搜索等场景结果，AI生成部分为ｔｅｘｔ
        public boolean isReasoningEnd = false; // 消息是否完成
        public String source = "";          // 搜索结果来源，如AIAgent的knowledge存在这个字段
        public String sourceType = "";      // 搜索结果类型，如knowledge类型的normal
        public String nodeID = "";          // 智能体ID，多智能体场景下存在这个字段
        public String extend = "";          // 保留字段
        /**
         * Created empty here and never replaced by any constructor, so the JSON constructor can
         * append to it and toData can loop over it without null checks.
         */
        public List<ARTCAIChatAttachmentUploader.ARTCAIChatAttachment> attachmentList = new ArrayList<>(); // 附件列表

        public ARTCAIChatMessage(String dialogueId,
                                 String requestId,
                                 ARTCAIChatMessageState messageState,
                                 ARTCAIChatMessageType messageType,
                                 long sendTime,
                                 String text,
                                 String senderId,
                                 boolean isDialogueEnd,
                                 boolean isEnd,
                                 String reasoningText,
                                 boolean isReasoningEnd,
                                 String source,
                                 String sourceType,
                                 String nodeId,
                                 String extend) {
            // Sets every field from the arguments, so null strings passed here replace the ""
            // defaults; toData then drops those keys, because org.json's put removes a mapping
            // when the value is null.
            this.dialogueId = dialogueId;
            this.requestId = requestId;
            this.messageState = messageState;
            this.messageType = messageType;
            this.sendTime = sendTime;
            this.text = text;
            this.senderId = senderId;
            this.isEnd = isEnd;
            this.isDialogueEnd = isDialogueEnd;
            this.reasoningText = reasoningText;
            this.isReasoningEnd = isReasoningEnd;
            this.source = source;
            this.sourceType = sourceType;
            this.nodeID = nodeId;
            this.extend = extend;
        }

        public ARTCAIChatMessage(String dialogueId,
                                 String requestId,
                                 ARTCAIChatMessageState messageState,
                                 ARTCAIChatMessageType messageType,
                                 long sendTime,
                                 String text,
                                 String senderId,
                                 boolean isDialogueEnd,
                                 boolean isEnd,
                                 String reasoningText,
                                 boolean isReasoningEnd,
                                 String source,
                                 String sourceType) {
            // Same as the full constructor, except that nodeID and extend keep their "" defaults.
            this.dialogueId = dialogueId;
            this.requestId = requestId;
            this.messageState = messageState;
            this.messageType = messageType;
            this.sendTime = sendTime;
            this.text = text;
            this.senderId = senderId;
            this.isEnd = isEnd;
            this.isDialogueEnd = isDialogueEnd;
            this.reasoningText = reasoningText;
            this.isReasoningEnd = isReasoningEnd;
            this.source = source;
            this.sourceType = sourceType;
        }

        public ARTCAIChatMessage(String dialogueId,
                                 String requestId,
                                 ARTCAIChatMessageState messageState,
                                 ARTCAIChatMessageType messageType,
                                 long sendTime,
                                 String text,
                                 String senderId,
                                 boolean isEnd,
                                 String reasoningText,
                                 boolean isReasoningEnd,
                                 String source,
                                 String sourceType) {
            this.dialogueId = dialogueId;
            this.requestId = requestId;
            this.messageState = messageState;
            this.messageType = messageType;
            this.sendTime = sendTime;
            this.text = text;
            this.senderId = senderId;
            this.isEnd = isEnd;
            // isDialogueEnd is not a parameter here and mirrors isEnd.
            this.isDialogueEnd = isEnd;
            this.reasoningText = reasoningText;
            this.isReasoningEnd = isReasoningEnd;
            this.source = source;
            this.sourceType = sourceType;
        }

        // 内部自行构造消息对象
        public ARTCAIChatMessage(String dialogueId,
                                 String requestId,
                                 ARTCAIChatMessageState messageState,
                                 ARTCAIChatMessageType messageType,
                                 long sendTime,
                                 String text,
                                 String senderId,
                                 boolean isEnd,
                                 String reasoningText,
                                 boolean isReasoningEnd) {
            // source and sourceType are fixed to "chat" and "normal" rather than taken from the
            // caller; isDialogueEnd mirrors isEnd.
            this.dialogueId = dialogueId;
            this.requestId = requestId;
            this.messageState = messageState;
            this.messageType = messageType;
            this.sendTime = sendTime;
            this.text = text;
            this.senderId = senderId;
            this.isEnd = isEnd;
            this.isDialogueEnd = isEnd;
            this.reasoningText = reasoningText;
            this.isReasoningEnd = isReasoningEnd;
            this.source = "chat";
            this.sourceType = "normal";
        }

        // 内部自行构造消息对象
        public ARTCAIChatMessage(String dialogueId,
                                 String requestId,
                                 ARTCAIChatMessageState messageState,
                                 ARTCAIChatMessageType messageType,
                                 long sendTime,
                                 String text,
                                 String senderId,
                                 boolean isEnd) {
            // reasoningText stays "" and isReasoningEnd stays false from the field defaults.
            this.dialogueId = dialogueId;
            this.requestId = requestId;
            this.messageState = messageState;
            this.messageType = messageType;
            this.sendTime = sendTime;
            this.text = text;
            this.senderId = senderId;
            this.isEnd = isEnd;
            this.isDialogueEnd = isEnd;
            this.source = "chat";
            this.sourceType = "normal";
        }

        // 内部自行构造消息对象
        public ARTCAIChatMessage(String requestId, String text) {
            // Builds an unsent text message: empty dialogue and sender, Init state, sendTime 0 and
            // both end flags false.
            this.requestId = requestId;

            this.dialogueId = "";
            this.messageState = ARTCAIChatMessageState.Init;
            this.messageType = ARTCAIChatMessageType.Text;
            this.sendTime = 0;
            this.text = text;
            this.senderId = "";
            this.isEnd = false;
            this.isDialogueEnd = false;
            this.source = "chat";
            this.sourceType = "normal";
        }

        // 内部自行构造消息对象
        public ARTCAIChatMessage(String requestId, String senderId, ARTCAIChatMessageState state, String text) {
            // Same defaults as the two-argument constructor, but the caller supplies the sender
            // and state.
            this.requestId = requestId;

            this.dialogueId = "";
            this.messageState = state;
            this.messageType = ARTCAIChatMessageType.Text;
            this.sendTime = 0;
            this.text = text;
            this.senderId = senderId;
            this.isEnd = false;
            this.isDialogueEnd = false;
            this.source = "chat";
            this.sourceType = "normal";
        }

        // 解析RTM消息数据，构造消息对象
        public ARTCAIChatMessage(JSONObject msgJSON, String senderId, String agentSenderId) {
            // Maps the received JSON onto the fields: roundId becomes requestId and type becomes
            // sourceType. Every message built here is treated as complete, so it is Text,
            // Finished, and has all end flags true. On an exception, the fields set before the
            // failing step keep their values and the later ones keep their defaults.
            try {
                dialogueId = msgJSON.optString("dialogueId");
                requestId = msgJSON.optString("roundId");
                text = msgJSON.optString("text");
                String producer = msgJSON.optString("producer");

                // A missing or empty producer, or any value other than "agent", attributes the
                // message to the user id passed in.
                if (!TextUtils.isEmpty(producer) && producer.equals("agent")) {
                    this.senderId = agentSenderId;
                } else {
                    this.senderId = senderId;
                }
                // The incoming time is divided by 1000 with integer truncation, so 1500 becomes 1
                // and 999 becomes 0.
                sendTime = msgJSON.optLong("time") / 1000;
                isEnd = true;
                isDialogueEnd = true;
                isReasoningEnd = true;

                // Only overwritten when the key exists, so otherwise the "" default stays.
                if (msgJSON.has("reasoningText")) {
                    reasoningText = msgJSON.optString("reasoningText");
                }

                messageType = ARTCAIChatMessageType.Text;
                messageState = ARTCAIChatMessageState.Finished;
                // Unlike reasoningText, these are always overwritten; a missing key gives "".
                source = msgJSON.optString("source");
                sourceType = msgJSON.optString("type");

                if (msgJSON.has("attachedFileList")) {
                    // optJSONArray returns null if the value is not an array, and the length call
                    // then throws; that exception is caught, which leaves nodeID and extend at "".
                    JSONArray attachedJSONArray = msgJSON.optJSONArray("attachedFileList");
                    for (int i = 0; i < attachedJSONArray.length(); ++i) {
                        // optJSONObject gives null for an element that is not an object, and that
                        // null is passed to the attachment constructor.
                        JSONObject attachedJSON = attachedJSONArray.optJSONObject(i);
                        ARTCAIChatAttachmentUploader.ARTCAIChatAttachment attachment = new ARTCAIChatAttachmentUploader.ARTCAIChatAttachment(attachedJSON);

                        this.attachmentList.add(attachment);
                    }
                }

                // Guarded by has(), so getString runs only when the key exists.
                if (msgJSON.has("nodeId")) {
                    nodeID = msgJSON.getString("nodeId");
                }
                if (msgJSON.has("extend")) {
                    extend = msgJSON.getString("extend");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns null instead of a partial object if anything throws, so callers must check for
         * null. The key names differ from those the JSON constructor reads, for example requestId
         * rather than roundId, sourceType rather than type, and attachmentList rather than
         * attachedFileList, so this output cannot be fed back into that constructor as it is.
         */
        public JSONObject toData() {
            JSONObject data = new JSONObject();
            try {
                data.put("dialogueId", dialogueId);
                data.put("requestId", requestId);
                // Enums are written as ordinals, so readers must decode them with the same
                // constant order.
                data.put("messageState", messageState.ordinal());
                data.put("messageType", messageType.ordinal());
                data.put("sendTime", sendTime);
                data.put("text", text);
                data.put("senderId", senderId);
                data.put("isEnd", isEnd);
                data.put("reasoningText", reasoningText);
                data.put("isReasoningEnd", isReasoningEnd);
                data.put("source", source);
                data.put("sourceType", sourceType);
                data.put("isDialogueEnd", isDialogueEnd);
                data.put("nodeId", nodeID);
                data.put("extend", extend);
                // Each attachment serializes itself; an empty list still produces an empty array
                // under attachmentList.
                JSONArray dataAttachmentList = new JSONArray();
                for (ARTCAIChatAttachmentUploader.ARTCAIChatAttachment attachment : this.attachmentList) {
                    dataAttachmentList.put(attachment.toData());
                }
                data.put("attachmentList", dataAttachmentList);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return data;
        }

        @Override
        public String toString() {
            // Leaves out reasoningText, source, sourceType, extend and attachments, so log lines
            // built from this do not show them.
            return "ARTCAIChatMessage{dialogueId: " + this.dialogueId +
                    ", requestId:" + this.requestId +
                    ", messageState: " + this.messageState +
                    ", messageType:" + this.messageType +
                    ",sendTime:" + this.sendTime +
                    ", text:" + this.text +
                    ", senderId:" + this.senderId +
                    ", isEnd:" + this.isEnd +
                    ", isDialogueEnd:" + this.isDialogueEnd +
                    ", nodeId:" + this.nodeID +
                    "}";
        }
    }

    /**
     * Both methods default to no-ops; onFailure also receives the message it refers to.
     */
    public static class IARTCAIChatMessageCallback {
        public void onSuccess(ARTCAIChatMessage message) {
        }

        public void onFailure(ARTCAIChatMessage message, ARTCAIChatError error) {

        }
    }

    /**
     * Hands back a token, for example one built from JSON with the ARTCAIChatAuthToken(JSONObject)
     * constructor.
     */
    public static class IARTCAIChatAuthTokenCallback {
        public void onSuccess(ARTCAIChatAuthToken authToken) {

        }
    }

    /**
     * Success carries both agent info and an auth token; failure carries only an ARTCAIChatError.
     */
    public static class IARTCAIChatGenerateShareAgentCallback {
        public void onSuccess(ARTCAIChatAgentInfo agentInfo, ARTCAIChatAuthToken chatAuthToken) {

        }

        public void onFailed(ARTCAIChatError error) {

        }
    }

    /**
     * Every event method is an empty default, so a subclass overrides only the events it needs and
     * the rest are silently ignored.
     */
    public static class IARTCAIChatEngineCallback {
        public void onEngineStateChange(ARTCAIChatEngineState oldState, ARTCAIChatEngineState newState) {}

        public void onReceivedCustomMessage(String customMessage) {}

        public void onReceivedMessage(ARTCAIChatMessage message) {}

        public void onUserMessageUpdated(ARTCAIChatMessage message) {}

        /**
         * Gives a request id together with a callback, so a token can be supplied later through
         * that callback rather than as a return value.
         */
        public void onRequestAuthToken(String requestId, IARTCAIChatAuthTokenCallback callback) {}

        public void onAgentResponseStateChange(ARTCAIChatAgentState oldState, String userId) {}

        public void onErrorOccurs(ARTCAIChatError error, String source) {}

        public void onMessagePlayStateChange(ARTCAIChatMessage message, ARTCAIChatMessagePlayState playState) {}
    }

    /**
     * Success delivers a list of messages; failure delivers an ARTCAIChatError.
     */
    public static class IARTCAIChatHistoryMessageCallback {
        public void onSuccess(List<ARTCAIChatMessage> messageList) {

        }

        public void onFailed(ARTCAIChatError error) {

        }
    }

    /**
     * Abstract operations that a concrete engine implements.
     */
    public abstract void setEngineCallback(IARTCAIChatEngineCallback callback);

    public abstract void setTemplateConfig(ARTCAIChatTemplateConfig templateConfig);

    public abstract void setUserData(String userData);

    public abstract void destroy();

    public abstract ARTCAIChatEngineState getEngineState(); // 仅作参考，以回调为准

    /**
     * Takes user info, agent info (whose constructors always supply a region) and an auth info
     * string.
     */
    public abstract void startChat(ARTCAIChatUserInfo userInfo, ARTCAIChatAgentInfo agentInfo, String authInfo);

    public abstract void endChat(boolean isReuse);

    public abstract String currentChatRound();

    /**
     * Uses a config, for example one from parseShareConfig, and reports through a callback that
     * yields agent info plus an auth token.
     */
    public abstract void generateShareAgentChat(ARTCAIChatAgentShareConfig config, String requestId, IARTCAIChatGenerateShareAgentCallback callback);

    /**
     * Its counterpart in this file is the ARTCAIChatAgentShareConfig(JSONObject) constructor,
     * which reads TemporaryAIAgentId, ExpireTime and Region.
     */
    public abstract ARTCAIChatAgentShareConfig parseShareConfig(String shareConfigJson);

    /**
     * The request may carry an attachment uploader, which is null when the three-argument request
     * constructor was used.
     */
    public abstract void sendMessage(ARTCAIChatSendMessageRequest request, IARTCAIChatMessageCallback callback);

    public abstract void deleteMessage(ARTCAIChatMessage message, IARTCAIChatMessageCallback callback);

    public abstract boolean isPlayingMessage(String msgId);

    /**
     * Returns a boolean, unlike sendMessage; it is declared alongside the finish and cancel
     * methods that follow.
     */
    public abstract boolean startPushVoiceMessage(ARTCAIChatSendMessageRequest request);
    public abstract void finishPushVoiceMessage(IARTCAIChatMessageCallback callback);
    public abstract void cancelPushVoiceMessage();

    /**
     * Takes the message to play, a path string and a callback.
     */
    public abstract void startPlayMessage(ARTCAIChatMessage msg, String path, IARTCAIChatMessageCallback callback);
    public abstract void stopPlayMessage();

    /**
     * The history request carries time bounds, page number, page size and sort order.
     */
    public abstract void queryMessageList(ARTCAIChatMessageListRequest request, IARTCAIChatHistoryMessageCallback callack);

    public abstract void interruptAgentResponse();

    public abstract ARTCAIChatAgentInfo getAgentInfo();

    public abstract ARTCAIChatAgentState getCurrentAIChatAgentState();

    public abstract List<String> getVoiceList();

    public abstract String getCurrentVoice();

    /**
     * A no-argument form that returns the uploader directly, as opposed to the asynchronous
     * IARTCAIChatCreateAttachmentUploaderCallback declared at the top of the class.
     */
    public abstract ARTCAIChatAttachmentUploader createAttachmentUploader();
}
