// Stand-in for org.pjsip.pjsua2.AudioMedia (pjsua2 SIP stack, native, not served): an audio port of the conference bridge; no sound device here.
package org.pjsip.pjsua2;

public class AudioMedia extends Media {
    /**
     * Empty in this stub, so no audio flows; in pjsua2 this connects this port to the sink in the
     * conference bridge.
     */
    public void startTransmit(AudioMedia sink) throws Exception {
    }

    public void stopTransmit(AudioMedia sink) throws Exception {
    }

    public static AudioMedia typecastFromMedia(Media media) {
        return media instanceof AudioMedia ? (AudioMedia) media : null;
    }
}
