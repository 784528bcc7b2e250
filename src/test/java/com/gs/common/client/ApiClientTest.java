/*
 * Checks how ApiClient is built and torn down: which instance and builder it records, that modules
 * come from the phone installed in the app context, and which calls throw
 * ApiUninitializedException. Each test destroys what it built, so the next test starts with no
 * client.
 */
package com.gs.common.client;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.gs.common.core.ApiException;
import com.gs.common.core.ApiUninitializedException;
import com.gs.phone.api.line.BaseLineApi;
import com.gs.sms.api.SmsManagerApi;

import device.PhoneDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void buildServesEachAddedModuleFromTheAppContext() {
        PhoneDevice phone = PhoneDevice.install(RuntimeEnvironment.getApplication());
        ApiClient.Builder builder = new ApiClient.Builder().setContext(RuntimeEnvironment.getApplication())
                .addApi(BaseLineApi.API);
        ApiClient client = builder.build();

        assertSame(client, ApiClient.getInstance());
        assertSame(builder, ApiClient.builder);
        // getApi returns the very PhoneDevice that was installed, so the modules are served by the
        // object the phone registered in the context.
        assertSame(phone, client.getApi(BaseLineApi.API));
        assertTrue(BaseLineApi.getAllLines().size() > 0);
        builder.destroy();
    }

    @Test
    public void uninitializedBeforeBuildForAModuleNotAddedAndAfterDestroy() {
        PhoneDevice.install(RuntimeEnvironment.getApplication());
        // No client has been built in this test yet, so getInstance throws instead of returning
        // null.
        assertThrows(ApiUninitializedException.class, ApiClient::getInstance);

        ApiClient.Builder builder = new ApiClient.Builder().setContext(RuntimeEnvironment.getApplication())
                .addApi(BaseLineApi.API);
        ApiClient client = builder.build();
        // Only BaseLineApi was added. SmsManagerApi throws both through the client and through its
        // static method, even though the phone could serve it.
        assertThrows(ApiUninitializedException.class, () -> client.getApi(SmsManagerApi.API));
        assertThrows(ApiUninitializedException.class, () -> SmsManagerApi.resendFailedSms(1));

        builder.destroy();
        assertThrows(ApiUninitializedException.class, ApiClient::getInstance);
        assertThrows(ApiUninitializedException.class, BaseLineApi::getAllLines);
    }

    @Test
    public void buildNamesAModuleThePhoneDoesNotServe() {
        PhoneDevice.install(RuntimeEnvironment.getApplication());
        ApiClient.Builder builder = new ApiClient.Builder().setContext(RuntimeEnvironment.getApplication())
                .addApi(BaseLineApi.API).addApi("NoSuchApi");

        // build() throws an ApiException whose message names the module the phone does not serve,
        // and no instance is left behind.
        ApiException e = assertThrows(ApiException.class, builder::build);
        assertTrue(e.getMessage(), e.getMessage().contains("NoSuchApi"));
        assertThrows(ApiUninitializedException.class, ApiClient::getInstance);
    }
}
