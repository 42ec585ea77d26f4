// Stand-in for org.pjsip.pjsua2.AudDevManager (pjsua2 SIP stack, native, not served): sound devices; there are none here, so capture and playback are plain ports.
package org.pjsip.pjsua2;

public class AudDevManager {
    private final AudioMedia capture = new AudioMedia();
    private final AudioMedia playback = new AudioMedia();

    public AudioMedia getCaptureDevMedia() throws Exception {
        return capture;
    }

    public AudioMedia getPlaybackDevMedia() throws Exception {
        return playback;
    }
}
