// Stand-in for io.agora.rtm.SendMessageOptions (Agora RTM 1.x signalling SDK, not served): peer message options.
package io.agora.rtm;

public class SendMessageOptions {
    public boolean enableOfflineMessaging;
    public boolean enableHistoricalMessaging;
}
