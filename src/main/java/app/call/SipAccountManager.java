/*
 * Holds the list of SipAccount objects and which one is current. createAccount only builds and
 * stores an account; registerAccount makes it current and starts registration. reset tears down
 * every account and clears the current one by registering null. destroy also drops the singleton,
 * so the next getInstance builds a fresh manager.
 */
package app.call;

import java.util.ArrayList;
import java.util.List;

public class SipAccountManager {
    public static SipAccountManager instance;

    public List<SipAccount> accounts = new ArrayList<>();
    public SipAccount currentAccount;

    public static synchronized SipAccountManager getInstance() {
        if (instance == null) {
            instance = new SipAccountManager();
        }
        return instance;
    }

    public void reset() {
        removeAllAccounts();
        registerAccount(null);
    }

    /**
     * Iterates over a copy because removeAccount removes from accounts during the loop.
     */
    public void removeAllAccounts() {
        // 遍历副本，removeAccount 会修改 accounts
        for (SipAccount account : new ArrayList<>(accounts)) {
            removeAccount(account);
        }
    }

    public void setCurrentAccount(SipAccount currentAccount) {
        this.currentAccount = currentAccount;
    }


    public void destroy() {
        reset();
        instance = null;
    }

    public SipAccount getCurrentAccount() {
        return currentAccount;
    }

    public SipAccount createAccount(String username, String password, String domain) {
        SipAccount account = new SipAccount(username, password, domain);
        accounts.add(account);
        return account;
    }

    /**
     * The current account is replaced even with null; null returns false without registering,
     * which is how reset clears it.
     */
    public boolean registerAccount(SipAccount account) {
        currentAccount = account;
        if (currentAccount != null) {
            return currentAccount.register();
        }
        return false;
    }

    public void removeAccount(SipAccount account) {
        if (account != null) {
            account.removeAccount();
            // currentAccount is not cleared here, even if it is the account being removed.
            accounts.remove(account);
        }
    }
}
