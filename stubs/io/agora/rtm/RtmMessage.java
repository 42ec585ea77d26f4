// Stand-in for io.agora.rtm.RtmMessage (Agora RTM 1.x signalling SDK, not served): a text message between peers.
package io.agora.rtm;

public class RtmMessage {
    private String text;

    public RtmMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "RtmMessage{text='" + text + "'}";
    }
}
