/*
 * Integer codes for messages passed between the client and an AI agent: the 1000 series names
 * events and results reported to the client, the 1100 series names requests the client sends, and
 * two nested groups hold agent states and error codes. Every field is implicitly public, static
 * and final, and each code is unique within its series, so a receiver can dispatch on the value
 * alone. The nested interfaces are implicitly public and static, and their numbers share no range
 * with the message codes.
 */
package com.aliyun.auikits.aiagent.util;

public interface IMsgTypeDef {

    /**发生异常事件 */
    public final static int MSG_TYPE_AI_AGENT_ERROR_NOTIFY = 1000;
    /**机器人状态改变事件 */
    public final static int MSG_TYPE_AI_AGENT_STATE_CHANGE = 1001;
    /** 机器人回复文本消息*/
    public final static int MSG_TYPE_ROBOT_TEXT = 1002;
    /** 用户语音转文本消息*/
    public final static int MSG_TYPE_USER_ASR_TEXT = 1003;
    /** 切换音色打断结果*/
    public final static int MSG_TYPE_SWITCH_VOICE_INTERRUPT_RESULT = 1004;
    /** 切换TTS音色结果 */
    public final static int MSG_TYPE_SWITCH_VOICE_ID_RESULT = 1005;
    /** RTC Token刷新结果*/
    public final static int MSG_TYPE_RTC_TOKEN_REFRESH_RESULT = 1006;
    /** 按住说话功能使能结果*/
    public final static int MSG_TYPE_PUSH_TO_TALK_ENABLE_RESULT = 1007;
    /** 声纹注册或开关结果*/
    public final static int MSG_TYPE_VOICE_PRINT_ENABLE_RESULT = 1008;

    /** 删除声纹结果*/
    public final static int MSG_TYPE_DELETE_PRINT_ENABLE_RESULT = 1009;
    /**
     * 智能体离开会话事件
     */
    public static final int MSG_TYPE_AI_AGENT_LEAVE_NOTIFY = 1010;
    /**
     * 机器人发送自定义消息给客户端事件
     */
    public static final int MSG_TYPE_AI_AGENT_CUSTOM_MESSAGE_NOTIFY = 1011;
    /**
     * 人工接管即将开始时的播报语通知
     */
    public static final int MSG_TYPE_AI_AGENT_HUMAN_WILL_TAKE_OVER_AGENT = 1012;
    /**
     * 人工座席接通，当前智能体会话由人工接管
     */
    public static final int MSG_TYPE_AI_AGENT_HUMAN_CONNECT_TAKE_OVER_AGENT = 1013;
    /**
     * 情绪通知
     */
    public static final int MSG_TYPE_AI_AGENT_EMOTION_NOTIFY = 1014;

    /**
     * Event code that carries the status of vision frame capture, following emotion notify in the
     * consecutive 1000 series.
     */
    public static final int MSG_TYPE_AI_AGENT_VISION_FRAME_CAPTURE_STATUS_NOTIFY = 1015;

    /**
     * 打断语音播放的原因
     */
    public static final int MSG_TYPE_AI_AGENT_SPEAKING_INTERRUPT_REASON = 1016;

    /**
     * 大模型对话完成事件
     */
    public static final int MSG_TYPE_AI_AGENT_LLM_REPLAY_COMPLETED = 1017;

    /**
     * VCR结果返回事件
     */
    public static final int MSG_TYPE_AI_AGENT_VCR_RESULT_RECEIVED = 1018;

    // 对外api定义
    /**停止智能体*/
    public final static int MSG_TYPE_STOP_AI_AGENT = 1100;
    /**中断机器人播报*/
    public final static int MSG_TYPE_INTERRUPT_ROBOT_SPEAK = 1101;
    /** 切换音色打断*/
    public final static int MSG_TYPE_SWITCH_VOICE_INTERRUPT = 1102;
    /** 切换TTS音色 */
    public final static int MSG_TYPE_SWITCH_VOICE_ID = 1103;
    /** 刷新RTC Token*/
    public final static int MSG_TYPE_REFRESH_RTC_TOKEN = 1104;
    /** 开启按住说话功能*/
    public final static int MSG_TYPE_ENABLE_PUSH_TO_TALK = 1105;
    /** 开始录音*/
    public final static int MSG_TYPE_START_PUSH_TO_TALK = 1106;
    /** 结束录音*/
    public final static int MSG_TYPE_FINISH_PUSH_TO_TALK = 1107;
    /** 取消录音*/
    public final static int MSG_TYPE_CANCEL_PUSH_TO_TALK = 1108;
    /** 开启/关闭声纹功能*/
    public final static int MSG_TYPE_ENABLE_VOICE_PRINT = 1109;
    /** 清除声纹*/
    public final static int MSG_TYPE_CLEAR_VOICE_PRINT = 1110;

    /** 客户端自定义数据发送*/
    public static final int MSG_TYPE_SEND_CUSTOM_MESSAGE = 1111;

    /** 客户端自定义数据发送 给 AppServer*/
    public static final int MSG_TYPE_SEND_CUSTOM_MESSAGE_TO_APPSERVER = 1112;

    /** 开启/关闭视觉理解 */
    public static final int MSG_TYPE_AGENT_VISION_START_FRAME_CAPTURE = 1113;

    /**
     * Request code for stopping vision frame capture, paired with 1113 which starts it.
     */
    public static final int MSG_TYPE_AGENT_VISION_STOP_FRAME_CAPTURE = 1114;

    /**
     * Request code for replacing the system prompt given to the language model.
     */
    public static final int MSG_TYPE_AGENT_UPDATE_LLM_SYSTEM_PROMPT = 1115;

    /**
     * Request code for changing the VCR configuration, the 1100-series counterpart of the result
     * event 1018.
     */
    public static final int MSG_TYPE_AGENT_UPDATE_VCR_CONFIG = 1116;

    /**
     * Request code for updating Bailian parameters; it is the highest code in the request series.
     */
    public static final int MSG_TYPE_AGENT_UPDATE_BAILIANPARAMS = 1117;


    /**
     * Agent states numbered 1 to 3, kept apart from message codes and reported through the state
     * change event 1001.
     */
    interface ROBOT_STATE {
        int ROBOT_STATE_LISTENING = 1;
        int ROBOT_STATE_THINKING = 2;
        int ROBOT_STATE_SPEAKING = 3;
    }

    /**
     * Error codes in the 4000 range, reported through the error event 1000; the shown values skip
     * 4002 and 4003.
     */
    interface AI_AGENT_ERROR_CODE {
        /**
         * 并发路数用尽
         */
        int AI_AGENT_CONCURRENT_ROUTES_EXHAUSTED = 4001;
        /**
         * AI智能体音频订阅失败
         */
        int AI_AGENT_AUDIO_SUBSCRIBE_FAILED = 4004;

        /**
         * ASR不可用
         */
        int AI_AGENT_ASR_UNAVAILABLE = 4005;

        /**
         * AVATAR 智能体不可用
         */
        int AI_AGENT_AVATAR_AGENT_UNAVAILABLE = 4006;
    }

}
