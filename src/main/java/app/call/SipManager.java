/*
 * Holds the process-wide pjsua2 endpoint and leaves account bookkeeping to the SipAccountManager
 * singleton. init must succeed before any call is made. It builds an endpoint with one UDP
 * transport and a one-call limit, and stores it only after every step passes. startCall creates a
 * fresh account whose identity is the given nick name, makes it current, dials the receiver and,
 * on success, records the call on the account. destroy tears down the accounts first, then the
 * native library.
 */
package app.call;

import android.util.Log;

import info.CallerInfo;

import java.util.Map;

import org.pjsip.pjsua2.AccountConfig;
import org.pjsip.pjsua2.AudDevManager;
import org.pjsip.pjsua2.Endpoint;
import org.pjsip.pjsua2.EpConfig;
import org.pjsip.pjsua2.LogConfig;
import org.pjsip.pjsua2.TransportConfig;
import org.pjsip.pjsua2.pjsip_transport_type_e;

public class SipManager {

    public static SipManager instance;
    public static SipLogWriter logWriter;

    public Endpoint endpoint;
    public SipAccountManager sessionManager;
    public SipManager() {
        sessionManager = SipAccountManager.getInstance();
    }

    /**
     * Synchronized so concurrent first calls through this method create only one instance.
     */
    public static synchronized SipManager getInstance() {
        if (instance == null) instance = new SipManager();

        return instance;
    }

    /**
     * Unlike getEndpoint, this does not check initialization, so it throws a NullPointerException
     * before init or after destroy.
     */
    public AudDevManager getAudDevManager() {
        return endpoint.audDevManager();
    }

    public Endpoint getEndpoint() {
        if (!isInitialized()) return null;

        return endpoint;
    }

    public SipAccount getCurrentAccount() {
        return sessionManager.getCurrentAccount();
    }

    public synchronized boolean init() {
        if (isInitialized()) return true;

        boolean ret = false;

        // If any step throws, the half-built endpoint is discarded. init then returns false, and a
        // later call retries from scratch.
        try {
            Endpoint endpoint = new Endpoint();
            endpoint.libCreate();

            EpConfig epConfig = new EpConfig();

            // The library then allows only one simultaneous call.
            epConfig.getUaConfig().setMaxCalls(1);

            endpoint.libInit(epConfig);

            endpoint.transportCreate(pjsip_transport_type_e.PJSIP_TRANSPORT_UDP, new TransportConfig());
            endpoint.libStart();

            this.endpoint = endpoint;
            ret = true;
        } catch (Exception e) {
        }

        return ret;
    }


    public boolean isInitialized() {
        return (endpoint != null);
    }

    /**
     * If any step throws, endpoint stays set and isInitialized remains true.
     */
    public void destroy() {
        try {
            sessionManager.destroy();
            endpoint.libDestroy();
            endpoint.delete();
            endpoint = null;
        } catch (Exception e) {
            e.printStackTrace();        }
    }

    public SipAccount createAccount(String user, String password, String domain) {
        return sessionManager.createAccount(user, password, domain);
    }

    public boolean removeAccount(SipAccount account) {
        sessionManager.removeAccount(account);
        return true;
    }


    public boolean startCall(String receiver, String nickName, String domain, Map<String, String> customHeads) {
        try {
            // Each outbound call gets a new account with an empty user and password; its identity
            // comes only from the id URI below.
            SipAccount account = createAccount("","", domain);

            AccountConfig accountConfig = new AccountConfig();
            accountConfig.setIdUri("sip:" + nickName + "@phonesdk.example");

            account.create(accountConfig);

            sessionManager.setCurrentAccount(account);

            SipCall sipCall = new SipCall(account);

            // For receiver "1001" and domain "host", the target is "sip:1001@host". Caller info
            // and the account's current call are set only when dialing succeeds.
            boolean result = sipCall.dialWithHeaders("sip:" + receiver + "@" + domain, customHeads);
            if (result) {
                sipCall.setCallerInfo(new CallerInfo(receiver, ""));
                account.setCurrentCall(sipCall);
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }
    }

    public void clearDefaultAccount(SipAccount account){
        Log.i("Hollyphone","取消默认账号");
        sessionManager.removeAccount(account);
        // Registering null leaves no default account.
        sessionManager.registerAccount(null);
    }

    //----------------------------------------------------------------------------------------------
    // Logging (native library)
    //----------------------------------------------------------------------------------------------

    public final void configureLogging(EpConfig epConfig) {
        // Sets file and console log level 4 and routes library output to a new SipLogWriter kept
        // in the static field. The EpConfig must be passed to libInit afterwards for this to take
        // effect.
        LogConfig log_cfg = epConfig.getLogConfig();

        log_cfg.setLevel(4L);
        log_cfg.setConsoleLevel(4L);

        logWriter = new SipLogWriter();
        log_cfg.setWriter(logWriter);
        log_cfg.setDecor(logWriter.getDecorFlags() | logWriter.getDecorFlags());
    }
}
