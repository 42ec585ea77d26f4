/*
 * Shows chat messages in left or right bubbles, depending on whether the sender matches the id
 * passed to setUserId. upData merges streamed chunks of a dialogue into the newest row with the
 * same dialogueId, or appends the message as a new row. Its boolean result reports whether a row
 * was added.
 */
package com.aliyun.auikits.aicall;

import android.text.TextUtils;
import android.util.Log;

import com.aliyun.auikits.aiagent.ARTCAIChatEngine.ARTCAIChatMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AIMessageAdapter extends BaseQuickAdapter<ARTCAIChatMessage, BaseViewHolder> {
    public AIMessageAdapter() {
        super(R.layout.ai_msg_left_right_item);
    }

    /**
     * Until setUserId is called, only messages with an empty senderId land on the right.
     */
    String mUserId = "";

    public void setUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    @Override
    protected void convert(BaseViewHolder holder, ARTCAIChatMessage message) {

        if (TextUtils.equals(message.senderId, mUserId)) {
            // Here the second setGone argument acts as visibility: own messages show the right
            // bubble and hide the left one.
            holder.setText(R.id.tv_msg_right, message.text).setGone(R.id.tv_msg_right, true).setGone(R.id.tv_msg_left, false);
        } else {
            holder.setText(R.id.tv_msg_left, message.text).setGone(R.id.tv_msg_left, true).setGone(R.id.tv_msg_right, false);
        }
    }

    public boolean upData(ARTCAIChatMessage message) {

        List<ARTCAIChatMessage> data = getData();
        Log.d("AUIAICallInCallActivity", "接收 onReceivedMessage: " + message.toString());
        // Messages without a dialogueId are never merged; each becomes its own row.
        if (data.isEmpty() || TextUtils.isEmpty(message.dialogueId)) {
            addData(message);
            return true;
        }
        // Update the latest item of the same dialogue in place
        for (int i = data.size() - 1; i >= 0; i--) {
            // Scanning from the end finds the newest row of that dialogue; its text is replaced,
            // not appended to.
            if (TextUtils.equals(data.get(i).dialogueId, message.dialogueId)) {
                data.get(i).text = message.text;
                notifyItemChanged(i);
                return false;
            }
        }
        addData(message);
        return true;
    }
}
