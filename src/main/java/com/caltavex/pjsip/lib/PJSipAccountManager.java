/*
 * Process-wide registry of SIP accounts. createAccount builds an account and keeps it, and one
 * account can be made the default; setDefaultAccount also starts that account's registration.
 * Deleting an account runs its own deleteAccount before dropping it from the list. onDestory
 * deletes every account, clears the default and drops the singleton, so the next getInstance
 * builds an empty manager.
 */
package com.caltavex.pjsip.lib;

import java.util.ArrayList;
import java.util.List;

public class PJSipAccountManager {
    private List<PJSipAccount> pjSipAccountList;
    private static PJSipAccountManager mPJSipAccountManager = null;

    //默认账户
    private PJSipAccount defaultPJSipAccount;

    public static synchronized PJSipAccountManager getInstance() {
        if (mPJSipAccountManager == null) {
            mPJSipAccountManager = new PJSipAccountManager();
        }
        return mPJSipAccountManager;
    }

    private PJSipAccountManager(){
        pjSipAccountList = new ArrayList<>();
    }

    public void onDestory(){
        clearAccount();
        // With null this only clears the field; nothing is registered.
        setDefaultAccount(null);
        // References still held to the old instance keep working on its now empty list; only
        // getInstance yields a new one.
        mPJSipAccountManager = null;
    }

    /**
     * 创建账户
     * @param sipName
     * @param sipPassword
     * @param sipServiceDomain
     * @return
     */
    public PJSipAccount createAccount(String sipName,String sipPassword,String sipServiceDomain){
        PJSipAccount account = new PJSipAccount(sipName,sipPassword,sipServiceDomain);
        // The account is only built, not registered. Registration needs setDefaultAccount or
        // registAccount.
        pjSipAccountList.add(account);
        return account;
    }

    /**
     * 删除账户
     * @param pjSipAccount
     */
    public void deleteAccount(PJSipAccount pjSipAccount){
        // Native teardown and call hangups happen before the account leaves the list.
        pjSipAccount.deleteAccount();
        pjSipAccountList.remove(pjSipAccount);
    }

    /**
     * 清空账户
     */
    public void clearAccount(){
        //遍历副本，deleteAccount 会修改原列表
        for (PJSipAccount pjSipAccount : new ArrayList<>(pjSipAccountList)) {
            deleteAccount(pjSipAccount);
        }
    }

    /**
     * 设置当前账户
     * @param defaultPJSipAccount
     */
    public boolean setDefaultAccount(PJSipAccount defaultPJSipAccount){
        this.defaultPJSipAccount = defaultPJSipAccount;
        if (defaultPJSipAccount != null){
            // Passes on registAccount's result, which tells only whether the account was created,
            // not whether registration later succeeds.
            return defaultPJSipAccount.registAccount();
        }
        return false;
    }

    public void setDefaultAccountOnly(PJSipAccount defaultPJSipAccount){
        // Unlike setDefaultAccount, this starts no registration.
        this.defaultPJSipAccount = defaultPJSipAccount;
    }

    public PJSipAccount getDefaultPJSipAccount() {
        return defaultPJSipAccount;
    }
}
