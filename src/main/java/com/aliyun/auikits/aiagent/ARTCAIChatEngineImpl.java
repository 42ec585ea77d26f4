/*
 * Drives a text-and-voice chat with one AI agent over an IM connection. startChat logs the user
 * in, asking the app for a token through the engine callback, and IM connection events then move
 * mEngineState toward Connected. Text queries, recorded voice and text-to-speech requests travel
 * as IM stream messages framed by ARTCAIChatIMData through the one shared mStreamMessageSender;
 * history listing, deletion and agent description use forwarded custom messages with JSON replies.
 * Agent replies arrive through onReceiveStreamMessage, are dispatched by msgType, and update
 * mCurrentRound and the cached mMessageList. Each request first stops playback, voice recording
 * and any unfinished agent reply, so at most one round is live, and results reach the app through
 * notify methods posted to the main thread.
 */
package com.aliyun.auikits.aiagent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.aliyun.auikits.aiagent.service.ARTCAICallServiceImpl;
import com.aliyun.auikits.aiagent.service.IARTCAICallService;
import com.aliyun.auikits.aiagent.util.Logger;
import com.aliyun.im.AliVCIMEngine;
import com.aliyun.im.common.Error;
import com.aliyun.im.interaction.ImAreaCode;
import com.aliyun.im.interaction.ImAttachment;
import com.aliyun.im.interaction.ImAttachmentProgress;
import com.aliyun.im.interaction.ImAttachmentProgressCallback;
import com.aliyun.im.interaction.ImAttachmentReq;
import com.aliyun.im.interaction.ImAuth;
import com.aliyun.im.interaction.ImCreateStreamMessageReq;
import com.aliyun.im.interaction.ImForwardMessageReq;
import com.aliyun.im.interaction.ImForwardMessageRsp;
import com.aliyun.im.interaction.ImGroupInfo;
import com.aliyun.im.interaction.ImLinkStateEvent;
import com.aliyun.im.interaction.ImLoginReq;
import com.aliyun.im.interaction.ImMessage;
import com.aliyun.im.interaction.ImMessageListener;
import com.aliyun.im.interaction.ImRejectStreamMessageReq;
import com.aliyun.im.interaction.ImRequestId;
import com.aliyun.im.interaction.ImSdkCallback;
import com.aliyun.im.interaction.ImSdkConfig;
import com.aliyun.im.interaction.ImSdkListener;
import com.aliyun.im.interaction.ImSdkValueCallback;
import com.aliyun.im.interaction.ImTokenCallback;
import com.aliyun.im.interaction.stream.ImStreamDataType;
import com.aliyun.im.interaction.stream.ImStreamMessage;
import com.aliyun.im.interaction.stream.ImStreamReceiverType;
import com.aliyun.im.interaction.stream.ImStreamSender;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The same instance is registered both as SDK listener, for connection and token events, and as
 * message listener, for custom and stream messages. Connection callbacks therefore drive
 * mEngineState, while message callbacks drive the round and the message cache.
 */
public class ARTCAIChatEngineImpl extends ARTCAIChatEngine implements ImSdkListener, ImMessageListener {
    private final static String TAG = "AUIAIChat";
    /**
     * These msgType strings are written into outgoing JSON headers or matched against incoming
     * ones. The text, speech and TTS query values also serve as the round type kept in
     * ARTCAIChatRound.mRoundType, which methods compare to decide whether a reply belongs to the
     * live round.
     */
    private static final String CHAT_BOT_TEXT_QUERY_MSG = "TextQuery";
    private static final String CHAT_BOT_SPEECH_QUERY_MSG = "SpeechQuery";
    private static final String CHAT_BOT_TEXT_RESPONSE_MSG = "TextResponse";
    private static final String CHAT_BOT_ERROR_MSG = "Error";
    private static final String CHAT_BOT_LIST_AI_AGENT_DIALOGUE_MSG = "ListAIAgentDialogues";
    private static final String CHAT_BOT_DELETElAI_AGENT_DIALOGUE_MSG = "DeleteAIAgentDialogue";
    private static final String CHAT_BOT_DESCRIBE_AI_AGENT_MSG = "DescribeAIAgent";
    private static final String CHAT_BOT_TTS_QUERY_MSG = "TTSQuery";
    private static final String CHAT_BOT_TTS_RESPONSE_MSG = "TTSResponse";
    private static final String CHAT_BOT_SPEECH_TRANSCRIPTION_MSG = "SpeechTranscription";
    private static final String CHAT_BOT_SUBTITLE_MSG = "Subtitle";
    private static final String CHAT_BOT_CUSTOM_MSG = "CustomMessage";


    /**
     * Receives every notification and also supplies auth tokens through onRequestAuthToken. While
     * it is null, the posted runnables drop their notifications and startChat has no way to obtain
     * a token.
     */
    private IARTCAIChatEngineCallback mEngineCallback = null;
    private ARTCAIChatUserInfo mUserInfo = null;
    private ARTCAIChatAgentInfo mAgentInfo = null;
    /**
     * Assigned only in setEngineState. startChat is accepted only in Init, and most request
     * methods (sending, voice push, history, playback, attachments) refuse to run unless this is
     * Connected.
     */
    private ARTCAIChatEngineState mEngineState = ARTCAIChatEngineState.Init;
    /**
     * Changed only by notifyOnAgentResponseStateChange, which checkAgentStateChanged calls when
     * the state it derives differs from this value.
     */
    private ARTCAIChatAgentState mAgentState = ARTCAIChatAgentState.Listening;
    /**
     * Set by startChat, from its argument or derived as userId_agentId, and copied into every
     * query and history request.
     */
    private String mSessionId = "";
    private Context mContext;
    /**
     * Bound to the main looper, so every app callback from the notify methods runs on the main
     * thread whatever thread the IM engine calls back on.
     */
    private Handler mCallbackHandler = new Handler(Looper.getMainLooper());

    /**
     * The single live exchange (text query, speech query or TTS playback), null when idle.
     * resetChatRoundIfNeed cancels its stream and recorder and clears it, and replies are applied
     * only when their requestId and type match this round.
     */
    private ARTCAIChatRound mCurrentRound = null;
    /**
     * Local cache of user and agent messages. The getResponseMessage and getRequestMessage lookups
     * search it by requestId and sender, so streamed chunks keep appending to the same message
     * object instead of creating new ones.
     */
    private List<ARTCAIChatMessage> mMessageList = new ArrayList<>();
    /**
     * Filled by fetchVoiceList after the first Connected state. getVoiceList hands out this same
     * list, so its contents change in place when the describe reply arrives.
     */
    private List<String> mVoiceIdList = new ArrayList<>();
    private String mCurrentVoice = "";

    /**
     * Stored by finishPushVoiceMessage and invoked when the final SpeechTranscription chunk
     * arrives; it is not cleared afterwards.
     */
    private IARTCAIChatMessageCallback mVoiceFinshCallback = null;
    /**
     * Created on first use by generateShareAgentChat.
     */
    private ARTCAICallServiceImpl.AppServerService mAppServerService = null;

    /**
     * Set before the describe request is sent and never reset, so the voice list is requested at
     * most once per engine instance, even if that request fails.
     */
    private boolean hasFetchVoiceList = false;
    /**
     * Serialized into every text, speech and TTS query as a JSON string value, "{}" when null.
     * startPlayMessage may create it and overwrites its voice id, which then also applies to later
     * queries.
     */
    private ARTCAIChatTemplateConfig mTemplateConfig = null;
    private String mUserData = null;

    /**
     * Shared by text, voice and TTS requests. Each request overwrites its requestId and callbacks,
     * so stream events only reach the callbacks of the most recent request.
     */
    private ARTCAIChatStreamSender mStreamMessageSender = new ARTCAIChatStreamSender();

    public ARTCAIChatEngineImpl(Context context) {
        this.mContext = context;
    }

    @Override
    public void setEngineCallback(IARTCAIChatEngineCallback engineCallback) {
        this.mEngineCallback = engineCallback;
    }

    @Override
    public void setTemplateConfig(ARTCAIChatTemplateConfig config) {
        this.mTemplateConfig = config;
    }

    @Override
    public void setUserData(String userData) {
        this.mUserData = userData;
    }

    /**
     * Uninitializes the global IM engine only. Listeners, mEngineState and the round are left
     * untouched; endChat is the path that resets engine state.
     */
    @Override
    public void destroy() {
        AliVCIMEngine.instance().unInit();
    }

    @Override
    public ARTCAIChatAgentInfo getAgentInfo() {
        return mAgentInfo;
    }

    /**
     * Returns the live round's type, one of the query msgType constants, or an empty string when
     * no round exists.
     */
    @Override
    public String currentChatRound() {
        if (mCurrentRound != null) {
            return mCurrentRound.mRoundType;
        }
        return "";
    }

    @Override
    public ARTCAIChatAgentState getCurrentAIChatAgentState() {
        return mAgentState;
    }

    @Override
    public ARTCAIChatEngineState getEngineState() {
        return mEngineState;
    }

