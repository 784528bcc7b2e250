package com.gs.account.api;

import com.gs.account.entity.BaseAccount;
import com.gs.account.entity.SipAccount;
import com.gs.account.listener.IAccountStatusListener;

import java.util.List;

/**
 * Entry point for account queries and listeners; the API constant is the name passed to
 * ApiClient.Builder.addApi to enable this module.
 */
public class BaseAccountApi {
    public static final String API = "BaseAccountApi";

    public interface InnerAccountApi {

    }

    /**
     * get all sip account
     *
     * @return account list
     */
    public static List<SipAccount> getAllSipAccounts() {
        throw new RuntimeException("Stub!");
    }

    /**
     * get usable sip account list
     *
     * @return account list
     */
    public static List<SipAccount> getUsableSipAccounts() {
        throw new RuntimeException("Stub!");
    }

    /**
     * @return <p>{@link SipAccount}
     */
    public static BaseAccount getAccountById(int id) {
        // Declared to return the base type, so callers must check isSipAccount or use instanceof
        // before casting to SipAccount.
        throw new RuntimeException("Stub!");
    }

    /**
     * update account
     *
     * @param sipAccount {@link SipAccount}
     */
    public static boolean updateSipAccount(SipAccount sipAccount) {
        throw new RuntimeException("Stub!");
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
        throw new RuntimeException("Stub!");
    }

    /**
     * remove sip status listener
     *
     * @param callback <p>{@link IAccountStatusListener}
     */
    public static boolean removeStatusListener(IAccountStatusListener callback) {
        // Pass the same callback instance that was registered, since removal is by listener
        // object.
        throw new RuntimeException("Stub!");
    }

    public static boolean isSipAccount(int accountId) {
        throw new RuntimeException("Stub!");
    }
}
