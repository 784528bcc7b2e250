package com.gs.account.api;

import com.gs.account.entity.BaseAccount;
import com.gs.account.entity.SipAccount;
import com.gs.account.listener.IAccountStatusListener;
import com.gs.common.client.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point for account queries and listeners; the API constant is the name passed to
 * ApiClient.Builder.addApi to enable this module.
 */
public class BaseAccountApi {
    public static final String API = "BaseAccountApi";

    private static InnerAccountApi api() {
        return (InnerAccountApi) ApiClient.getInstance().getApi(API);
    }

    public interface InnerAccountApi {
        List<SipAccount> getAllSipAccounts();

        boolean updateSipAccount(SipAccount sipAccount);

        boolean addStatusListener(String pkgForDebug, IAccountStatusListener callback, int events,
                                  boolean notifyNow);

        boolean removeStatusListener(IAccountStatusListener callback);

    }

    /**
     * get all sip account
     *
     * @return account list
     */
    public static List<SipAccount> getAllSipAccounts() {
        return api().getAllSipAccounts();
    }

    /**
     * get usable sip account list
     *
     * @return account list
     */
    public static List<SipAccount> getUsableSipAccounts() {
        List<SipAccount> usable = new ArrayList<>();
        for (SipAccount account : getAllSipAccounts()) {
            if (account.isActivated() && account.isRegistered()) {
                usable.add(account);
            }
        }
        return usable;
    }

    /**
     * @return <p>{@link SipAccount}
     */
    public static BaseAccount getAccountById(int id) {
        // Declared to return the base type, so callers must check isSipAccount or use instanceof
        // before casting to SipAccount.
        for (SipAccount account : getAllSipAccounts()) {
            if (account.getAccountId() == id) {
                return account;
            }
        }
        return null;
    }

    /**
     * update account
     *
     * @param sipAccount {@link SipAccount}
     */
    public static boolean updateSipAccount(SipAccount sipAccount) {
        return api().updateSipAccount(sipAccount);
    }

    /**
     * add account status listener
     *
     * @param pkgForDebug <p>caller package, used for debugging
     * @param callback    <p>{@link IAccountStatusListener}
     * @param events      <p>{@link com.gs.account.context.AccountContext.ListenType}
     * @param notifyNow   <p>whether to notify the callback right away
     */
    public static boolean addStatusListener(String pkgForDebug, IAccountStatusListener callback, int events,
                                            boolean notifyNow) {
        return api().addStatusListener(pkgForDebug, callback, events, notifyNow);
    }

    /**
     * remove sip status listener
     *
     * @param callback <p>{@link IAccountStatusListener}
     */
    public static boolean removeStatusListener(IAccountStatusListener callback) {
        // Pass the same callback instance that was registered, since removal is by listener
        // object.
        return api().removeStatusListener(callback);
    }

    public static boolean isSipAccount(int accountId) {
        return getAccountById(accountId) instanceof SipAccount;
    }
}
