/*
 * Checks that updating accounts changes what the account API lists and finds, and which accounts
 * count as usable. It also checks how status listeners are notified. Each test starts with the
 * fresh phone from PhoneTestBase, so no account is registered at the start.
 */
package com.gs.account.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gs.PhoneTestBase;
import com.gs.account.context.AccountContext;
import com.gs.account.entity.SipAccount;
import com.gs.account.listener.IAccountStatusListener;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class BaseAccountApiTest extends PhoneTestBase {
    /**
     * Each report records "number of usable accounts:id of changed account", or "none" when no
     * account changed.
     */
    private final List<String> heard = new ArrayList<>();
    private final IAccountStatusListener listener = (usable, changed) ->
            heard.add(usable.size() + ":" + (changed == null ? "none" : changed.getAccountId()));

    @Test
    public void updatedAccountsAreListedFoundAndReported() {
        BaseAccountApi.addStatusListener("test", listener, AccountContext.ListenType.SIP_ACCOUNT_STATUS, false);
        // updateSipAccount returns true only for an account id the phone has. Here id 1 exists, so
        // the update succeeds.
        assertTrue(BaseAccountApi.updateSipAccount(new SipAccount.Builder().setAccountId(1)
                .setActivated(true).setAccountName("Desk").setSipServer("sip.test").setSipUserId("1001")
                .setSipAuthId("auth").setSipAuthPwd("pwd").build()));

        // The phone is expected to hold four accounts even though only one was updated.
        assertEquals(4, BaseAccountApi.getAllSipAccounts().size());
        SipAccount account = (SipAccount) BaseAccountApi.getAccountById(1);
        assertTrue(account.isRegistered());
        assertEquals("Desk", account.getAccountName());
        assertEquals("auth", account.getSipAuthId());
        assertEquals("pwd", account.getSipAuthPassword());
        assertEquals(1, BaseAccountApi.getUsableSipAccounts().size());
        assertTrue(BaseAccountApi.isSipAccount(1));
        // "[1:1]" means exactly one report, in which one account was usable and account 1 had
        // changed.
        assertEquals("[1:1]", heard.toString());
    }

    @Test
    public void onlyActivatedRegisteredAccountsAreUsable() {
        activate(0, "sip.test");
        // Account 1 is activated but has no server, and account 2 has a server but is not
        // activated, so only account 0 is usable.
        activate(1, null);
        BaseAccountApi.updateSipAccount(new SipAccount.Builder().setAccountId(2).setSipServer("sip.test").build());

        List<SipAccount> usable = BaseAccountApi.getUsableSipAccounts();
        assertEquals(1, usable.size());
        assertEquals(0, usable.get(0).getAccountId());
        // Account 1 was given no name, and activate set its user id to "10" + "1" = "101". The
        // expected name is therefore that user id.
        assertEquals("101", BaseAccountApi.getAccountById(1).getAccountName());
    }

    @Test
    public void unknownAccountIdIsNotFoundNorUpdated() {
        assertNull(BaseAccountApi.getAccountById(9));
        assertFalse(BaseAccountApi.isSipAccount(9));
        assertFalse(BaseAccountApi.updateSipAccount(new SipAccount.Builder().setAccountId(9).build()));
    }

    @Test
    public void listenerHearsAtOnceThenEachChangeUntilRemoved() {
        // With true, the listener is notified at once, which gives "0:none" (no usable account, no
        // changed account). A listener added with mask 0 hears nothing, so "unmasked" never
        // appears.
        BaseAccountApi.addStatusListener("test", listener, AccountContext.ListenType.SIP_ACCOUNT_STATUS, true);
        BaseAccountApi.addStatusListener("test", (usable, changed) -> heard.add("unmasked"), 0, false);
        activate(2, "sip.test");
        assertTrue(BaseAccountApi.removeStatusListener(listener));
        // The listener was removed before this change, so account 3 produces no report and the
        // list stays at two entries.
        activate(3, "sip.test");

        assertEquals("[0:none, 1:2]", heard.toString());
    }
}
