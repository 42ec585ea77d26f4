/*
 * Plain data holder for one subtitle row, with public mutable fields. toString prints all three
 * fields for logging.
 */
package com.aliyun.auikits.aicall.bean;

/**
 * 通话中的一条字幕：用户语音识别结果（同一句话的识别结果按 asrSentenceId 合并）或智能体的回答。
 */
public class AICallMsg {
    public String text;
    public boolean isAsrText;
    /**
     * 0 for agent replies and for user text that has no request id.
     */
    public int asrSentenceId;

    public AICallMsg(String text, boolean isAsrText, int asrSentenceId) {
        this.text = text;
        this.isAsrText = isAsrText;
        this.asrSentenceId = asrSentenceId;
    }

    @Override
    public String toString() {
        return "AICallMsg{text='" + text + "', isAsrText=" + isAsrText + ", asrSentenceId=" + asrSentenceId + "}";
    }
}