    /**
     * Validates the state and the agent id, and sets the session. It then either reuses an IM
     * login that already belongs to this user or asks the app for a token and logs in through
     * loginIM. Connected is reached later from onConnectSuccess, or at once on the reuse path.
     */
    @Override
    public void startChat(ARTCAIChatUserInfo userInfo, ARTCAIChatAgentInfo agentInfo, String sessionId) {
        // Only Init is accepted, so a second startChat needs endChat first; the refusal goes
        // through the error callback rather than an exception.
        if (mEngineState != ARTCAIChatEngineState.Init) {
            Logger.e("startChat failed, current engineState: " + mEngineState);
            notifyOnErrorOccurs(ARTCAIChatErrorCode.InvalidEngineState.ordinal(), "startChat failed, current engineState: " + mEngineState, null);
            return;
        }
        if (TextUtils.isEmpty(agentInfo.agentId)) {
            Logger.e("startChat failed, agentInfo.agentId is null");
            notifyOnErrorOccurs(ARTCAIChatErrorCode.InvalidUserInfo.ordinal(), "startChat failed, agentInfo.agentId is null", null);
            return;
        }
        // With no session id given, one is derived from the two ids: userId "u1" and agentId "a1"
        // give "u1_a1", so the same pair keeps one session.
        mSessionId = TextUtils.isEmpty(sessionId) ? userInfo.userId + "_" + agentInfo.agentId : sessionId;
        mUserInfo = userInfo;
        mAgentInfo = agentInfo;

        // An existing login for the same user is reused: listeners are attached and the state
        // jumps straight to Connected, which also starts fetchVoiceList. A login for a different
        // user is logged out first.
        if (AliVCIMEngine.instance().isLogin()) {
            if (AliVCIMEngine.instance().getCurrentUserId().equals(userInfo.userId)) {
                AliVCIMEngine.instance().addSdkListener(this);
                AliVCIMEngine.instance().getMessageManager().addMessageListener(this);
                setEngineState(ARTCAIChatEngineState.Connected);
                return;
            } else {
                AliVCIMEngine.instance().logout(null);
            }
        }

        // The token path depends on mEngineCallback; when it is null nothing further happens and
        // the state stays Init.
        if (!AliVCIMEngine.instance().isLogin()) {
            if (mEngineCallback != null) {
                mEngineCallback.onRequestAuthToken(userInfo.userId, new IARTCAIChatAuthTokenCallback() {
                    @Override
                    public void onSuccess(ARTCAIChatAuthToken token) {
                        // A null token ends the attempt with ConnectFailed and InvalidAuthInfo. A
                        // non-null token goes on to loginIM, which checks appId, appSign and token
                        // itself.
                        if (token != null) {
                            // Connecting is set before loginIM, which sets Connecting again
                            // itself. Observers may therefore see Connecting reported twice.
                            setEngineState(ARTCAIChatEngineState.Connecting);
                            loginIM(token);
                        } else {
                            Logger.e("loginIM failed, token is null");
                            setEngineState(ARTCAIChatEngineState.ConnectFailed);
                            notifyOnErrorOccurs(ARTCAIChatErrorCode.InvalidAuthInfo.ordinal(), "startChat failed, ARTCAIChatAuthToken is null", null);
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns at once in Init. Otherwise it interrupts any unfinished agent reply and any TTS
     * playback while the round still exists, so their streams are rejected and observers see them
     * end. It then drops agent and user info, the shared stream and the round.
     */
    @Override
    public void endChat(boolean logout) {
        if (mEngineState == ARTCAIChatEngineState.Init) {
            return;
        }

        interruptAgentResponse();
        stopPlayMessage();
        mAgentInfo = null;
        mUserInfo = null;

        // The stream is cancelled before the round is reset: cancelling a voice stream can end it at
        // once, and its failure callback then resets the round itself.
        if (mStreamMessageSender.mImStreamSender != null) {
            mStreamMessageSender.mImStreamSender.cancel();
            mStreamMessageSender.mImStreamSender = null;
        }
        resetChatRoundIfNeed();

        //logout and remove im listener
        if (logout && AliVCIMEngine.instance().isLogin()) {
            // With logout, the state returns to Init only when the logout succeeds and stays as it
            // was on failure. Listeners are removed right after the logout request is issued.
            // Without logout, listeners stay registered and the state becomes Init immediately.
            AliVCIMEngine.instance().logout(new ImSdkCallback() {
                @Override
                public void onSuccess() {
                    setEngineState(ARTCAIChatEngineState.Init);
                }

                @Override
                public void onFailure(Error error) {
                }
            });

            AliVCIMEngine.instance().removeSdkListener(this);
            AliVCIMEngine.instance().getMessageManager().removeMessageListener(this);
        } else {
            setEngineState(ARTCAIChatEngineState.Init);
        }

    }

    /**
     * Only text messages are sent here. The method requires Connected and fully uploaded
     * attachments, stops other activity, builds the user message and JSON header, installs send
     * and create callbacks on the shared sender, then creates a stream. The header goes out once
     * the stream exists, and the round for the agent reply opens only when the stream ends
     * successfully.
     */
    @Override
    public void sendMessage(ARTCAIChatSendMessageRequest request, IARTCAIChatMessageCallback callback) {
        if (mEngineState != ARTCAIChatEngineState.Connected) {
            Logger.e("sendMessage failed, current engineState: " + mEngineState);
            notifyOnErrorOccurs(ARTCAIChatErrorCode.InvalidEngineState.ordinal(), "sendMessage failed, current engineState: " + mEngineState, request.requestId);
            return;
        }

        // Every attachment added to the uploader must be in Success state; an uploader with no
        // attachments passes.
        if (request.attachmentUploader != null) {
            if (!request.attachmentUploader.allUploadSussess()) {
                Logger.e("sendMessage failed, attachmentUploader is not all upload sussess");
                notifyOnErrorOccurs(ARTCAIChatErrorCode.AttachmentNotAllUploadSuccess.ordinal(), "sendMessage failed, attachmentUploader is not all upload sussess", request.requestId);
                return;
            }
        }

        if (request.messageType == ARTCAIChatMessageType.Text) {
            // Playback, voice push and any unfinished agent reply are stopped first, so the new
            // text query becomes the only live round.
            stopPlayMessage();
            cancelPushVoiceMessage();
            interruptAgentResponse();
            // Reuses a cached user message with the same requestId, overwriting its text, or makes
            // a new one. A new one joins mMessageList only later, in onSendTextMessageSuccess.
            ARTCAIChatMessage message = getRequestMessage(request.requestId, request.text);
            message.senderId = mUserInfo.userId;
            message.messageState = ARTCAIChatMessageState.Init;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("msgType", CHAT_BOT_TEXT_QUERY_MSG);
                jsonObject.put("requestId", request.requestId);
                jsonObject.put("aiAgentId", mAgentInfo.agentId);
                String region = TextUtils.isEmpty(mAgentInfo.region) ? "" : mAgentInfo.region;
                jsonObject.put("region", region);
                jsonObject.put("sessionId", mSessionId);
                jsonObject.put("text", request.text);
                // Both values are put as strings, so the receiver gets the template config and
                // user data as JSON text inside the header, with "{}" standing for absent.
                jsonObject.put("templateConfig", mTemplateConfig != null ? mTemplateConfig.toJsonString() : "{}");
                jsonObject.put("userData", mUserData != null ? mUserData : "{}");
                JSONArray jsonArray = new JSONArray();
                jsonArray.put("text");
                jsonObject.put("outputModalities", jsonArray);

                // inputModalities lists attachment kinds; for example, images plus a document give
                // ["images","docs"]. The user message is updated right away so the UI can show its
                // attachments before the send completes.
                if (request.attachmentUploader != null && request.attachmentUploader.getAttachmentList().size() > 0) {
                    jsonObject.put("inputModalities", (((ARTCAIChatAttachmentUploaderImpl) request.attachmentUploader).getAttachmentsType()));
                    message.attachmentList = request.attachmentUploader.getAttachmentList();
                    notifyUserMessageUpdated(message);
                }

                // These fields belong to the shared sender. Assigning them replaces whatever an
                // earlier request installed, so stream events from now on reach these callbacks.
                mStreamMessageSender.requestId = request.requestId;
                // Called from the stream listener when the stream ends with endCode 0. The
                // requestId check keeps it from finishing this message for another request's
                // stream, and onSendTextMessageSuccess then opens the round that receives the
                // agent reply.
                mStreamMessageSender.streamMessageSendCallback = new IARTCAIChatStreamMessageCallback() {
                    @Override
                    public void onSuccess(String requestId, String streamId) {
                        if (requestId.equals(message.requestId)) {
                            message.messageState = ARTCAIChatMessageState.Finished;
                            if (callback != null)
                                callback.onSuccess(message);
                            onSendTextMessageSuccess(message);
                        }
                    }

                    @Override
                    public void onFailed(String requestId, int code, String errorMsg) {
                        Logger.e("send Message failed, code:" + code + ",errorMsg:" + errorMsg);
                        message.messageState = ARTCAIChatMessageState.Failed;
                        if (callback != null) {
                            callback.onFailure(message, new ARTCAIChatError(code, errorMsg));
                        }
                    }
                };

                // createIMStreamMessage does nothing while a sender exists, so any leftover stream
                // is cancelled and cleared first to make room for a new one.
                if (mStreamMessageSender.mImStreamSender != null) {
                    mStreamMessageSender.mImStreamSender.cancel();
                    mStreamMessageSender.mImStreamSender = null;
                }
                // Runs once the IM stream exists: the header is framed with no audio body and sent
                // in a single call, with the uploaded IM attachments when there are any.
                mStreamMessageSender.streamMessageCreateCallback = new IARTCAIChatStreamMessageCallback() {
                    @Override
                    public void onSuccess(String requestId, String streamId) {
                        ARTCAIChatIMData imData = new ARTCAIChatIMData(jsonObject, null);
                        try {
                            byte[] sendData = imData.toSendData();
                            if (request.attachmentUploader != null && request.attachmentUploader.getAttachmentList().size() > 0) {
                                mStreamMessageSender.mImStreamSender.sendByteDataWithAttachments(sendData, sendData.length, ((ARTCAIChatAttachmentUploaderImpl) request.attachmentUploader).getIMAttachmentList(), true);
                            } else {
                                mStreamMessageSender.mImStreamSender.sendByteData(sendData, sendData.length, true);
                            }
                        } catch (IOException e) {
                            Logger.e("create stream message failed");
                        }
                    }

                    @Override
                    public void onFailed(String requestId, int code, String errorMsg) {
                        Logger.e("send Message failed, code:" + code + ",errorMsg:" + errorMsg);
                        message.messageState = ARTCAIChatMessageState.Failed;
                        if (callback != null) {
                            callback.onFailure(message, new ARTCAIChatError(code, errorMsg));
                        }
                    }
                };
                // Nothing is sent until the asynchronous creation succeeds; failures come back
                // through the create callback above.
                mStreamMessageSender.createIMStreamMessage();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Voice and other types go through startPushVoiceMessage instead; here they only raise
            // InvalidParam.
            notifyOnErrorOccurs(ARTCAIChatErrorCode.InvalidParam.ordinal(), "sendMessage failed, messageType is not ARTCAIChatMessageType.Text", request.requestId);
        }
    }

    /**
     * Returns true once a voice round is set up and stream creation is requested, not when
     * recording starts; recording begins only in the create callback. Returns false for non-voice
     * requests or when the engine is not Connected.
     */
    @Override
    public boolean startPushVoiceMessage(ARTCAIChatSendMessageRequest request) {
        if (mEngineState != ARTCAIChatEngineState.Connected) {
            Logger.e("startPushVoiceMessage failed, current engineState: " + mEngineState);
            notifyOnErrorOccurs(ARTCAIChatErrorCode.InvalidEngineState.ordinal(), "startPushVoiceMessage failed, current engineState: " + mEngineState, request.requestId);
            return false;
        }

        if (request.messageType == ARTCAIChatMessageType.Voice) {
            // The previous speech round is cancelled while it is still current, because
            // cancelPushVoiceMessage acts only on a live speech round. The round and stream are
            // then reset, so creation starts from an empty sender.
            cancelPushVoiceMessage();
            stopPlayMessage();
            interruptAgentResponse();

            resetChatRoundIfNeed();
            if (mStreamMessageSender.mImStreamSender != null) {
                mStreamMessageSender.mImStreamSender.cancel();
                mStreamMessageSender.mImStreamSender = null;
            }
            Logger.i("startPushVoiceMessage requestId: " + request.requestId);
            // This two-argument constructor takes requestId first and type second, the reverse of
            // the four-argument one, and leaves the round's messages null.
            mCurrentRound = new ARTCAIChatRound(request.requestId, CHAT_BOT_SPEECH_QUERY_MSG);
            // Records at 16000 Hz on one channel. The recorder tags its chunks with this
            // requestId, so mAIChatRecorderCallback can drop chunks from a recorder that belongs
            // to an older round.
            mCurrentRound.mStreamRecorder = new ARTCAIChatStreamRecorder(mContext, 16000, 1, request.requestId);
            mCurrentRound.mStreamRecorder.setStreamRecordCallback(mAIChatRecorderCallback);
            mCurrentRound.mVoiceAttachmentUploader = request.attachmentUploader;
            mStreamMessageSender.requestId = request.requestId;
            // Starts recording only if the round created here is still current when the stream
            // appears; a newer request in between leaves this recorder idle.
            mStreamMessageSender.streamMessageCreateCallback = new IARTCAIChatStreamMessageCallback() {
                @Override
                public void onSuccess(String requestId, String streamId) {
                    if (mCurrentRound != null && request.requestId.equals(mCurrentRound.mRequestId) && mCurrentRound.mStreamRecorder != null) {
                        mCurrentRound.mStreamRecorder.startRecord();
                    }
                }

                @Override
                public void onFailed(String requestId, int code, String errorMsg) {
                    Logger.e("startPushVoiceMessage failed, code:" + code + ",errorMsg:" + errorMsg);
                    resetChatRoundIfNeed();
                    notifyOnErrorOccurs(ARTCAIChatErrorCode.VoiceMessageSendFailed.ordinal(), errorMsg, request.requestId);
                }
            };

            // Only failure is handled when the voice stream ends; success of the voice query is
            // signalled instead by the final SpeechTranscription reply.
            mStreamMessageSender.streamMessageSendCallback = new IARTCAIChatStreamMessageCallback() {
                @Override
                public void onFailed(String requestId, int code, String errorMsg) {
                    Logger.e("startPushVoiceMessage failed, code:" + code + ",errorMsg:" + errorMsg);
                    resetChatRoundIfNeed();
                    notifyOnErrorOccurs(ARTCAIChatErrorCode.VoiceMessageSendFailed.ordinal(), errorMsg, request.requestId);
                }
            };
            mStreamMessageSender.createIMStreamMessage();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stops the recorder and sends the closing frame: a header with isEnd true and the audio
     * format but no audio body, passing true as the last sendByteData argument where recorder
     * chunks pass false. The result arrives later through onReceiveSpeechTranscriptionResponse and
     * the stored callback.
     */
    @Override
    public void finishPushVoiceMessage(IARTCAIChatMessageCallback callback) {
        if (mCurrentRound == null || mCurrentRound.mRequestId == null)
            return;

        if (mEngineState != ARTCAIChatEngineState.Connected) {
            Logger.e("finishPushVoiceMessage failed, current engineState: " + mEngineState);
            notifyOnErrorOccurs(ARTCAIChatErrorCode.InvalidEngineState.ordinal(), "finishPushVoiceMessage failed, current engineState: " + mEngineState, mCurrentRound.mRequestId);
            return;
        }
        // Stored before the round type is checked, so it is replaced even when the round turns out
        // not to be a speech round.
        mVoiceFinshCallback = callback;
        if (mCurrentRound.mRoundType.equals(CHAT_BOT_SPEECH_QUERY_MSG)) {
            if (mCurrentRound.mStreamRecorder != null) {
                mCurrentRound.mStreamRecorder.stopRecord();
            }
            if (mStreamMessageSender.mImStreamSender != null) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("msgType", CHAT_BOT_SPEECH_QUERY_MSG);
                    jsonObject.put("requestId", mCurrentRound.mRequestId);
                    jsonObject.put("aiAgentId", mAgentInfo.agentId);
                    jsonObject.put("sessionId", mSessionId);
                    jsonObject.put("isEnd", true);
                    jsonObject.put("format", "pcm");
                    String region = TextUtils.isEmpty(mAgentInfo.region) ? "" : mAgentInfo.region;
                    jsonObject.put("region", region);
                    // The format fields fall back to the recorder's construction values, 16000 Hz
                    // and one channel, if the recorder is gone; bitDepth is always 16, matching
                    // the PCM chunks.
                    jsonObject.put("sampleRate", mCurrentRound.mStreamRecorder != null ? mCurrentRound.mStreamRecorder.getSampleRate() : 16000);
                    jsonObject.put("channels", mCurrentRound.mStreamRecorder != null ? mCurrentRound.mStreamRecorder.getChannel() : 1);
                    jsonObject.put("bitDepth", 16);
                    jsonObject.put("templateConfig", mTemplateConfig != null ? mTemplateConfig.toJsonString() : "{}");
                    jsonObject.put("userData", mUserData != null ? mUserData : "{}");

                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put("text");
                    jsonObject.put("outputModalities", jsonArray);
                    // Attachments are announced and sent only with this closing frame, not with
                    // the streamed audio chunks.
                    if (mCurrentRound.mVoiceAttachmentUploader != null && mCurrentRound.mVoiceAttachmentUploader.getAttachmentList().size() > 0) {
                        jsonObject.put("inputModalities", (((ARTCAIChatAttachmentUploaderImpl) mCurrentRound.mVoiceAttachmentUploader).getAttachmentsType()));
                    }
                    ARTCAIChatIMData imData = new ARTCAIChatIMData(jsonObject, null);
                    byte[] sendData = imData.toSendData();
                    if (mCurrentRound.mVoiceAttachmentUploader != null && mCurrentRound.mVoiceAttachmentUploader.getAttachmentList().size() > 0) {
                        mStreamMessageSender.mImStreamSender.sendByteDataWithAttachments(sendData, sendData.length, ((ARTCAIChatAttachmentUploaderImpl) mCurrentRound.mVoiceAttachmentUploader).getIMAttachmentList(), true);
                    } else {
                        mStreamMessageSender.mImStreamSender.sendByteData(sendData, sendData.length, true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Logger.e("finishPushVoiceMessage failed, current roundType: " + mCurrentRound.mRoundType);
        }
    }

    /**
     * Stops recording and resets the round, which cancels the shared stream. No closing frame is
     * sent, so the agent never receives an isEnd. It returns silently when there is no round and
     * only logs when the round is not a speech round.
     */
    @Override
    public void cancelPushVoiceMessage() {
        if (mCurrentRound == null || mCurrentRound.mRequestId == null)
            return;
        if (mEngineState != ARTCAIChatEngineState.Connected) {
            Logger.e("cancelPushVoiceMessage failed, current engineState: " + mEngineState);
            notifyOnErrorOccurs(ARTCAIChatErrorCode.InvalidEngineState.ordinal(), "cancelPushVoiceMessage failed, current engineState: " + mEngineState, mCurrentRound.mRequestId);
            return;
        }
        if (mCurrentRound.mRoundType.equals(CHAT_BOT_SPEECH_QUERY_MSG)) {
            if (mCurrentRound.mStreamRecorder != null) {
                mCurrentRound.mStreamRecorder.stopRecord();
            }
            resetChatRoundIfNeed();
        } else {
            Logger.e("cancelPushVoiceMessage failed, current roundType: " + mCurrentRound.mRoundType);
        }
    }

    /**
     * Returns null when not Connected, so callers must check the result before adding attachments.
     */
    @Override
    public ARTCAIChatAttachmentUploader createAttachmentUploader() {
        if (mEngineState != ARTCAIChatEngineState.Connected) {
            Logger.e("createAttachmentUploader failed, current engineState: " + mEngineState);
            notifyOnErrorOccurs(ARTCAIChatErrorCode.InvalidEngineState.ordinal(), "createAttachmentUploader failed, current engineState: " + mEngineState, "");
            return null;
        }

        return new ARTCAIChatAttachmentUploaderImpl();
    }

    /**
     * Acts only when the round holds an agent reply that is not Finished. TTS and speech rounds
     * start with that field null, so in practice this interrupts text rounds, including the text
     * round that a finished voice query turns into.
     */
    @Override
    public void interruptAgentResponse() {
        if (mCurrentRound != null && mCurrentRound.mAgentCurrentResponseMsg != null && mCurrentRound.mAgentCurrentResponseMsg.messageState != ARTCAIChatMessageState.Finished) {
            // Without an IM message id, no reply chunk has arrived yet and there is no stream to
            // reject, so the round is just dropped and the agent state falls back to Listening.
            if (TextUtils.isEmpty(mCurrentRound.imMessageId)) {
                resetChatRoundIfNeed();
                checkAgentStateChanged();
                return;
            }

            // The reject call is asynchronous. Local state is updated below without waiting for
            // it, and only a failure is reported, as InterruptAgentFailed.
            rejectStreamMessage(mCurrentRound.imMessageId, 0, "interruption by user", new IARTCAIChatStreamMessageCallback() {
                @Override
                public void onFailed(String requestId, int code, String errorMsg) {
                    Logger.e("interruptAgentResponse failed, error: " + code);
                    notifyOnErrorOccurs(ARTCAIChatErrorCode.InterruptAgentFailed.ordinal(), "code:" + code + ", msg:" + errorMsg, "");
                }

                @Override
                public void onSuccess(String requestId, String streamId) {
                    Logger.i("interruptAgentResponse success, requestId: " + requestId + ", streamId " + streamId);
                }
            });

            // Every unfinished sub-message of a multi-node reply is marked Interrupted and
            // published, then the root message, so observers see each node closed.
            if (mCurrentRound != null && mCurrentRound.mAgentCurrentResponseMsg != null) {
                mCurrentRound.mAgentCurrentResponseMsg.messageState = ARTCAIChatMessageState.Interrupted;

                if (mCurrentRound.mAgentCurrentResponseSubMsgList.size() > 0) {
                    for (ARTCAIChatMessage message : mCurrentRound.mAgentCurrentResponseSubMsgList) {
                        if (!message.isEnd) {
                            message.messageState = ARTCAIChatMessageState.Interrupted;
                            notifyOnReceivedMessage(message);
                        }
                    }
                }
                notifyOnReceivedMessage(mCurrentRound.mAgentCurrentResponseMsg);
            }

            // The round is cleared before the state check, so checkAgentStateChanged finds no
            // round and reports Listening if the agent was Thinking or Replaying.
            resetChatRoundIfNeed();
            checkAgentStateChanged();
        }
    }

    /**
     * A message without a dialogueId is removed locally and success is reported synchronously.
     * Otherwise the agent is asked to delete the dialogue, and the cache entry is removed only
     * when that succeeds.
     */
    @Override
    public void deleteMessage(ARTCAIChatMessage message, IARTCAIChatMessageCallback callback) {
        if (mEngineState != ARTCAIChatEngineState.Connected) {
            Logger.e("deleteMessage failed, current engineState: " + mEngineState);
            notifyOnErrorOccurs(ARTCAIChatErrorCode.InvalidEngineState.ordinal(), "deleteMessage failed, current engineState: " + mEngineState, "");
            return;
        }

        if (TextUtils.isEmpty(message.dialogueId)) {
            mMessageList.remove(message);

            if (callback != null) {
                callback.onSuccess(message);
            }
        } else {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("msgType", CHAT_BOT_DELETElAI_AGENT_DIALOGUE_MSG);
                // Each controller request gets a fresh UUID as its requestId, which
                // sendIMControllerMessage hands back to the callback.
                String requestId = UUID.randomUUID().toString();

                String region = TextUtils.isEmpty(mAgentInfo.region) ? "" : mAgentInfo.region;
                jsonObject.put("region", region);

                jsonObject.put("requestId", requestId);
                jsonObject.put("sessionId", mSessionId);

                jsonObject.put("dialogueId", message.dialogueId);

                // nodeId is sent only for messages that carry a node id, that is, nodes of a
                // multi-node reply.
                if (!TextUtils.isEmpty(message.nodeID)) {
                    jsonObject.put("nodeId", message.nodeID);
                }

                sendIMControllerMessage(requestId, jsonObject, new IARTCAIChatControllerMessageCallback() {
                    @Override
                    public void onSuccess(String requestId, JSONObject jsonObject) {
                        mMessageList.remove(message);

                        if (callback != null) {
                            callback.onSuccess(message);
                        }
                    }

                    @Override
                    public void onFailed(String requestId, int errorCode, String errorMsg) {
                        Logger.e("deleteMessage failed, errorCode " + errorCode + ", errorMsg " + errorMsg);

                        if (callback != null) {
                            callback.onFailure(message, new ARTCAIChatError(ARTCAIChatErrorCode.DeleteMessageFailed.ordinal(), errorMsg));
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Forwards a ListAIAgentDialogues request and turns the returned dialogues into messages. The
     * results go only to the callback and are not added to mMessageList.
     */
    @Override
    public void queryMessageList(ARTCAIChatMessageListRequest request, IARTCAIChatHistoryMessageCallback callback) {
        if (mEngineState != ARTCAIChatEngineState.Connected) {
            Logger.e("queryMessageList failed, current engineState: " + mEngineState);
            notifyOnErrorOccurs(ARTCAIChatErrorCode.InvalidEngineState.ordinal(), "queryMessageList failed, current engineState: " + mEngineState, "");
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("msgType", CHAT_BOT_LIST_AI_AGENT_DIALOGUE_MSG);
            String requestId = UUID.randomUUID().toString();
            jsonObject.put("requestId", requestId);
            jsonObject.put("sessionId", mSessionId);
            String region = TextUtils.isEmpty(mAgentInfo.region) ? "" : mAgentInfo.region;
            jsonObject.put("region", region);

            // The request's times are in seconds and are sent in milliseconds; for example, 60
            // becomes 60000.
            jsonObject.put("startTime", request.startTime * 1000L);
            jsonObject.put("endTime", request.endTime * 1000L);
            jsonObject.put("pageNumber", request.pageNumber);
            jsonObject.put("pageSize", request.pageSize);
            jsonObject.put("order", request.isDesc ? "desc" : "asc");

            sendIMControllerMessage(requestId, jsonObject, new IARTCAIChatControllerMessageCallback() {
                @Override
                public void onSuccess(String respid, JSONObject data) {
                    // A reply carrying another requestId is reported as ChatInternalError with an
                    // empty message.
                    if (requestId.equals(respid)) {
                        try {
                            // A reply without a dialogues array, such as one coded
                            // ChatLogNotFound, which sendIMControllerMessage treats as success,
                            // yields an empty list.
                            if (data.has("dialogues")) {
                                List<ARTCAIChatMessage> list = new ArrayList<>();

                                JSONArray messages = data.getJSONArray("dialogues");
                                for (int i = 0; i < messages.length(); i++) {
                                    JSONObject order = messages.getJSONObject(i);
                                    if (order != null) {
                                        // The current user and agent ids are passed so the
                                        // constructor can attribute each dialogue entry; this
                                        // needs startChat to have set both.
                                        ARTCAIChatMessage message = new ARTCAIChatMessage(order, mUserInfo.userId, mAgentInfo.agentId);
                                        list.add(message);
                                    }
                                }

                                if (callback != null) {
                                    callback.onSuccess(list);
                                }
                            } else {
                                List<ARTCAIChatMessage> list = new ArrayList<>();
                                if (callback != null) {
                                    callback.onSuccess(list);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailed(new ARTCAIChatError(ARTCAIChatErrorCode.ChatInternalError.ordinal(), ""));
                        }
                    }
                }

                @Override
                public void onFailed(String respid, int errorCode, String errorMsg) {
                    Logger.e("queryMessageList failed, errorCode " + errorCode + ", errorMsg " + errorMsg);
                    if (callback != null && requestId.equals(respid)) {
                        callback.onFailed(new ARTCAIChatError(errorCode, errorMsg));
                    }
                }
            });
        } catch (JSONException e) {
            Logger.i("queryMessageList JSONObject failed");
        }
    }

    /**
     * Plays a text message as speech. The agent is sent a TTSQuery with the chosen voice, and when
     * that stream ends successfully a TTS round opens so TTSResponse audio chunks can be matched
     * and played. Null or non-text messages are ignored without any error.
     */
    @Override
    public void startPlayMessage(ARTCAIChatMessage message, String voice, IARTCAIChatMessageCallback callback) {
        if (mEngineState != ARTCAIChatEngineState.Connected) {
            Logger.e("queryMessageList failed, current engineState: " + mEngineState);
            notifyOnErrorOccurs(ARTCAIChatErrorCode.InvalidEngineState.ordinal(), "queryMessageList failed, current engineState: " + mEngineState, "");
            return;
        }
        if (message != null && message.messageType == ARTCAIChatMessageType.Text) {
            if (TextUtils.isEmpty(message.text)) {
                Logger.e("startPlayMessage failed, message text is empty");
                notifyOnErrorOccurs(ARTCAIChatErrorCode.InvalidParam.ordinal(), "startPlayMessage failed, message text is empty", "");
                return;
            }

            // Recorded before anything else, so getCurrentVoice reflects the last requested voice
            // even if the request later fails.
            this.mCurrentVoice = voice;

            stopPlayMessage();
            interruptAgentResponse();
            cancelPushVoiceMessage();

            // The voice is written into the shared template config, which is created if missing,
            // so later text and voice queries carry this voice too.
            if (mTemplateConfig == null) {
                mTemplateConfig = new ARTCAIChatTemplateConfig("", voice);
            }
            mTemplateConfig.agentVoiceId = voice;

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("msgType", CHAT_BOT_TTS_QUERY_MSG);
                String region = TextUtils.isEmpty(mAgentInfo.region) ? "" : mAgentInfo.region;
                jsonObject.put("region", region);
                String reqId = UUID.randomUUID().toString();
                jsonObject.put("requestId", reqId);
                jsonObject.put("aiAgentId", mAgentInfo.agentId);
                jsonObject.put("sessionId", mSessionId);
                jsonObject.put("text", message.text);
                jsonObject.put("templateConfig", mTemplateConfig != null ? mTemplateConfig.toJsonString() : "{}");
                jsonObject.put("userData", mUserData != null ? mUserData : "{}");

                mStreamMessageSender.requestId = reqId;
                // The TTS round is created only here, after the query stream ended successfully.
                // TTSResponse chunks that arrive before this point find no TTS round for this
                // request and are ignored by onReceiveTTSResponse.
                mStreamMessageSender.streamMessageSendCallback = new IARTCAIChatStreamMessageCallback() {
                    @Override
                    public void onSuccess(String requestId, String streamId) {
                        if (requestId.equals(reqId)) {
                            if (callback != null) {
                                callback.onSuccess(message);
                            }
                            onSendTTSQueryMessageSuccess(message, reqId);
                        }
                    }

                    @Override
                    public void onFailed(String requestId, int code, String errorMsg) {
                        if (callback != null) {
                            callback.onFailure(message, new ARTCAIChatError(ARTCAIChatErrorCode.StartPlayMessageFailed.ordinal(), errorMsg));
                        }
                    }
                };

                // Once the stream exists, the TTS query header is sent in one framed call with no
                // body.
                mStreamMessageSender.streamMessageCreateCallback = new IARTCAIChatStreamMessageCallback() {
                    @Override
                    public void onSuccess(String requestId, String streamId) {
                        ARTCAIChatIMData imData = new ARTCAIChatIMData(jsonObject, null);
                        try {
                            byte[] sendData = imData.toSendData();
                            mStreamMessageSender.mImStreamSender.sendByteData(sendData, sendData.length, true);
                        } catch (IOException e) {
                            Logger.e("create stream message failed");
                        }
                    }

                    @Override
                    public void onFailed(String requestId, int code, String errorMsg) {
                        if (callback != null) {
                            callback.onFailure(message, new ARTCAIChatError(ARTCAIChatErrorCode.StartPlayMessageFailed.ordinal(), errorMsg));
                        }
                    }
                };
                mStreamMessageSender.createIMStreamMessage();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Acts only on a TTS round. While audio is playing, the agent's TTS stream is rejected if its
     * message id is known. The player is stopped in any case, then the round is reset and the
     * agent state rechecked.
     */
    @Override
    public void stopPlayMessage() {
        if (mCurrentRound != null && mCurrentRound.mRoundType.equals(CHAT_BOT_TTS_QUERY_MSG)) {
            if (mCurrentRound.mStreamPlayer != null) {
                if (mCurrentRound.mStreamPlayer.mPlayerState == ARTCAIChatStreamPlayer.ARTCAIChatStreamState.Playing) {
                    Logger.i("stopPlayMessage");
                    String imStreamer = mCurrentRound != null ? mCurrentRound.imMessageId : null;

                    // The id comes from the first TTSResponse chunk; without it there is nothing
                    // to reject and only local playback stops.
                    if (!TextUtils.isEmpty(imStreamer)) {
                        rejectStreamMessage(imStreamer, 0, "stop play by user", new IARTCAIChatStreamMessageCallback() {
                            @Override
                            public void onFailed(String requestId, int code, String errorMsg) {
                                Logger.e("stopPlayMessage failed, error: " + code);
                                notifyOnErrorOccurs(ARTCAIChatErrorCode.StopPlayMessageFailed.ordinal(), "code:" + code + ", msg:" + errorMsg, "");
                            }
                        });
                    }
                }
                mCurrentRound.mStreamPlayer.stopPlayer();
            }
            resetChatRoundIfNeed();
            checkAgentStateChanged();
        }
    }

    /**
     * Answers for whichever TTS round is current. The reqId argument is not compared, so any
     * playing TTS round yields true.
     */
    @Override
    public boolean isPlayingMessage(String reqId) {
        boolean ret = mCurrentRound != null && mCurrentRound.mStreamPlayer != null && mCurrentRound.mRoundType.equals(CHAT_BOT_TTS_QUERY_MSG) &&
                mCurrentRound.mStreamPlayer.mPlayerState == ARTCAIChatStreamPlayer.ARTCAIChatStreamState.Playing;
        return ret;
    }

    @Override
    public List<String> getVoiceList() {
        return mVoiceIdList;
    }

    @Override
    public String getCurrentVoice() {
        return mCurrentVoice;
    }

    /**
     * Returns null when the code is not Base64 of a JSON object or the config cannot be built from
     * it.
     */
    @Override
    public ARTCAIChatAgentShareConfig parseShareConfig(String shareCode) {
        return parseShareConfigChat(shareCode);
    }

    /**
     * Checks the config and its expiry, then asks the app server for a chat token for the shared
     * agent. On success the callback gets agent info built from the share id and region, together
     * with the token.
     */
    @Override
    public void generateShareAgentChat(ARTCAIChatAgentShareConfig shareConfig, String userId, IARTCAIChatGenerateShareAgentCallback callback) {
        if (shareConfig == null) {
            Logger.e("generateShareAgentChat failed, shareConfig is null");
            if (callback != null) {
                callback.onFailed(new ARTCAIChatError(ARTCAIChatErrorCode.InvalidParam.ordinal(), ""));
            }
            return;
        }

        long current = System.currentTimeMillis();
        // expireTime is compared with System.currentTimeMillis, so it must be epoch milliseconds;
        // an expired config is reported as InvalidParam.
        if (current > shareConfig.expireTime) {
            Logger.e("generateShareAgentChat failed, shareConfig is expired");
            if (callback != null) {
                callback.onFailed(new ARTCAIChatError(ARTCAIChatErrorCode.InvalidParam.ordinal(), ""));
            }
            return;
        }

        if (mAppServerService == null) {
            mAppServerService = new ARTCAICallServiceImpl.AppServerService("https://aiagent-appserver.example");
        }

        if (mAppServerService != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ai_agent_id", shareConfig.shareId);
                jsonObject.put("user_id", userId);
                // The requested token lifetime is in seconds: 60 * 60 = 3600, one hour.
                jsonObject.put("expire", 60 * 60); // set 1 hour
                // A missing region defaults to cn-shanghai. The same default is used for the
                // returned agent info, so the two match.
                jsonObject.put("region", TextUtils.isEmpty(shareConfig.region) ? "cn-shanghai" : shareConfig.region);
                mAppServerService.postAsync("https://aiagent-appserver.example", "/api/v1/aiagent/generateMessageChatToken", null, jsonObject, new IARTCAICallService.IARTCAICallServiceCallback() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        ARTCAIChatAuthToken info = new ARTCAIChatAuthToken(data);

                        if (callback != null) {
                            ARTCAIChatAgentInfo agentInfo = new ARTCAIChatAgentInfo(shareConfig.shareId);
                            agentInfo.region = TextUtils.isEmpty(shareConfig.region) ? "cn-shanghai" : shareConfig.region;
                            callback.onSuccess(agentInfo, info);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        Logger.e("onRequestAuthToken failed: " + msg);

                        if (callback != null) {
                            callback.onFailed(new ARTCAIChatError(code, msg));
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Decodes Base64 with DEFAULT flags, builds a String with the platform default charset, and
     * parses it as a JSON object. Any failure is logged and gives null.
     */
    private ARTCAIChatAgentShareConfig parseShareConfigChat(String config) {
        try {
            byte[] decodedBytes = Base64.decode(config, Base64.DEFAULT);
            String decodedString = new String(decodedBytes);
            JSONObject jsonObject = new JSONObject(decodedString);
            ARTCAIChatAgentShareConfig shareConfig = new ARTCAIChatAgentShareConfig(jsonObject);
            return shareConfig;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("parseShareConfigChat : " + e.getMessage());
        }
        return null;
    }

    /**
     * Connection callbacks from the IM engine map one-to-one onto engine states; after a fresh
     * login, onConnectSuccess is what makes the engine Connected.
     */
    @Override
    public void onConnecting() {
        Logger.i("IM onConnecting");
        setEngineState(ARTCAIChatEngineState.Connecting);
    }

    @Override
    public void onConnectSuccess() {
        Logger.i("IM onConnectSuccess");
        setEngineState(ARTCAIChatEngineState.Connected);
    }

    @Override
    public void onConnectFailed(Error error) {
        Logger.e("IM onConnectFailed, code: " + error.code + ", msg: " + error.msg);
        setEngineState(ARTCAIChatEngineState.ConnectFailed);
    }

    /**
     * The disconnect code picks the reported error: 2 gives KickedOutBySystem, 4 gives
     * KickedByUserReplace, anything else UnknownError. The error is posted before the state
     * becomes Disconnected.
     */
    @Override
    public void onDisconnect(int code) {
        Logger.e("IM onDisconnect, code: " + code);

        ARTCAIChatErrorCode errorCode = ARTCAIChatErrorCode.UnknownError;
        if (code == 2) {
            errorCode = ARTCAIChatErrorCode.KickedOutBySystem;
        } else if (code == 4) {
            errorCode = ARTCAIChatErrorCode.KickedByUserReplace;
        }
        notifyOnErrorOccurs(errorCode.ordinal(), "IM onDisconnect, code: " + code, "");

        setEngineState(ARTCAIChatEngineState.Disconnected);
    }

    /**
     * Asks the app for a fresh token for the current user and hands it back to the IM engine
     * through a supplier lambda. This relies on mUserInfo set by startChat, and nothing happens
     * without an engine callback.
     */
    @Override
    public void onTokenExpired(ImTokenCallback callback) {
        Logger.e("IM onTokenExpired");
        if (mEngineCallback != null) {
            mEngineCallback.onRequestAuthToken(mUserInfo.userId, new IARTCAIChatAuthTokenCallback() {
                @Override
                public void onSuccess(ARTCAIChatAuthToken token) {
                    ImAuth auth = new ImAuth();
                    auth.nonce = token.nonce;
                    auth.role = token.role;
                    auth.timestamp = token.timestamp;
                    auth.token = token.token;
                    callback.onSuccess(() -> auth);
                }
            });
        }
    }

    /**
     * Handles one-to-one messages whose data is JSON with a msgType: CustomMessage passes
     * data.text to the app, Subtitle builds a message from data, and other types are ignored. A
     * body that is not JSON, or lacks msgType, ends in the catch and is only logged.
     */
    @Override
    public void onRecvC2cMessage(ImMessage msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg.data);

            if (jsonObject.getString("msgType") != null) {
                String msgType = jsonObject.getString("msgType");
                if (msgType.equals(CHAT_BOT_CUSTOM_MSG)) {
                    String text = jsonObject.getJSONObject("data").getString("text");
                    notifyOnReceivedCustomMessage(text);
                } else if (msgType.equals(CHAT_BOT_SUBTITLE_MSG)) {
                    ARTCAIChatMessage message = new ARTCAIChatMessage(jsonObject.getJSONObject("data"), mUserInfo.userId, mAgentInfo.agentId);
                    notifyOnReceivedMessage(message);
                }
            }
        } catch (JSONException e) {
            Logger.e("onRecvC2cMessage, msg is not json" + msg.data);
        }
    }

    @Override
    public void onRecvGroupMessage(ImMessage msg, String s) {

    }

    @Override
    public void onDeleteGroupMessage(String subject, String msgId) {

    }

    @Override
    public void onLinkStateEvent(ImLinkStateEvent event) {
        Logger.i("IM onLinkStateEvent, current: " + event.getCurrentState().getValue() + ", previous: " + event.getPreviousState().getValue());
    }

    @Override
    public void onReconnectSuccess(ArrayList<ImGroupInfo> groups) {
        Logger.i("IM onReconnectSuccess");
    }

    /**
     * Only stream messages sent by the current agent are handled. The payload is unframed by
     * ARTCAIChatIMData; a frame that fails to parse leaves the header null and is skipped.
     */
    @Override
    public void onReceiveStreamMessage(ImStreamMessage imStreamMessage) {
        // mAgentInfo is null before startChat and after endChat, so every stream message is
        // dropped then; the sender comparison below needs it.
        if (mAgentInfo == null)
            return;
        // Dispatches on the header msgType to the four reply handlers; unknown types are skipped.
        if (imStreamMessage.getSender().userId.equals(mAgentInfo.agentId)) {
            ARTCAIChatIMData imData = new ARTCAIChatIMData(imStreamMessage.getData().getByteData());

            if (imData.mHeaderInfo != null) {
                try {
                    if (imData.mHeaderInfo.getString("msgType") != null) {
                        if (imData.mHeaderInfo.getString("msgType").equals(CHAT_BOT_TEXT_RESPONSE_MSG)) {
                            onReceiveTextResponse(imData.mHeaderInfo, imStreamMessage.getMessageId());
                        } else if (imData.mHeaderInfo.getString("msgType").equals(CHAT_BOT_ERROR_MSG)) {
                            onReceiveErrorMessage(imData.mHeaderInfo);
                        } else if (imData.mHeaderInfo.getString("msgType").equals(CHAT_BOT_TTS_RESPONSE_MSG)) {
                            onReceiveTTSResponse(imData, imStreamMessage.getMessageId());
                        } else if (imData.mHeaderInfo.getString("msgType").equals(CHAT_BOT_SPEECH_TRANSCRIPTION_MSG)) {
                            onReceiveSpeechTranscriptionResponse(imData.mHeaderInfo, imStreamMessage.getMessageId());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Only logged; outcomes of outgoing streams are handled by the listeners installed when each
     * stream is created.
     */
    @Override
    public void onStreamMessageEnd(String s, int code, int subCode, String errorMsg) {
        Logger.i("IM onStreamMessageEnd, messageId: " + s + ", endCode: " + code + ", subCode: " + subCode + ", subMsg: " + errorMsg);
    }

    /**
     * Node metadata of a multi-node reply: nodeId identifies the node, isEnd says whether that
     * node is complete, and extend is copied to the message. Missing keys keep the defaults.
     */
    private static class ARTCAIChatMessageMetaData {
        public String nodeID;
        public boolean isNodeEnd = false;
        public String extend = "";

        public ARTCAIChatMessageMetaData(JSONObject data) {
            try {
                if (data.has("nodeId")) {
                    nodeID = data.getString("nodeId");
                }

                if (data.has("isEnd")) {
                    isNodeEnd = data.getBoolean("isEnd");
                }

                if (data.has("extend")) {
                    extend = data.getString("extend");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null for a null object, a Success code, or a missing code. AgentNotFound maps to its
     * own error code and any other code to ChatInternalError. The message is the message field
     * when present, else the code itself; for example, {"code":"Busy"} gives ChatInternalError
     * with "Busy".
     */
    private ARTCAIChatError parseError(JSONObject data) {
        if (data == null)
            return null;

        try {
            String code = data.getString("code");
            String message = code;
            if (!code.equals("Success")) {
                if (data.has("message")) {
                    message = data.getString("message");
                }
                if (code.equals("AgentNotFound")) {
                    return new ARTCAIChatError(ARTCAIChatErrorCode.AgentNotFound.ordinal(), message);
                } else {
                    return new ARTCAIChatError(ARTCAIChatErrorCode.ChatInternalError.ordinal(), message);
                }
            }
        } catch (JSONException e) {
            Logger.i("parseError exception");
        }
        return null;
    }

    /**
     * Merges one streamed TextResponse chunk into the agent message of the live text round. Chunks
     * with node metadata go to a per-node message. Thinking-stage text grows reasoningText and
     * other text grows text, while isEnd closes either a node or, at dialogue level, every node
     * and the round. The agent state is rechecked before the updated message is published.
     */
    private void onReceiveTextResponse(JSONObject data, String imMessageId) {
        try {
            boolean hasMetaData = false;
            ARTCAIChatMessageMetaData imsMetaData = null;
            // Node metadata marks a multi-node reply; without it the whole reply is one message
            // keyed by requestId.
            if (data.has("aliImsMetadata")) {
                hasMetaData = true;
                JSONObject imsMetaDataJson = data.getJSONObject("aliImsMetadata");
                imsMetaData = new ARTCAIChatMessageMetaData(imsMetaDataJson);
            }

            ARTCAIChatMessage agentCurrentResponseMsg = null;
            // For nodes "n1" then "n2": the first chunk of n1 matches a cached agent message for
            // this request that has no node id yet, or a new one, and tags it n1. When that match
            // is the round's placeholder it stays the root. The first chunk of n2 finds no match,
            // so a new message is created and joins the round's sub-message list.
            if (hasMetaData && imsMetaData != null && !TextUtils.isEmpty(imsMetaData.nodeID)) {
                agentCurrentResponseMsg = getResponseMessage(data.getString("requestId"), imsMetaData);
                // The node's id and extend are copied onto the message, so a message claimed from
                // the untagged cache entry carries them too.
                agentCurrentResponseMsg.nodeID = imsMetaData.nodeID;
                agentCurrentResponseMsg.extend = imsMetaData.extend;

                //multi subtitle
                addSubChatMessageToRoundIfNeed(agentCurrentResponseMsg);
            } else {
                agentCurrentResponseMsg = getResponseMessage(data.getString("requestId"));
            }

            // The sender is set on every chunk so that a message created fresh by the lookup is
            // attributed to the agent.
            agentCurrentResponseMsg.senderId = mAgentInfo.agentId;

            // Chunks are applied only while a text round with the same requestId is live; chunks
            // arriving after that round was reset or replaced are not merged.
            if (mCurrentRound != null && mCurrentRound.mRoundType.equals(CHAT_BOT_TEXT_QUERY_MSG) && agentCurrentResponseMsg.requestId.equals(mCurrentRound.mRequestId)) {
                mCurrentRound.imMessageId = imMessageId;
                // userDialogueId, userTime, agentDialogueId and text are read with getString or
                // getLong, so a chunk missing any of them throws and is dropped through the catch.
                if (!TextUtils.isEmpty(data.getString("userDialogueId"))) {
                    if (mCurrentRound.mUserCurrentMsg != null)
                        mCurrentRound.mUserCurrentMsg.dialogueId = data.getString("userDialogueId");
                }
                // userTime arrives in milliseconds and sendTime is kept in seconds; for example,
                // 5000 becomes 5.
                long time = data.getLong("userTime") / 1000;
                if (mCurrentRound.mUserCurrentMsg != null)
                    mCurrentRound.mUserCurrentMsg.sendTime = time;
                notifyUserMessageUpdated(mCurrentRound.mUserCurrentMsg);

                if (!TextUtils.isEmpty(data.getString("agentDialogueId"))) {
                    agentCurrentResponseMsg.dialogueId = data.getString("agentDialogueId");
                }
                agentCurrentResponseMsg.messageType = ARTCAIChatMessageType.Text;

                // During the thinking stage, text goes to reasoningText and the message stays
                // Printing, which checkAgentStateChanged reports as Replaying.
                if (data.has("stage") && data.getString("stage").equals("thinking")) {
                    agentCurrentResponseMsg.reasoningText = agentCurrentResponseMsg.reasoningText + data.getString("text");
                    agentCurrentResponseMsg.isReasoningEnd = false;
                    agentCurrentResponseMsg.messageState = ARTCAIChatMessageState.Printing;
                    agentCurrentResponseMsg.isEnd = false;
                    agentCurrentResponseMsg.isDialogueEnd = false;
                } else {
                    // The first non-thinking chunk marks reasoning as finished, provided some
                    // reasoning text was received.
                    if (!TextUtils.isEmpty(agentCurrentResponseMsg.reasoningText) && !agentCurrentResponseMsg.isReasoningEnd)
                        agentCurrentResponseMsg.isReasoningEnd = true;

                    agentCurrentResponseMsg.text = agentCurrentResponseMsg.text + data.getString("text");

                    // A chunk without isEnd leaves the message's state and end flags as the
                    // previous chunk set them.
                    if (data.has("isEnd")) {
                        // A dialogue-level end finishes this message, the root if still open, and
                        // every sub-message of another node. It then resets the round, so the
                        // state check that follows reports Listening.
                        if (data.getBoolean("isEnd")) {
                            agentCurrentResponseMsg.messageState = ARTCAIChatMessageState.Finished;
                            agentCurrentResponseMsg.isEnd = true;
                            agentCurrentResponseMsg.isDialogueEnd = true;

                            // a root message within multi-subtitle mode
                            if (hasMetaData) {
                                if (mCurrentRound.mAgentCurrentResponseMsg != null && !mCurrentRound.mAgentCurrentResponseMsg.isDialogueEnd) {
                                    mCurrentRound.mAgentCurrentResponseMsg.isEnd = true;
                                    mCurrentRound.mAgentCurrentResponseMsg.isDialogueEnd = true;
                                    mCurrentRound.mAgentCurrentResponseMsg.messageState = ARTCAIChatMessageState.Finished;
                                    notifyOnReceivedMessage(mCurrentRound.mAgentCurrentResponseMsg);
                                }
                            }

                            // Node messages other than the one ending here are closed and
                            // published; the ending one is published with the general notification
                            // below.
                            if (mCurrentRound.mAgentCurrentResponseSubMsgList.size() > 0) {
                                for (int i = 0; i < mCurrentRound.mAgentCurrentResponseSubMsgList.size(); i++) {
                                    ARTCAIChatMessage message = mCurrentRound.mAgentCurrentResponseSubMsgList.get(i);
                                    if (!message.nodeID.equals(agentCurrentResponseMsg.nodeID)) {
                                        message.isEnd = true;
                                        message.isDialogueEnd = true;
                                        message.messageState = ARTCAIChatMessageState.Finished;

                                        notifyOnReceivedMessage(message);
                                    }
                                }
                            }

                            resetChatRoundIfNeed();
                        } else {
                            // Without a dialogue end, a node-level end finishes just that node
                            // while the dialogue continues; replies without metadata stay
                            // Printing.
                            if (hasMetaData && imsMetaData != null) {
                                //multi subtitle
                                agentCurrentResponseMsg.isEnd = imsMetaData.isNodeEnd;
                            } else {
                                agentCurrentResponseMsg.isEnd = false;
                            }
                            if (agentCurrentResponseMsg.isEnd) {
                                agentCurrentResponseMsg.messageState = ARTCAIChatMessageState.Finished;
                            } else {
                                agentCurrentResponseMsg.messageState = ARTCAIChatMessageState.Printing;
                            }
                            agentCurrentResponseMsg.isDialogueEnd = false;
                        }
                    }
                }
                // Run before publishing, so the agent-state change is posted ahead of the message
                // update.
                checkAgentStateChanged();
                notifyOnReceivedMessage(agentCurrentResponseMsg);
            }
        } catch (JSONException e) {
            Logger.i("onReceiveTextResponse exception");
        }
    }

    /**
     * Plays streamed TTS audio for the live TTS round. The first accepted chunk reads format,
     * sampleRate, channels and bitDepth from its header and starts a player. Later chunks push
     * their body, and a header isEnd tells the player that no more data follows.
     */
    private void onReceiveTTSResponse(ARTCAIChatIMData imData, String messageId) {
        try {
            // Audio is accepted only for the live TTS round and its requestId; chunks for a
            // stopped or replaced playback are dropped.
            if (mCurrentRound != null && mCurrentRound.mRoundType.equals(CHAT_BOT_TTS_QUERY_MSG) && mCurrentRound.mRequestId.equals(imData.mHeaderInfo.getString("requestId"))) {
                byte[] audioData = imData.mBodyInfo;
                mCurrentRound.imMessageId = messageId;

                if (mCurrentRound.mStreamPlayer == null) {
                    String format = imData.mHeaderInfo.getString("format");
                    int sampleRate = imData.mHeaderInfo.getInt("sampleRate");

                    int channels = imData.mHeaderInfo.getInt("channels");
                    int bitDepth = imData.mHeaderInfo.getInt("bitDepth");

                    if (format != null && format.equals("pcm")) {
                        // bitDepth 16 selects Int16 samples; any other value selects Float32.
                        ARTCAIChatStreamPlayer player = new ARTCAIChatStreamPlayer(mContext, sampleRate, channels, bitDepth == 16 ? ARTCAIChatStreamPlayer.ARTCAIChatStreamDataType.Int16 : ARTCAIChatStreamPlayer.ARTCAIChatStreamDataType.Float32);
                        player.setStreamPlayerCallback(mAIChatPlayerCallback);
                        mCurrentRound.mStreamPlayer = player;
                        player.startPlayer();
                    } else {
                        Logger.e("unsupport format");
                        // For any format other than pcm, the agent's stream is cancelled with code
                        // -1 and playback is torn down through stopPlayMessage, which also resets
                        // the round.
                        mCurrentRound.cancel(-1, "unsupport format");
                        stopPlayMessage();
                        return;
                    }
                }

                // isEnd is read from every TTS header; a header without it throws and the chunk is
                // dropped.
                boolean isEnd = imData.mHeaderInfo.getBoolean("isEnd");
                if (audioData != null && audioData.length > 0) {
                    mCurrentRound.mStreamPlayer.pushPlayData(audioData);
                }

                if (isEnd) {
                    mCurrentRound.mStreamPlayer.finishPushPlayData();
                }
            }
        } catch (JSONException e) {
            Logger.e("onReceiveTTSResponse exception");
        }
    }

    /**
     * Tracks the agent's transcription of the recorded speech, replacing mASRResult with each
     * chunk's text rather than appending. On the final chunk the transcript becomes a finished
     * user message. When the transcript or attachments are non-empty, onSendTextMessageSuccess
     * turns the speech round into a text round with the same requestId, so the agent's
     * TextResponse is accepted. The stored finish callback is then told.
     */
    private void onReceiveSpeechTranscriptionResponse(JSONObject data, String messageId) {

        try {
            String requestId = data.getString("requestId");
            if (requestId != null) {
                if (mCurrentRound != null && mCurrentRound.mRoundType.equals(CHAT_BOT_SPEECH_QUERY_MSG) && requestId.equals(mCurrentRound.mRequestId)) {

                    mCurrentRound.imMessageId = messageId;
                    mCurrentRound.mASRResult = data.getString("text");
                    // isEnd is required here too; intermediate chunks only update the stored
                    // transcript.
                    if (data.getBoolean("isEnd")) {
                        ARTCAIChatMessage message = new ARTCAIChatMessage(requestId, mUserInfo.userId, ARTCAIChatMessageState.Finished, mCurrentRound.mASRResult);
                        message.isEnd = true;
                        if (mCurrentRound.mVoiceAttachmentUploader != null && mCurrentRound.mVoiceAttachmentUploader.getAttachmentList().size() > 0) {
                            message.attachmentList = mCurrentRound.mVoiceAttachmentUploader.getAttachmentList();
                        }
                        // This resets the speech round, cancelling its stream, before any text
                        // round for the same requestId is opened.
                        onSendTextMessageSuccess(message);
                        if (mVoiceFinshCallback != null) {
                            mVoiceFinshCallback.onSuccess(message);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            Logger.e("onReceiveSpeechTranscriptionResponse exception");
        }
    }

    /**
     * Asks the IM engine to reject an incoming stream, with the code narrowed to a byte. An empty
     * id fails at once with code 0, and both outcomes report an empty requestId to the callback.
     */
    private void rejectStreamMessage(String imStreamer, int code, String errorMsg, IARTCAIChatStreamMessageCallback streamMessageCallback) {
        if (TextUtils.isEmpty(imStreamer)) {
            if (streamMessageCallback != null) {
                streamMessageCallback.onFailed("", 0, "streamId is null");
            }
            return;
        }
        ImRejectStreamMessageReq req = new ImRejectStreamMessageReq.Builder(imStreamer, ImStreamReceiverType.REGISTER_URL).rejectCode((byte) code).rejectMsg("interruption by user").build();
        AliVCIMEngine.instance().getMessageManager().rejectStreamMessage(req, new ImSdkCallback() {
            @Override
            public void onSuccess() {
                if (streamMessageCallback != null) {
                    streamMessageCallback.onSuccess("", imStreamer);
                }
            }

            @Override
            public void onFailure(Error error) {
                Logger.e("rejectStreamMessage failed , streamId: " + imStreamer + ", errorCode: " + error.code + ", errorMsg: " + error.msg);
                if (streamMessageCallback != null) {
                    streamMessageCallback.onFailed("", error.code, error.msg);
                }
            }
        });
    }

    /**
     * Handles an agent error reply. If it targets the live text round, the affected messages are
     * marked Failed, the round is reset and the agent state rechecked. Separately, any parsed
     * error is reported as AgentError for the requestId.
     */
    private void onReceiveErrorMessage(JSONObject data) {
        try {
            Logger.i("onReceiveErrorMessage :" + data.toString());
            String requestId = data.getString("requestId");
            // Parsed up front, so the error report at the end does not depend on whether a round
            // matched.
            ARTCAIChatError error = parseError(data);

            if (requestId != null) {
                // Errors for speech or TTS rounds do not change those rounds here; they surface
                // only through the AgentError notification below.
                if (mCurrentRound != null && mCurrentRound.mRequestId.equals(requestId) && mCurrentRound.mRoundType.equals(CHAT_BOT_TEXT_QUERY_MSG)) {
                    boolean hasMetaData = false;
                    ARTCAIChatMessageMetaData imsMetaData = null;
                    if (data.has("aliImsMetadata")) {
                        hasMetaData = true;
                        JSONObject imsMetaDataJson = data.getJSONObject("aliImsMetadata");
                        imsMetaData = new ARTCAIChatMessageMetaData(imsMetaDataJson);
                    }

                    ARTCAIChatMessage agentCurrentResponseMsg;
                    if (hasMetaData && imsMetaData != null && !TextUtils.isEmpty(imsMetaData.nodeID)) {
                        agentCurrentResponseMsg = getResponseMessage(requestId, imsMetaData);
                    } else {
                        agentCurrentResponseMsg = getResponseMessage(requestId);
                    }
                    agentCurrentResponseMsg.messageState = ARTCAIChatMessageState.Failed;

                    // a root message within multi-subtitle mode
                    if (hasMetaData) {
                        // With node metadata, the root is failed too when it belongs to another
                        // node and has not ended.
                        if (mCurrentRound.mAgentCurrentResponseMsg != null && !mCurrentRound.mAgentCurrentResponseMsg.isEnd && !TextUtils.equals(mCurrentRound.mAgentCurrentResponseMsg.nodeID, agentCurrentResponseMsg.nodeID)) {
                            mCurrentRound.mAgentCurrentResponseMsg.messageState = ARTCAIChatMessageState.Failed;
                            notifyOnReceivedMessage(mCurrentRound.mAgentCurrentResponseMsg);
                        }
                    }

                    if (mCurrentRound.mAgentCurrentResponseSubMsgList.size() > 0) {
                        for (ARTCAIChatMessage message : mCurrentRound.mAgentCurrentResponseSubMsgList) {
                            if (!message.isEnd && !message.nodeID.equals(agentCurrentResponseMsg.nodeID)) {
                                message.messageState = ARTCAIChatMessageState.Failed;
                                notifyOnReceivedMessage(message);
                            }
                        }
                    }

                    // Reset before the state check, so the agent state returns to Listening before
                    // the failed message is published.
                    resetChatRoundIfNeed();

                    checkAgentStateChanged();

                    notifyOnReceivedMessage(agentCurrentResponseMsg);
                }
            }

            // Reported even when no round matched; a Success code yields no error and so no
            // notification.
            if (error != null) {
                notifyOnErrorOccurs(ARTCAIChatErrorCode.AgentError.ordinal(), error.errorMsg, requestId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the agent message for this requestId in the cache or creates an empty Printing one and
     * caches it, so later chunks append to the same object.
     */
    private ARTCAIChatMessage getResponseMessage(String requestId) {
        for (ARTCAIChatMessage msg : mMessageList) {
            if (msg.requestId.equals(requestId) && msg.senderId.equals(mAgentInfo.agentId)) {

                return msg;
            }
        }
        ARTCAIChatMessage message = new ARTCAIChatMessage(requestId, mAgentInfo.agentId, ARTCAIChatMessageState.Printing, "");
        mMessageList.add(message);
        return message;
    }

    private ARTCAIChatMessage getResponseMessage(String requestId, ARTCAIChatMessageMetaData metaData) {
        for (ARTCAIChatMessage msg : mMessageList) {
            if (msg.requestId.equals(requestId) && msg.senderId.equals(mAgentInfo.agentId)) {
                // A cached agent message matches when it has no node id yet, so the first node
                // claims it, or when its node equals this one. Otherwise a new node message is
                // created with the node's id and extend.
                if (TextUtils.isEmpty(msg.nodeID) || (msg.nodeID != null && msg.nodeID.equals(metaData.nodeID))) {
                    return msg;
                }
            }
        }
        ARTCAIChatMessage message = new ARTCAIChatMessage(requestId, mAgentInfo.agentId, ARTCAIChatMessageState.Printing, "");
        message.nodeID = metaData.nodeID;
        message.extend = metaData.extend;
        mMessageList.add(message);
        return message;
    }

    /**
     * Unlike the response lookups, a newly created user message is not cached here;
     * onSendTextMessageSuccess adds it.
     */
    private ARTCAIChatMessage getRequestMessage(String requestId, String text) {
        for (ARTCAIChatMessage msg : mMessageList) {
            if (msg.requestId.equals(requestId) && msg.senderId.equals(mUserInfo.userId)) {
                msg.text = text;
                return msg;
            }
        }

        ARTCAIChatMessage message = new ARTCAIChatMessage(requestId, text);
        return message;
    }

    /**
     * Registers a node message with the live round: the first becomes the root when none exists,
     * and a node different from the root's is added to the sub-message list once. Messages without
     * a node id, or for another request, are ignored.
     */
    private void addSubChatMessageToRoundIfNeed(ARTCAIChatMessage newMessage) {
        if (TextUtils.isEmpty(newMessage.nodeID))
            return;

        if (mCurrentRound != null && mCurrentRound.mRequestId.equals(newMessage.requestId)) {
            if (mCurrentRound.mAgentCurrentResponseMsg == null) {
                mCurrentRound.mAgentCurrentResponseMsg = newMessage;
            } else {
                if (!TextUtils.isEmpty(mCurrentRound.mAgentCurrentResponseMsg.nodeID) && !newMessage.nodeID.equals(mCurrentRound.mAgentCurrentResponseMsg.nodeID)) {
                    boolean bFind = false;
                    for (ARTCAIChatMessage message : mCurrentRound.mAgentCurrentResponseSubMsgList) {
                        if (message.nodeID != null && message.nodeID.equals(newMessage.nodeID)) {
                            bFind = true;
                            break;
                        }
                    }
                    if (!bFind) {
                        mCurrentRound.mAgentCurrentResponseSubMsgList.add(newMessage);
                    }
                }
            }
        }
    }

    /**
     * Cancels and clears the shared stream through the round and stops its recorder. The TTS
     * player is not stopped here, which is why stopPlayMessage stops it before calling this.
     */
    private void resetChatRoundIfNeed() {
        if (mCurrentRound != null) {
            mCurrentRound.cancel();
            mCurrentRound.resetStreamRecorderIfNeed();
        }
        mCurrentRound = null;
    }

    /**
     * Reaching Connected triggers the one-time voice list fetch. The notification carries the old
     * state, but it runs later on the main thread, by which time mEngineState already holds the
     * new one.
     */
    private void setEngineState(ARTCAIChatEngineState engineState) {
        if (engineState == ARTCAIChatEngineState.Connected) {
            fetchVoiceList();
        }
        // Notified before assignment so the pair reflects the transition; setting the same state
        // again is still announced.
        notifyOnEngineStateChange(mEngineState, engineState);
        mEngineState = engineState;
    }

    /**
     * appId, appSign and token must all be non-empty. The IM engine is uninitialized and
     * initialized again with this config, and listeners are attached before login so connection
     * callbacks reach this engine. Login success is only logged; Connected comes from
     * onConnectSuccess.
     */
    private void loginIM(ARTCAIChatAuthToken tokenInfo) {
        if (!TextUtils.isEmpty(tokenInfo.appId) && !TextUtils.isEmpty(tokenInfo.appSign) && !TextUtils.isEmpty(tokenInfo.token)) {
            ImSdkConfig config = new ImSdkConfig();
            config.deviceId = mUserInfo.deviceId;
            config.appId = tokenInfo.appId;
            config.appSign = tokenInfo.appSign;
            config.areaCode = getIMAreaCode();

            // Reinitializing first lets the new appId, appSign and area code take effect even when
            // the engine was set up before.
            AliVCIMEngine.instance().unInit();
            AliVCIMEngine.instance().init(mContext, config);
            AliVCIMEngine.instance().addSdkListener(this);
            AliVCIMEngine.instance().getMessageManager().addMessageListener(this);

            //login
            ImLoginReq req = new ImLoginReq();
            req.user.userId = mUserInfo.userId;
            req.userAuth = new ImAuth();
            req.userAuth.nonce = tokenInfo.nonce;
            req.userAuth.role = tokenInfo.role;
            req.userAuth.timestamp = tokenInfo.timestamp;
            req.userAuth.token = tokenInfo.token;

            // Connecting is announced before login begins; the IM engine's own onConnecting may
            // announce it again.
            setEngineState(ARTCAIChatEngineState.Connecting);
            AliVCIMEngine.instance().login(req, new ImSdkCallback() {
                @Override
                public void onSuccess() {
                    Logger.i("IM log success");
                }

                @Override
                public void onFailure(Error error) {
                    Logger.e("IM log failed:" + error.code);
                    setEngineState(ARTCAIChatEngineState.ConnectFailed);
                    notifyOnErrorOccurs(ARTCAIChatErrorCode.InvalidAuthInfo.ordinal(), error.msg, null);
                }
            });
        } else {
            Logger.e("invalid appId or appSign");
            setEngineState(ARTCAIChatEngineState.ConnectFailed);
            notifyOnErrorOccurs(ARTCAIChatErrorCode.InvalidAuthInfo.ordinal(), "invalid appId or appSign", null);
        }
    }

    /**
     * AUTO picks by agent region: an empty region or one starting with "cn" gives DEFAULT, any
     * other region SEA. The fixed CN and OVERSEA environments ignore the region, and any other
     * environment keeps DEFAULT.
     */
    private ImAreaCode getIMAreaCode() {
        ImAreaCode areaCode = ImAreaCode.DEFAULT;
        if (ARTCAICallBase.sdkEnv == ARTCAICallBase.ARTCAICallSDKEnv.AUTO) {
            if (TextUtils.isEmpty(mAgentInfo.region) || mAgentInfo.region.startsWith("cn")) {
                areaCode = ImAreaCode.DEFAULT;
            } else {
                areaCode = ImAreaCode.SEA;
            }
        } else if (ARTCAICallBase.sdkEnv == ARTCAICallBase.ARTCAICallSDKEnv.CN) {
            areaCode = ImAreaCode.CN;
        } else if (ARTCAICallBase.sdkEnv == ARTCAICallBase.ARTCAICallSDKEnv.OVERSEA) {
            areaCode = ImAreaCode.SEA;
        }
        return areaCode;
    }

    /**
     * Creates a stream only when none exists and sends the framed JSON in one call as soon as it
     * is created. The callback learns the outcome when the stream ends, with the requestId read
     * back from the header.
     */
    private void sendIMStreamTextMessage(JSONObject paramData, IARTCAIChatStreamMessageCallback streamMessageCallback) {
        if (mStreamMessageSender.mImStreamSender == null) {
            ImCreateStreamMessageReq req = new ImCreateStreamMessageReq.Builder(mAgentInfo.agentId)
                    .receiverType(ImStreamReceiverType.REGISTER_URL)
                    .dataType(ImStreamDataType.FILE)
                    .listener(new ImStreamSender.OnStreamListener() {
                        @Override
                        public void onStreamEnd(String streamId, int endCode, int subCode, String subMsg) {
                            // Only endCode 0 counts as success; any other end code becomes a
                            // failure carrying the subCode and subMsg.
                            if (endCode == 0 && streamMessageCallback != null) {
                                try {
                                    streamMessageCallback.onSuccess(paramData.getString("requestId"), streamId);
                                } catch (JSONException e) {
                                    Logger.i("onStreamEnd get requestId failed，streamId: " + streamId);
                                }
                            } else {
                                Logger.i("onStreamEnd failed, endCode:" + endCode + ", subCode:" + subCode + ", subMsg:" + subMsg + ", streamId:" + streamId);
                                if (streamMessageCallback != null) {
                                    try {
                                        streamMessageCallback.onFailed(paramData.getString("requestId"), endCode, "subCode:" + subCode + ", subMsg:" + subMsg);
                                    } catch (JSONException e) {
                                        Logger.e("onStreamEnd get requestId failed，streamId: " + streamId);
                                    }
                                }
                            }
                        }
                    }).build();

            AliVCIMEngine.instance().getMessageManager().createStreamMessage(req, new ImSdkValueCallback<ImStreamSender>() {
                @Override
                public void onSuccess(ImStreamSender imStreamSender) {
                    mStreamMessageSender.mImStreamSender = imStreamSender;
                    ARTCAIChatIMData imData = new ARTCAIChatIMData(paramData, null);
                    try {
                        byte[] sendData = imData.toSendData();
                        mStreamMessageSender.mImStreamSender.sendByteData(sendData, sendData.length, true);
                    } catch (IOException e) {
                        Logger.e("create stream message failed");
                    }
                }

                @Override
                public void onFailure(Error error) {
                    Logger.e("createStreamMessage failed, error: " + error.toString());
                    if (streamMessageCallback != null) {
                        try {
                            streamMessageCallback.onFailed(paramData.getString("requestId"), ARTCAIChatErrorCode.SendMessageFailed.ordinal(), "code:" + error.code + ", msg:" + error.msg);
                        } catch (JSONException e) {
                            Logger.e("get requestId failed");
                        }
                    }
                }
            });
        }
    }

    /**
     * Creates a stream only when none exists. Success is reported as soon as the stream is
     * created; failure is reported on creation or when the stream later ends with a nonzero code.
     * paramData is passed back unchanged as the requestId.
     */
    private void sendIMStreamVoiceMessage(String paramData, IARTCAIChatStreamMessageCallback streamMessageCallback) {
        if (mStreamMessageSender.mImStreamSender == null) {
            ImCreateStreamMessageReq req = new ImCreateStreamMessageReq.Builder(mAgentInfo.agentId)
                    .receiverType(ImStreamReceiverType.REGISTER_URL)
                    .dataType(ImStreamDataType.FILE)
                    .listener(new ImStreamSender.OnStreamListener() {
                        @Override
                        public void onStreamEnd(String streamId, int endCode, int subCode, String subMsg) {
                            if (endCode != 0) {
                                if (streamMessageCallback != null) {
                                    if (streamMessageCallback != null) {
                                        streamMessageCallback.onFailed(paramData, endCode, "subCode:" + subCode + ", subMsg:" + subMsg);
                                    }
                                }
                            }
                        }
                    }).build();

            AliVCIMEngine.instance().getMessageManager().createStreamMessage(req, new ImSdkValueCallback<ImStreamSender>() {
                @Override
                public void onSuccess(ImStreamSender imStreamSender) {
                    mStreamMessageSender.mImStreamSender = imStreamSender;
                    streamMessageCallback.onSuccess(paramData, imStreamSender.getStreamId());
                }

                @Override
                public void onFailure(Error error) {
                    Logger.e("create message failed: errorCode=" + error.code + ", errorMsg=" + error.msg);
                    if (streamMessageCallback != null) {
                        streamMessageCallback.onFailed(paramData, ARTCAIChatErrorCode.SendMessageFailed.ordinal(), "code:" + error.code + ", msg:" + error.msg);
                    }
                }
            });
        }
    }

    /**
     * Sends a JSON control request to the agent as a forwarded custom message and parses the reply
     * data as JSON. A Success or ChatLogNotFound code passes the whole reply on as success; any
     * other code fails with ChatInternalError and the reply's message. A reply that is not JSON is
     * only logged.
     */
    private void sendIMControllerMessage(String reqId, JSONObject paramData, IARTCAIChatControllerMessageCallback controlMessageCallback) {
        ImForwardMessageReq req = new ImForwardMessageReq.Builder(mAgentInfo.agentId, paramData.toString()).build();
        AliVCIMEngine.instance().getMessageManager().forwardCustomMessage(req, new ImSdkValueCallback<ImForwardMessageRsp>() {
            @Override
            public void onSuccess(ImForwardMessageRsp imForwardMessageRsp) {
                if (controlMessageCallback != null) {
                    String data = imForwardMessageRsp.getData();
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String code = jsonObject.getString("code");
                        // ChatLogNotFound is treated as success, so an empty history or an already
                        // missing dialogue is not reported as an error.
                        if (code != null && (code.equals("Success") || code.equals("ChatLogNotFound"))) {
                            controlMessageCallback.onSuccess(reqId, jsonObject);
                        } else {
                            controlMessageCallback.onFailed(reqId, ARTCAIChatErrorCode.ChatInternalError.ordinal(), jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        Logger.e("sendIMControllerMessage parase json failed");
                    }
                }
            }

            @Override
            public void onFailure(Error error) {
                if (controlMessageCallback != null) {
                    controlMessageCallback.onFailed(reqId, error.code, error.msg);
                }
            }
        });
    }

    /**
     * Replaces the round with a TTS round whose playing message is the one being spoken, keyed by
     * the TTS query's requestId.
     */
    private void onSendTTSQueryMessageSuccess(ARTCAIChatMessage message, String requestId) {
        resetChatRoundIfNeed();
        mCurrentRound = new ARTCAIChatRound(CHAT_BOT_TTS_QUERY_MSG, null, message, requestId);
    }

    /**
     * Caches the sent user message. When it has text or attachments, it creates a Transfering
     * agent placeholder and a text round waiting for the reply; the placeholder is not Printing,
     * so the agent state becomes Thinking. attachmentList must not be null.
     */
    private void onSendTextMessageSuccess(ARTCAIChatMessage message) {
        mMessageList.add(message);
        // Text or at least one attachment is needed; an empty transcript with no attachments opens
        // no round and leaves the agent state alone.
        boolean fileCountLargeZero = message.attachmentList.size() > 0 ? true : false;
        if (!TextUtils.isEmpty(message.text) || fileCountLargeZero) {
            ARTCAIChatMessage agentMessage = new ARTCAIChatMessage(message.requestId, "");
            agentMessage.messageType = ARTCAIChatMessageType.Text;
            agentMessage.senderId = mAgentInfo.agentId;
            agentMessage.messageState = ARTCAIChatMessageState.Transfering;

            resetChatRoundIfNeed();
            mCurrentRound = new ARTCAIChatRound(CHAT_BOT_TEXT_QUERY_MSG, message, agentMessage, agentMessage.requestId);

            checkAgentStateChanged();
            notifyOnReceivedMessage(agentMessage);
            mMessageList.add(agentMessage);
        }
    }

    /**
     * Derives the agent state from the round's reply message: Printing gives Replaying; Failed,
     * Interrupted or Finished give Listening; any other state gives Thinking. No round, or a round
     * without a reply message, gives Listening. Only a change is announced.
     */
    private void checkAgentStateChanged() {
        ARTCAIChatAgentState newState = mAgentState;
        ARTCAIChatMessage currentMsg = null;
        if (mCurrentRound != null && mCurrentRound.mAgentCurrentResponseMsg != null) {
            currentMsg = mCurrentRound.mAgentCurrentResponseMsg;
            // Transfering, the state of a fresh placeholder, falls to the Thinking branch.
            if (currentMsg.messageState != ARTCAIChatMessageState.Failed && currentMsg.messageState != ARTCAIChatMessageState.Interrupted && currentMsg.messageState != ARTCAIChatMessageState.Finished) {
                if (currentMsg.messageState == ARTCAIChatMessageState.Printing) {
                    newState = ARTCAIChatAgentState.Replaying;
                } else {
                    newState = ARTCAIChatAgentState.Thinking;
                }
            } else {
                newState = ARTCAIChatAgentState.Listening;
            }
        } else {
            newState = ARTCAIChatAgentState.Listening;
        }

        // Nothing is posted when the state is unchanged; the requestId is empty when there is no
        // reply message.
        if (mAgentState != newState) {
            notifyOnAgentResponseStateChange(newState, currentMsg == null ? "" : currentMsg.requestId);
        }
    }

    /**
     * Asks the agent to describe itself and copies messageChat.voiceIdList from the reply's
     * templateConfig into mVoiceIdList. For example, a templateConfig of
     * {"messageChat":{"voiceIdList":["v1","v2"]}} yields ["v1","v2"]. Nothing happens before
     * startChat has set the agent.
     */
    private void fetchVoiceList() {
        if (mAgentInfo == null) {
            return;
        }

        // The flag is set first, so a second Connected before the reply arrives sends no duplicate
        // request.
        if (!hasFetchVoiceList) {
            hasFetchVoiceList = true;
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("msgType", CHAT_BOT_DESCRIBE_AI_AGENT_MSG);
                String region = TextUtils.isEmpty(mAgentInfo.region) ? "" : mAgentInfo.region;
                jsonObject.put("region", region);
                String requestId = UUID.randomUUID().toString();
                jsonObject.put("requestId", requestId);
                jsonObject.put("aiAgentId", mAgentInfo.agentId);

                sendIMControllerMessage(requestId, jsonObject, new IARTCAIChatControllerMessageCallback() {
                    @Override
                    public void onSuccess(String respid, JSONObject data) {
                        if (requestId.equals(respid)) {
                            try {
                                if (data.has("templateConfig")) {
                                    // templateConfig is itself a JSON-encoded string, so it is
                                    // read as text and parsed a second time.
                                    JSONObject templateConfig = new JSONObject(data.optString("templateConfig"));
                                    if (templateConfig.has("messageChat")) {
                                        JSONObject messageChat = templateConfig.getJSONObject("messageChat");
                                        if (messageChat != null && messageChat.has("voiceIdList")) {
                                            JSONArray voiceIdList = messageChat.getJSONArray("voiceIdList");
                                            // The list is cleared only when a new voiceIdList is
                                            // present, so a reply without one keeps the current
                                            // entries.
                                            mVoiceIdList.clear();
                                            for (int i = 0; i < voiceIdList.length(); i++) {
                                                String voiceId = (String) voiceIdList.get(i);
                                                mVoiceIdList.add(voiceId);
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailed(String respid, int errorCode, String errorMsg) {
                        Logger.i("fetchVoiceList failed, errorCode " + errorCode + ", errorMsg " + errorMsg);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds the one IM stream the engine uses at a time. createIMStreamMessage makes a new stream
     * only when none exists, and the stream is released (cancelled and cleared) after it ends or
     * fails to be created.
     */
    private class ARTCAIChatStreamSender {
        private ImStreamSender mImStreamSender;
        private String requestId;
        private IARTCAIChatStreamMessageCallback streamMessageCreateCallback;
        private IARTCAIChatStreamMessageCallback streamMessageSendCallback;

        /**
         * The end listener reads requestId and streamMessageSendCallback from this object when the
         * stream ends, not when it was created, so they reflect whichever request assigned them
         * last.
         */
        private void createIMStreamMessage() {
            if (mImStreamSender == null) {
                ImCreateStreamMessageReq req = new ImCreateStreamMessageReq.Builder(mAgentInfo.agentId)
                        .receiverType(ImStreamReceiverType.REGISTER_URL)
                        .dataType(ImStreamDataType.FILE)
                        .listener(new ImStreamSender.OnStreamListener() {
                            @Override
                            public void onStreamEnd(String streamId, int endCode, int subCode, String subMsg) {
                                if (endCode == 0 && streamMessageSendCallback != null) {
                                    streamMessageSendCallback.onSuccess(requestId, streamId);
                                } else {
                                    Logger.i("onStreamEnd failed, endCode:" + endCode + ", subCode:" + subCode + ", subMsg:" + subMsg + ", streamId:" + streamId);
                                    if (streamMessageSendCallback != null) {
                                        streamMessageSendCallback.onFailed(requestId, endCode, "subCode:" + subCode + ", subMsg:" + subMsg);
                                    }
                                }
                                // Releasing after every end empties the slot, so the next request
                                // can create a new stream.
                                releaseIMStreamMessage();
                            }
                        }).build();

                AliVCIMEngine.instance().getMessageManager().createStreamMessage(req, new ImSdkValueCallback<ImStreamSender>() {
                    @Override
                    public void onSuccess(ImStreamSender imStreamSender) {
                        // The sender is stored before the create callback runs, because that
                        // callback sends through mImStreamSender.
                        mImStreamSender = imStreamSender;
                        if (streamMessageCreateCallback != null) {
                            streamMessageCreateCallback.onSuccess(requestId, imStreamSender.getStreamId());
                        }
                    }

                    @Override
                    public void onFailure(Error error) {
                        Logger.e("createStreamMessage failed, error: " + error.toString());
                        if (streamMessageCreateCallback != null) {
                            streamMessageCreateCallback.onFailed(requestId, ARTCAIChatErrorCode.SendMessageFailed.ordinal(), "code:" + error.code + ", msg:" + error.msg);
                        }
                        releaseIMStreamMessage();
                    }
                });
            }
        }

        private void releaseIMStreamMessage() {
            if (mImStreamSender != null) {
                mImStreamSender.cancel();
                mImStreamSender = null;
            }
        }
    }

    /**
     * One exchange with the agent. Text rounds keep the user message and the agent reply, with
     * nodes after the root in the sub-message list. TTS rounds keep the message being played and
     * their player. Speech rounds keep the recorder, the attachments and the latest transcript.
     */
    private class ARTCAIChatRound {
        private ARTCAIChatMessage mUserCurrentMsg;
        private ARTCAIChatMessage mAgentCurrentPlayingMsg;
        private ARTCAIChatMessage mAgentCurrentResponseMsg;

        private List<ARTCAIChatMessage> mAgentCurrentResponseSubMsgList = new ArrayList<>();

        private String mRoundType;
        private ARTCAIChatStreamRecorder mStreamRecorder;
        private ARTCAIChatStreamPlayer mStreamPlayer;
        private String mASRResult = "";
        private String mRequestId;
        private ARTCAIChatAttachmentUploader mVoiceAttachmentUploader = null;

        /**
         * IM message id of the agent's reply stream, set by the reply handlers;
         * interruptAgentResponse and stopPlayMessage need it to reject that stream.
         */
        private String imMessageId;

        /**
         * The agent message is stored as the playing message for TTS rounds and as the reply
         * message for text rounds; other types store neither.
         */
        public ARTCAIChatRound(String roundType, ARTCAIChatMessage userMsg, ARTCAIChatMessage agentMsg, String requestId) {
            mRoundType = roundType;
            mUserCurrentMsg = userMsg;
            if (mRoundType.equals(CHAT_BOT_TTS_QUERY_MSG)) {
                mAgentCurrentPlayingMsg = agentMsg;
            } else if (mRoundType.equals(CHAT_BOT_TEXT_QUERY_MSG)) {
                mAgentCurrentResponseMsg = agentMsg;
            }
            mRequestId = requestId;
        }

        public ARTCAIChatRound(String requestId, String roundType) {
            mRequestId = requestId;
            mRoundType = roundType;
        }

        /**
         * Stops and drops the recorder; later calls find it null and do nothing.
         */
        public void resetStreamRecorderIfNeed() {
            if (mStreamRecorder != null) {
                mStreamRecorder.stopRecord();
                mStreamRecorder = null;
            }
        }

        /**
         * Cancels the engine's shared stream, not one owned by the round, and clears the slot.
         */
        public void cancel() {
            if (mStreamMessageSender.mImStreamSender != null) {
                mStreamMessageSender.mImStreamSender.cancel();
                mStreamMessageSender.mImStreamSender = null;
            }
        }

        /**
         * Cancels with a code narrowed to a byte and a reason but leaves the sender in place; the
         * caller in onReceiveTTSResponse follows with a reset that clears it.
         */
        public void cancel(int code, String reason) {
            if (mStreamMessageSender.mImStreamSender != null) {
                mStreamMessageSender.mImStreamSender.cancel((byte) code, reason);
            }
        }
    }

    /**
     * Maps player states to play states, with any other player state becoming Init, and reports
     * them with the round's playing message. Stopped or Failed ends playback through
     * stopPlayMessage.
     */
    private ARTCAIChatStreamPlayer.IARTCAIChatStreamPlayerCallback mAIChatPlayerCallback = new ARTCAIChatStreamPlayer.IARTCAIChatStreamPlayerCallback() {
        @Override
        public void onStreamPlayerStateChange(ARTCAIChatStreamPlayer.ARTCAIChatStreamState state) {
            ARTCAIChatMessagePlayState playState = ARTCAIChatMessagePlayState.Init;
            if (state == ARTCAIChatStreamPlayer.ARTCAIChatStreamState.Playing) {
                playState = ARTCAIChatMessagePlayState.Playing;
            } else if (state == ARTCAIChatStreamPlayer.ARTCAIChatStreamState.Stopped) {
                playState = ARTCAIChatMessagePlayState.Stopped;
            } else if (state == ARTCAIChatStreamPlayer.ARTCAIChatStreamState.Failed) {
                playState = ARTCAIChatMessagePlayState.Failed;
            }

            // Notifications carry the message being played, or null when the round has none.
            if (mCurrentRound.mAgentCurrentPlayingMsg != null) {
                notifyOnPlayStateChange(mCurrentRound.mAgentCurrentPlayingMsg, playState);
            } else {
                notifyOnPlayStateChange(null, playState);
            }

            if (playState == ARTCAIChatMessagePlayState.Failed || playState == ARTCAIChatMessagePlayState.Stopped) {
                stopPlayMessage();
            }
        }
    };

    /**
     * Streams each recorded chunk to the agent as a frame whose header says isEnd false and whose
     * body is the PCM audio, passing false as the last sendByteData argument. Chunks from an older
     * round, or arriving before the stream exists, are dropped.
     */
    private ARTCAIChatStreamRecorder.IARTCAIChatStreamRecorderCallback mAIChatRecorderCallback = new ARTCAIChatStreamRecorder.IARTCAIChatStreamRecorderCallback() {
        @Override
        public void onStreamRecorderAvaiable(String requestId, byte[] audioData, int channelCount, int sampleRate) {
            // The requestId check discards chunks from a recorder left over from an earlier round.
            if (mCurrentRound != null && requestId.equals(mCurrentRound.mRequestId)) {
                if (mCurrentRound.mRoundType.equals(CHAT_BOT_SPEECH_QUERY_MSG)) {
                    if (mStreamMessageSender.mImStreamSender != null) {
                        try {
                            JSONObject paramData = new JSONObject();
                            paramData.put("msgType", CHAT_BOT_SPEECH_QUERY_MSG);
                            String region = TextUtils.isEmpty(mAgentInfo.region) ? "" : mAgentInfo.region;
                            paramData.put("region", region);
                            paramData.put("requestId", requestId);
                            paramData.put("aiAgentId", mAgentInfo.agentId);
                            paramData.put("sessionId", mSessionId);
                            paramData.put("isEnd", false);
                            paramData.put("format", "pcm");
                            paramData.put("sampleRate", sampleRate);
                            paramData.put("channels", channelCount);
                            paramData.put("bitDepth", 16);
                            paramData.put("templateConfig", mTemplateConfig != null ? mTemplateConfig.toJsonString() : "{}");
                            paramData.put("userData", mUserData != null ? mUserData : "{}");
                            ARTCAIChatIMData imData = new ARTCAIChatIMData(paramData, audioData);
                            byte[] sendData = imData.toSendData();
                            // Each chunk goes out on the open stream at once; the closing frame is
                            // sent by finishPushVoiceMessage.
                            mStreamMessageSender.mImStreamSender.sendByteData(sendData, sendData.length, false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // Reported as VoiceMessageRecordFailed; the round and stream are left as they are.
        @Override
        public void onStreamRecorderError(String requestId, int code, String error) {
            Logger.e("onStreamRecorderError, requestId: " + requestId + ", errorCode: " + code + ", errorMsg: " + error);
            notifyOnErrorOccurs(ARTCAIChatErrorCode.VoiceMessageRecordFailed.ordinal(), error, requestId);
        }
    };

    /**
     * Wire frame: the four magic bytes, a two-byte big-endian header length, the UTF-8 JSON
     * header, then a two-byte big-endian body length and the body. For example, header {"a":1} (7
     * bytes) with no body gives the magic, 00 07, the 7 header bytes, then 00 00, 15 bytes in
     * total.
     */
    private class ARTCAIChatIMData {
        public final static String KEY_MAGIC_STR = "AIAB";

        public JSONObject mHeaderInfo;
        public byte[] mBodyInfo;

        public ARTCAIChatIMData(JSONObject header, byte[] audioData) {
            mHeaderInfo = header;
            mBodyInfo = audioData;
        }

        /**
         * Parses a frame; any deviation leaves mHeaderInfo null, which onReceiveStreamMessage
         * treats as unparseable. The body is kept only when its length field is nonzero and all of
         * its bytes are present.
         */
        public ARTCAIChatIMData(byte[] data) {
            int nOffset = 0;
            int nHeaderSize = 2;
            boolean isValid = true;
            int nIndex = 0;

            // The data must be longer than the magic and start with it.
            if (data.length > KEY_MAGIC_STR.length() && KEY_MAGIC_STR.equals(new String(data, 0, KEY_MAGIC_STR.length()))) {
                nHeaderSize = 2;
                nIndex = KEY_MAGIC_STR.length();
            } else {
                isValid = false;
                nHeaderSize = 4;
                nIndex = 0;
            }

            if (isValid) {
                // More than two bytes must follow the magic so a header length can be read.
                if (data.length > (nIndex + nHeaderSize)) {
                    // Unsigned big-endian: bytes 01 2C give 300.
                    nOffset = (data[nIndex] & 0xFF) << 8 | (data[nIndex + 1] & 0xFF);
                    if (nOffset < 0) {
                        isValid = false;
                    } else {
                        nIndex += nHeaderSize;
                    }
                } else {
                    // no room for a length prefix
                    isValid = false;
                }
            }

            if (isValid) {
                // The header bytes must fit, with at least one byte left after them.
                if (data.length > nIndex + nOffset) {
                    try {
                        String jsonStr = new String(data, nIndex, nOffset, "UTF-8");
                        mHeaderInfo = new JSONObject(jsonStr);
                        nIndex += nOffset;
                    } catch (JSONException | UnsupportedEncodingException e) {
                        // An unparseable header marks the frame invalid and leaves mHeaderInfo
                        // null.
                        isValid = false;
                        nHeaderSize = 4;
                    }
                } else {
                    // header not fully present
                    isValid = false;
                }
            }

            if (isValid) {
                // A frame ending in 00 00 has a zero body length, so mBodyInfo stays null; a
                // 320-byte body is announced by 01 40.
                if (nHeaderSize == 2 && data.length >= nIndex + nHeaderSize) {
                    nOffset = (data[nIndex] & 0xFF) << 8 | (data[nIndex + 1] & 0xFF);
                    if (nOffset > 0 && data.length >= nIndex + nHeaderSize + nOffset) {
                        mBodyInfo = Arrays.copyOfRange(data, nIndex + nHeaderSize, nIndex + nHeaderSize + nOffset);
                    }
                }
            }
        }

        /**
         * Builds the frame described above from mHeaderInfo and mBodyInfo.
         */
        public byte[] toSendData() throws IOException {

            ByteArrayOutputStream combinedStream = new ByteArrayOutputStream();
            combinedStream.write(KEY_MAGIC_STR.getBytes(StandardCharsets.US_ASCII));

            String paramString = mHeaderInfo.toString();
            int paramLength = paramString.getBytes(StandardCharsets.UTF_8).length;
            ByteBuffer buffer = ByteBuffer.allocate(2);
            buffer.order(ByteOrder.BIG_ENDIAN);
            // Lengths are written as the low 16 bits of the byte count, big-endian.
            buffer.putShort((short) (paramLength & 0xFFFF));
            buffer.flip();

            combinedStream.write(buffer.array());
            combinedStream.write(paramString.getBytes(StandardCharsets.UTF_8));

            // A non-null but empty body writes no length field, while a null body writes two zero
            // bytes.
            if (mBodyInfo != null) {
                if (mBodyInfo.length > 0) {
                    int dataLength = mBodyInfo.length;
                    int intValue = dataLength;

                    ByteBuffer dataBuffer = ByteBuffer.allocate(2);
                    dataBuffer.order(ByteOrder.BIG_ENDIAN);
                    dataBuffer.putShort((short) (intValue & 0xFFFF));
                    dataBuffer.flip();

                    combinedStream.write(dataBuffer.array());
                    combinedStream.write(mBodyInfo);
                }
            } else {
                // The header-length buffer is reused for the zero body length.
                buffer.clear();
                buffer.order(ByteOrder.BIG_ENDIAN);
                buffer.putShort((short) 0);
                buffer.flip();
                combinedStream.write(buffer.array());
            }

            byte[] resultArray = combinedStream.toByteArray();
            return resultArray;
        }
    }

    /**
     * Pairs the caller's attachment id with the IM attachment returned by a finished upload, so
     * removal can find the uploaded object.
     */
    private class ARTCAIChatIMAttachmentData {
        public String attachmentId;
        public ImAttachment imAttachment;

        public ARTCAIChatIMAttachmentData(String attachmentId, ImAttachment imAttachment) {
            this.imAttachment = imAttachment;
            this.attachmentId = attachmentId;
        }
    }

    /**
     * Tracks attachments for one message. mAttachments holds every added attachment in add order;
     * mImAttachments holds only those whose upload succeeded, in completion order. sendMessage and
     * finishPushVoiceMessage read both.
     */
    private class ARTCAIChatAttachmentUploaderImpl extends ARTCAIChatAttachmentUploader {
        private IARTCAIChatAttachmentUploadCallback mCallback;
        private List<ARTCAIChatAttachment> mAttachments = new ArrayList<>();
        private List<ARTCAIChatIMAttachmentData> mImAttachments = new ArrayList<>();

        @Override
        public void registerAttachmentUploadCallback(IARTCAIChatAttachmentUploadCallback callback) {
            this.mCallback = callback;
        }

        /**
         * Requires Connected, builds an upload request by attachment type, and starts the upload
         * with the attachment id as request id. The attachment is listed immediately, before its
         * upload finishes.
         */
        @Override
        public void addAttachment(ARTCAIChatAttachment attachment) {
            if (mEngineState != ARTCAIChatEngineState.Connected) {
                Logger.e("addAttachment failed, current engineState: " + mEngineState);
                notifyOnErrorOccurs(ARTCAIChatErrorCode.InvalidEngineState.ordinal(), "addAttachment failed, current engineState: " + mEngineState, "");
                return;
            }

            ImAttachmentReq req = null;
            if (attachment.attachmentType == ARTCAIChatAttachmentType.Image) {
                req = ImAttachmentReq.CreateImageAttachment(attachment.attachmentId, attachment.attachmentName, attachment.path);
            } else if (attachment.attachmentType == ARTCAIChatAttachmentType.Audio) {
                req = ImAttachmentReq.CreateAudioAttachment(attachment.attachmentId, attachment.attachmentName, attachment.path);
            } else if (attachment.attachmentType == ARTCAIChatAttachmentType.Video) {
                req = ImAttachmentReq.CreateVideoAttachment(attachment.attachmentId, attachment.attachmentName, attachment.path);
            } else if (attachment.attachmentType == ARTCAIChatAttachmentType.Other) {
                req = ImAttachmentReq.CreateFileAttachment(attachment.attachmentId, attachment.attachmentName, attachment.path);
            }

            if (!TextUtils.isEmpty(attachment.extra)) {
                req.setExtra(attachment.extra);
            }

            // The attachment id doubles as upload request id, which removeImAttachmentByID uses to
            // cancel an unfinished upload.
            AliVCIMEngine.instance().GetAttachmentManager().uploadAttachment(new ImRequestId(attachment.attachmentId), req, new ImSdkValueCallback<ImAttachment>() {
                        @Override
                        public void onSuccess(ImAttachment imAttachment) {
                            // The attachment is marked Success only when a callback is registered
                            // and the returned id matches. The IM attachment is kept either way,
                            // so it is sent with the message.
                            if (mCallback != null && imAttachment.getId().equals(attachment.attachmentId)) {
                                attachment.state = ARTCAIChatAttachmentState.Success;
                                mCallback.onSuccess(attachment);
                            }
                            mImAttachments.add(new ARTCAIChatIMAttachmentData(attachment.attachmentId, imAttachment));
                        }

                        @Override
                        public void onFailure(Error error) {
                            if (mCallback != null) {
                                // Failure and progress update the attachment's state only when a
                                // callback is registered.
                                attachment.state = ARTCAIChatAttachmentState.Failed;
                                mCallback.onFailure(attachment, new ARTCAIChatError(error.getCode(), error.getMsg()));
                            }
                        }
                    },
                    new ImAttachmentProgressCallback() {
                        @Override
                        public void onProgress(ImAttachmentProgress progress) {
                            if (mCallback != null) {
                                attachment.progress = progress.progress;
                                attachment.state = ARTCAIChatAttachmentState.Uploading;
                                mCallback.onProgress(attachment, progress.progress);
                            }
                        }
                    }
            );
            // Listed whatever the upload's outcome, so allUploadSussess keeps seeing it until it
            // is removed.
            mAttachments.add(attachment);
        }

        /**
         * Removes the first attachment with this id. Its upload is then deleted remotely if it
         * finished, or cancelled if still running. An unknown id does nothing.
         */
        @Override
        public void removeAttachment(String attachmentId) {
            if (mEngineState != ARTCAIChatEngineState.Connected) {
                Logger.e("deleteAttachment failed, current engineState: " + mEngineState);
                notifyOnErrorOccurs(ARTCAIChatErrorCode.InvalidEngineState.ordinal(), "deleteAttachment failed, current engineState: " + mEngineState, "");
                return;
            }

            for (int i = 0; i < mAttachments.size(); i++) {
                if (mAttachments.get(i).attachmentId.equals(attachmentId)) {
                    mAttachments.remove(i);
                    removeImAttachmentByID(attachmentId, true);
                    break;
                }
            }
        }

        /**
         * True for an empty list; any attachment not in Success, including one still Uploading,
         * gives false.
         */
        @Override
        public boolean allUploadSussess() {
            boolean flag = true;
            for (ARTCAIChatAttachment attachment : mAttachments) {
                if (attachment.state != ARTCAIChatAttachmentState.Success) {
                    flag = false;
                    break;
                }
            }

            return flag;
        }

        /**
         * Returns a new list in upload completion order, which can differ from the order
         * attachments were added.
         */
        public ArrayList<ImAttachment> getIMAttachmentList() {
            ArrayList<ImAttachment> result = new ArrayList<>();
            for (int i = 0; i < mImAttachments.size(); i++) {
                result.add(mImAttachments.get(i).imAttachment);
            }

            return result;
        }

        /**
         * Uses the last matching entry. A finished upload is deleted on the server when
         * removeRemote is true and dropped locally; an id with no finished upload has its
         * in-flight upload cancelled by request id.
         */
        public void removeImAttachmentByID(String attachmentId, boolean removeRemote) {
            int nIndex = -1;
            for (int i = 0; i < mImAttachments.size(); i++) {
                if (attachmentId.equals(mImAttachments.get(i).attachmentId)) {
                    nIndex = i;
                }
            }

            if (nIndex != -1) {
                ImAttachment attachment = mImAttachments.get(nIndex).imAttachment;
                if (removeRemote) {
                    AliVCIMEngine.instance().GetAttachmentManager().deleteAttachment(attachment, new ImSdkCallback() {
                        @Override
                        public void onSuccess() {
                            Logger.i("deleteAttachment onSuccess");
                        }

                        @Override
                        public void onFailure(Error error) {
                            Logger.e("deleteAttachment onFailure " + error.toString());
                        }
                    });
                }
                mImAttachments.remove(nIndex);
            } else {
                // No finished upload was recorded, so the upload may still be running and is
                // cancelled by its request id.
                AliVCIMEngine.instance().GetAttachmentManager().cancelAttachmentUpload(new ImRequestId(attachmentId), new ImSdkCallback() {
                    @Override
                    public void onSuccess() {
                        Logger.i("cancelAttachmentUpload onSuccess");
                    }

                    @Override
                    public void onFailure(Error error) {
                        Logger.e("cancelAttachmentUpload onFailure " + error.toString());
                    }
                });
            }
        }

        @Override
        public List<ARTCAIChatAttachment> getAttachmentList() {
            return mAttachments;
        }

        /**
         * Collects distinct kinds without duplicates; for example, Video, Image, Image gives
         * ["images","videos"].
         */
        public JSONArray getAttachmentsType() {
            boolean hasImage = false;
            boolean hasAudio = false;
            boolean hasVideo = false;
            boolean hasOther = false;

            for (ARTCAIChatAttachment attachment : mAttachments) {
                switch (attachment.attachmentType) {
                    case Image:
                        hasImage = true;
                        break;
                    case Audio:
                        hasAudio = true;
                        break;
                    case Video:
                        hasVideo = true;
                        break;
                    case Other:
                        hasOther = true;
                        break;
                    default:
                        break;
                }
            }

            // Names are added in a fixed order (images, audios, videos, docs), whatever order the
            // attachments came in.
            JSONArray array = new JSONArray();

            if (hasImage) {
                array.put("images");
            }

            if (hasAudio) {
                array.put("audios");
            }

            if (hasVideo) {
                array.put("videos");
            }

            if (hasOther) {
                array.put("docs");
            }
            return array;
        }
    }

    /**
     * Each notify method posts to the main thread and reads mEngineCallback only when the runnable
     * runs, so a callback set or cleared in between takes effect.
     */
    protected void notifyOnEngineStateChange(ARTCAIChatEngineState oldState, ARTCAIChatEngineState newState) {
        Logger.i("onEngineStateChange: [oldState: " + oldState + ", newState: " + newState + "]");
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mEngineCallback != null) {
                    mEngineCallback.onEngineStateChange(oldState, newState);
                }
            }
        });
    }

    /**
     * mAgentState is updated before posting, so checkAgentStateChanged compares against the new
     * value at once.
     */
    protected void notifyOnAgentResponseStateChange(ARTCAIChatAgentState agentState, String requestId) {
        Logger.i("OnAgentResponseStateChange: [agentState: " + agentState + ", requestId: " + requestId + "]");
        mAgentState = agentState;
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mEngineCallback != null) {
                    mEngineCallback.onAgentResponseStateChange(agentState, requestId);
                }
            }
        });
    }

    protected void notifyOnReceivedMessage(ARTCAIChatMessage message) {
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mEngineCallback != null) {
                    mEngineCallback.onReceivedMessage(message);
                }
            }
        });
    }

    protected void notifyUserMessageUpdated(ARTCAIChatMessage message) {
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mEngineCallback != null) {
                    mEngineCallback.onUserMessageUpdated(message);
                }
            }
        });
    }

    protected void notifyOnErrorOccurs(int code, String errorMsg, String requestId) {
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mEngineCallback != null) {
                    mEngineCallback.onErrorOccurs(new ARTCAIChatError(code, errorMsg), requestId);
                }
            }
        });
    }

    protected void notifyOnPlayStateChange(ARTCAIChatMessage message, ARTCAIChatMessagePlayState state) {
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mEngineCallback != null) {
                    mEngineCallback.onMessagePlayStateChange(message, state);
                }
            }
        });
    }

    protected void notifyOnReceivedCustomMessage(String msg) {
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mEngineCallback != null) {
                    mEngineCallback.onReceivedCustomMessage(msg);
                }
            }
        });
    }

    /**
     * Plain classes with empty methods rather than interfaces, so each anonymous callback
     * overrides only the outcome it needs; the voice send callback, for example, overrides only
     * onFailed.
     */
    private static class IARTCAIChatControllerMessageCallback {
        public void onSuccess(String requestId, JSONObject data) {
        }

        public void onFailed(String requestId, int errorCode, String errorMsg) {
        }
    }

    /**
     * Same pattern for stream callbacks; onSuccess receives the request id and stream id, or an
     * empty request id when called from rejectStreamMessage.
     */
    private static class IARTCAIChatStreamMessageCallback {
        public void onSuccess(String requestId, String streamId) {
        }

        public void onFailed(String requestId, int errorCode, String errorMsg) {
        }
    }
}
