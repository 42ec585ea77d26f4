/*
 * Creates an iFlytek speech synthesizer, sets its voice, speed, volume and an extra "params"
 * entry, and starts reading the message aloud at once. The synthesizer is returned so the caller
 * holds it. The return value is null when createSynthesizer gave null, and then nothing is spoken.
 */
package com.zalravo.cargo_owner.libcomm.utils.speak;

import android.content.Context;

import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechSynthesizer;

/**
 * 描述 讯飞中文语音合成
 */

public final class SpeakingManager {

    private SpeakingManager() {

    }

    public static SpeechSynthesizer speakingMsg(Context context ,String msg) {
        // 合成接口
        SpeechSynthesizer mSpeech = SpeechSynthesizer.createSynthesizer(context, null);
        if(null!=mSpeech){
            // 合成参数设置
            // 设置合成发音人
            mSpeech.setParameter(SpeechConstant.VOICE_NAME, "xiaoyan");
            // 设置合成语速
            mSpeech.setParameter(SpeechConstant.SPEED, "50");
            // 设置合成音量
            mSpeech.setParameter(SpeechConstant.VOLUME, "80");
            mSpeech.setParameter("params", "rdn=2");


            // No listener is passed, so the caller gets no callback when speaking ends or fails.
            mSpeech.startSpeaking(msg, null);
        }
        return mSpeech;
    }



}
