/*
 * Shows call messages in one list layout, drawing recognized-speech (ASR) items in a lighter grey
 * than other text. upData merges streamed updates: it either rewrites the newest ASR item with the
 * same sentence id and refreshes only that row, or appends the message. Its boolean result tells
 * the caller whether a row was added.
 */
package com.aliyun.auikits.aicall;

import android.graphics.Color;
import android.util.Log;

import com.aliyun.auikits.aicall.bean.AICallMsg;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AICallMessageAdapter extends BaseQuickAdapter<AICallMsg, BaseViewHolder> {
    public AICallMessageAdapter() {
        super(R.layout.ai_call_msg_left_right_item);
    }

    /**
     * Text colour for ordinary messages; ASR text uses the lighter colour below.
     */
    int color = Color.parseColor("#333333");
    int asrTextColor = Color.parseColor("#999999");

    @Override
    protected void convert(BaseViewHolder holder, AICallMsg msg) {
        if (msg.isAsrText) {
            holder.setText(R.id.tv_msg, msg.text).setTextColor(R.id.tv_msg, asrTextColor);
        } else {
            holder.setText(R.id.tv_msg, msg.text).setTextColor(R.id.tv_msg, color);
        }
    }

    public boolean upData(AICallMsg message) {

        List<AICallMsg> data = getData();
        Log.d("AUIAICallInCallActivity", "接收 onReceivedMessage: " + message.toString());
        if (data.isEmpty()) {
            addData(message);
            return true;
        }
        // Update the latest ASR item with the same sentence id in place
        for (int i = data.size() - 1; i >= 0; i--) {
            // Only stored ASR items can match; the incoming message's own isAsrText flag is not
            // checked here.
            if (data.get(i).isAsrText) {
                if (data.get(i).asrSentenceId == message.asrSentenceId) {
                    // Only the text is copied over, so the stored item keeps its original flags
                    // and id.
                    data.get(i).text = message.text;
                    notifyItemChanged(i);
                    // For example, a list holding ASR id 3 "hel" that receives id 3 "hello"
                    // rewrites that row and returns false.
                    return false;
                }
            }
        }
        addData(message);
        return true;
    }
}
