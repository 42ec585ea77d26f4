// Stand-in for org.pjsip.pjsua2.Endpoint (pjsua2 SIP stack, native, not served): the SIP library instance. No network: the
// library only keeps its state, calls and accounts live in Account and Call.
package org.pjsip.pjsua2;

public class Endpoint {
    private final AudDevManager audDevManager = new AudDevManager();
    private boolean created;
    private boolean started;

    public void libCreate() throws Exception {
        if (created) throw new Exception("library already created");
        created = true;
    }

    public void libInit(EpConfig config) throws Exception {
        if (!created) throw new Exception("library not created");
    }

    /**
     * Opens no transport in this stub and always returns id 0, whatever the type or config.
     */
    public int transportCreate(int type, TransportConfig config) throws Exception {
        if (!created) throw new Exception("library not created");
        return 0;
    }

    public void libStart() throws Exception {
        if (!created) throw new Exception("library not created");
        started = true;
    }

    public void libDestroy() throws Exception {
        created = false;
        started = false;
    }

    public void delete() {
    }

    public AudDevManager audDevManager() {
        return audDevManager;
    }

    /**
     * Reports only whether libStart has run, not whether the calling thread is registered as in
     * pjsua2; libRegisterThread does nothing here.
     */
    public boolean libIsThreadRegistered() {
        return started;
    }

    public void libRegisterThread(String name) throws Exception {
    }
}
