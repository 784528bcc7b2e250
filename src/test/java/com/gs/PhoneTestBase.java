/*
 * Gives every test a freshly installed PhoneDevice and a client built with all eight modules
 * before each test, then destroys that client after each test so no state carries over. The
 * helpers build accounts and dial requests the same way in every test.
 */
package com.gs;

import com.gs.account.api.BaseAccountApi;
import com.gs.account.entity.SipAccount;
import com.gs.common.client.ApiClient;
import com.gs.core.device.GsDevStateManager;
import com.gs.nvram.api.NvramApi;
import com.gs.phone.api.audio.AudioRouteApi;
import com.gs.phone.api.call.BaseCallApi;
import com.gs.phone.api.line.BaseLineApi;
import com.gs.phone.api.setting.CallSettingApi;
import com.gs.phone.entity.DialingInfo;
import com.gs.sms.api.SmsManagerApi;

import device.PhoneDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Connects the app to a new stand-in phone with every module, as an app does at its start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PhoneTestBase {
    protected PhoneDevice phone;

    @Before
    public void connect() {
        // The phone must be installed before the client is built, because build() looks up each
        // module in this application context.
        phone = PhoneDevice.install(RuntimeEnvironment.getApplication());
        new ApiClient.Builder().setContext(RuntimeEnvironment.getApplication())
                .addApi(BaseAccountApi.API).addApi(BaseCallApi.API).addApi(BaseLineApi.API)
                .addApi(AudioRouteApi.API).addApi(CallSettingApi.API).addApi(SmsManagerApi.API)
                .addApi(NvramApi.API).addApi(GsDevStateManager.API).build();
    }

    @After
    public void disconnect() {
        // ApiClient.builder holds the most recently built builder, so this destroys the client
        // from connect(), or a later one if a test built again.
        ApiClient.builder.destroy();
    }

    /**
     * Activates the account; it registers when it has a SIP server.
     */
    protected static void activate(int accountId, String sipServer) {
        // The user id is "10" followed by the account id, so activate(3, ...) sets "103". With a
        // null server the account is activated but never registers.
        BaseAccountApi.updateSipAccount(new SipAccount.Builder().setAccountId(accountId)
                .setActivated(true).setSipServer(sipServer).setSipUserId("10" + accountId).build());
    }

    protected static DialingInfo dialing(int accountId, String number) {
        DialingInfo info = new DialingInfo();
        info.setAccountId(accountId);
        info.setOriginNumber(number);
        return info;
    }
}
