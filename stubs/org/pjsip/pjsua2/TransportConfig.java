// Stand-in for org.pjsip.pjsua2.TransportConfig (pjsua2 SIP stack, native, not served): transport settings.
package org.pjsip.pjsua2;

public class TransportConfig {
}
