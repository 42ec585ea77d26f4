// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which no registry here serves: its
// cloud voices cannot be had here, so speech is handed to Android's own text-to-speech engine.
// Speed and volume (0-100, 50 = normal speed) are passed on; the voice is the engine's default.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {

    private final Map<String, String> params = new HashMap<>();
    private final TextToSpeech tts;
    private boolean ready;
    private String pending;

    private SpeechSynthesizer(Context context) {
        tts = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                synchronized (SpeechSynthesizer.this) {
                    ready = status == TextToSpeech.SUCCESS;
                    if (ready && pending != null) {
                        speak(pending);
                    }
                    pending = null;
                }
            }
        });
    }

    /**
     * The listener is ignored and never told that initialisation finished, where the iFlytek SDK
     * calls its onInit.
     */
    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        return new SpeechSynthesizer(context);
    }

    public boolean setParameter(String key, String value) {
        params.put(key, value);
        return true;
    }

    /**
     * Always returns 0 and never calls the listener, where the SDK reports speaking progress and
     * completion to it.
     */
    public synchronized int startSpeaking(String text, SynthesizerListener listener) {
        if (ready) {
            speak(text);
        } else {
            pending = text;   // spoken once the engine is up
        }
        return 0;
    }

    private void speak(String text) {
        tts.setSpeechRate(number(SpeechConstant.SPEED, 50) / 50f);
        Bundle args = new Bundle();
        args.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, number(SpeechConstant.VOLUME, 50) / 100f);
        tts.speak(text, TextToSpeech.QUEUE_ADD, args, String.valueOf(text.hashCode()));
    }

    private int number(String key, int fallback) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
