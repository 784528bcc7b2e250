/*
 * Connects an app to the PhoneDevice with eight modules and runs each area once, printing one line
 * per result: accounts, calls, audio routes, SMS, NVRAM and the phone service. It then destroys
 * the client and shows that static API calls fail afterwards. Every step shares the state of the
 * one installed phone, so the order of calls matters. accounts() activates accounts 0 and 1, which
 * calls() dials from. calls() ends every call, so phoneService() finds idle lines. sms() depends
 * on account 2 not being updated until after its first send.
 */
import android.app.Application;
import android.content.Intent;

import com.gs.account.api.BaseAccountApi;
import com.gs.account.context.AccountContext;
import com.gs.account.entity.SipAccount;
import com.gs.common.client.ApiClient;
import com.gs.common.core.ApiUninitializedException;
import com.gs.core.device.GsDevStateManager;
import com.gs.nvram.INvCallback;
import com.gs.nvram.NvramManager;
import com.gs.nvram.api.NvramApi;
import com.gs.phone.api.audio.AudioRouteApi;
import com.gs.phone.api.call.BaseCallApi;
import com.gs.phone.api.line.BaseLineApi;
import com.gs.phone.api.setting.CallSettingApi;
import com.gs.phone.context.PhoneContext;
import com.gs.phone.entity.BaseLine;
import com.gs.phone.entity.DialResults;
import com.gs.phone.entity.DialingInfo;
import com.gs.phone.listener.CallStatusListener;
import com.gs.phone.service.BasePhoneService;
import com.gs.sms.api.SmsManagerApi;
import com.gs.sms.listener.SmsListener;

import device.PhoneDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Plays an app on the phone (the stand-in in stubs/): connects, then runs each job once and prints
 * one line per result.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneExample {

    @Test
    public void run() throws Exception {
        // Robolectric supplies the Application; the phone and the client must both use this same
        // context.
        Application app = RuntimeEnvironment.getApplication();
        // The phone is installed before build() runs, because build resolves each added module
        // from the app context and throws an ApiException for a module nothing serves.
        PhoneDevice phone = PhoneDevice.install(app);
        ApiClient.Builder builder = new ApiClient.Builder().setContext(app);
        // This list names eight modules. Any static API whose module is left out throws
        // ApiUninitializedException when called.
        for (String api : new String[] {BaseAccountApi.API, BaseCallApi.API, BaseLineApi.API,
                AudioRouteApi.API, CallSettingApi.API, SmsManagerApi.API, NvramApi.API,
                GsDevStateManager.API}) {
            builder.addApi(api);
        }
        // build() makes the client that the static APIs reach through ApiClient.getInstance(), and
        // it records this builder in ApiClient.builder, which is used at the end.
        builder.build();
        print("connected: " + (ApiClient.getInstance() != null));

        accounts();
        calls(phone);
        audio(phone);
        sms();
        nvram();
        phoneService(phone);

        // Destroying through the static builder field tears down the client built above. After
        // this, getInstance and every static API throw ApiUninitializedException, which the catch
        // below reports.
        ApiClient.builder.destroy();
        try {
            BaseLineApi.getAllLines();
        } catch (ApiUninitializedException e) {
            print("after destroy: " + e.getClass().getSimpleName());
        }
    }

    private static void accounts() {
        // The lambda receives the list of usable accounts and the account that changed. It prints
        // both each time a SIP account status change matches the mask.
        BaseAccountApi.addStatusListener("example", (usable, changed) -> print("account status: account "
                        + changed.getAccountId() + " registered " + changed.isRegistered() + ", usable "
                        + names(usable)), AccountContext.ListenType.SIP_ACCOUNT_STATUS, false);
        // Account 0 gets a name, a SIP server and credentials, so it can register and become
        // usable for the calls and SMS below.
        BaseAccountApi.updateSipAccount(new SipAccount.Builder().setAccountId(0).setActivated(true)
                .setAccountName("Front desk").setSipServer("sip.example.org").setSipUserId("1001")
                .setSipAuthId("1001").setSipAuthPwd("secret").build());
        // Account 1 has a server and user id but no name, so its printed name shows whatever the
        // phone reports for an unnamed account.
        BaseAccountApi.updateSipAccount(new SipAccount.Builder().setAccountId(1).setActivated(true)
                .setSipServer("sip.example.org").setSipUserId("1002").build());
        print("all accounts: " + names(BaseAccountApi.getAllSipAccounts()));
        print("usable accounts: " + names(BaseAccountApi.getUsableSipAccounts()));
        print("account 1: " + BaseAccountApi.getAccountById(1).getAccountName()
                + ", is SIP: " + BaseAccountApi.isSipAccount(1));
    }

    private static void calls(PhoneDevice phone) {
        List<String> heard = new ArrayList<>();
        // Each status report appends "lineId:status" to heard. The list is printed only after the
        // calls end, so no callback prints in the middle of the dial results.
        CallStatusListener listener = new CallStatusListener() {
            @Override
            public void onLineStatusChanged(int notifyType, BaseLine lineInfo, List<BaseLine> allLines) {
                heard.add("line " + lineInfo.getLineId() + ":" + lineInfo.getStatus());
            }
        };
        // The listener's callback field is what gets registered, and the same field is later
        // passed to removeStatusListener.
        BaseCallApi.addStatusListener("example", listener.callback, PhoneContext.ListenType.LINE_STATUS, false);
        // The null entry is deliberate: makeCalls gives it a result of its own, stored under a
        // null key, which is why the loop below checks for a null key.
        DialResults results = BaseCallApi.makeCalls(Arrays.asList(dialing(0, "2001"), dialing(1, "2002"), null));
        for (Map.Entry<DialingInfo, Integer> result : results.getDialResults().entrySet()) {
            print("dial " + (result.getKey() == null ? "null" : result.getKey().getOriginNumber())
                    + ": " + result.getValue());
        }
        print("all dialed: " + results.isAllDialSuccessful());
        // incomingCall returns the id of the line the call rings on, or -1 when no line is free.
        // That id is what acceptCall needs.
        int ringing = phone.incomingCall(0, "3001");
        print("line " + ringing + " rings; accepted: " + BaseCallApi.acceptCall(ringing, false, false));
        // holdUnholdLine and muteUnmuteLocal toggle a flag on a talking line. Reading the line
        // back shows the flag that resulted.
        print("hold: " + BaseCallApi.holdUnholdLine(0) + ", held " + BaseLineApi.getLineById(0).isHold());
        print("mute: " + BaseCallApi.muteUnmuteLocal(0) + ", muted " + BaseLineApi.getLineById(0).isLocalMute());
        print("DTMF 12#: " + BaseCallApi.sendDtmfAuto("12#") + ", line 0 heard " + phone.dtmfSent(0));
        print("end all: " + BaseCallApi.endAllCall() + ", busy " + BaseCallApi.isCallStatusBusy());
        print("redial last call: " + BaseCallApi.redialLastCallLog() + ", line 0 calls "
                + BaseLineApi.getLineById(0).getNumber());
        for (BaseLine line : BaseLineApi.getAllLines()) {
            print("line " + line.getLineId() + ": status " + line.getStatus() + ", number " + line.getNumber());
        }
        // This ends the redialed call so that phoneService() later finds idle lines for its
        // incoming call.
        BaseCallApi.endAllCall();
        print("listener heard (line:status): " + heard);
        // The callback is removed before destroy(), so the phone no longer holds a callback for a
        // listener that has been torn down.
        BaseCallApi.removeStatusListener(listener.callback);
        listener.destroy();
    }

    private static void audio(PhoneDevice phone) {
        print("voice unknown at start: " + AudioRouteApi.isVoiceUnknown());
        // The earphone is plugged in first, because switching to a route whose device is unplugged
        // leaves the voice where it was.
        phone.connect(GsDevStateManager.NAME_EARPHONE, true);
        AudioRouteApi.switchVoiceToEarphone();
        print("on earphone: " + AudioRouteApi.isVoiceOnEarphone());
        AudioRouteApi.switchVoiceToHandset();
        print("on handset: " + AudioRouteApi.isVoiceOnHandset());
        AudioRouteApi.switchVoiceToBlueToothHeadset();
        print("on Bluetooth headset: " + AudioRouteApi.isVoiceOnBlueToothHeadset());
        // No USB headset is ever connected, so this switch is ignored and the voice stays on the
        // Bluetooth headset.
        AudioRouteApi.switchVoiceToUsbHeadset();
        print("USB headset unplugged, on USB headset: " + AudioRouteApi.isVoiceOnUsbHeadset()
                + ", still on Bluetooth: " + AudioRouteApi.isVoiceOnBlueToothHeadset());
        // The first toggle moves the voice to the speaker. The second returns it to the last other
        // route, which here is Bluetooth.
        AudioRouteApi.switchCurrentVoiceWithSpeaker();
        print("with speaker: on speaker " + AudioRouteApi.isVoiceOnSpeaker());
        AudioRouteApi.switchCurrentVoiceWithSpeaker();
        print("with speaker again: on Bluetooth " + AudioRouteApi.isVoiceOnBlueToothHeadset());
        AudioRouteApi.setEhsHookStatus(true);
        print("EHS off hook: " + AudioRouteApi.isEhsOffHook() + ", EHS connected "
                + AudioRouteApi.isEhsHeadsetConnected());
        print("always ring speaker: " + CallSettingApi.isAlwaysRingSpeaker());
        GsDevStateManager devices = GsDevStateManager.instance();
        print("earphone connected: " + devices.isDeviceConnected(GsDevStateManager.NAME_EARPHONE)
                + ", HDMI connected " + devices.isDeviceConnected(GsDevStateManager.NAME_HDMI));
        // Reboot ends every call and increments the phone's reboot counter, which is read back
        // below.
        devices.reboot();
        print("reboots: " + phone.rebootCount());
    }

    private static void sms() {
        SmsManagerApi.addSmsListener(new SmsListener() {
            @Override
            public void onSend(long smsId, boolean isSuccess) {
                print("SMS " + smsId + " sent: " + isSuccess);
            }
        });
        // Account 0 is registered by accounts(), so this send can go out. The listener reports
        // each send result with its SMS id.
        print("SMS id from account 0: " + SmsManagerApi.sendSmsAfterSaved(0, "2001", "Hello"));
        // Account 2 has not been updated yet, so this send fails. Its id is kept so the same
        // message can be resent once the account exists.
        long failed = SmsManagerApi.sendSmsAfterSaved(2, "2002", "Team", "Meeting at 10");
        print("SMS id from unregistered account 2: " + failed);
        // Activating account 2 with a server registers it, which gives resendFailedSms a working
        // account for the saved message.
        BaseAccountApi.updateSipAccount(new SipAccount.Builder().setAccountId(2).setActivated(true)
                .setSipServer("sip.example.org").setSipUserId("1003").build());
        print("resent: " + SmsManagerApi.resendFailedSms(failed));
    }

    private static void nvram() {
        NvramManager nvram = NvramManager.instance();
        // The callback is registered for "volume" only, so changes to "dnd" and "label" never
        // reach it.
        NvramApi.addCallback(new NvCallback(), "volume");
        nvram.set("volume", 7);
        nvram.set("dnd", true);
        nvram.set("label", "Front desk");
        // set() only stages a value, so this read happens before any commit and shows that nothing
        // has been written yet.
        print("volume before commit: " + nvram.getInt("volume"));
        nvram.commit();
        print("after commit: volume " + nvram.getInt("volume") + ", dnd " + nvram.getBool("dnd")
                + ", label " + nvram.getString("label"));
        // apply() writes one key at once without waiting for a commit, while unset() below stays
        // pending until the next commit(). After that commit, "label" reads back as null.
        nvram.apply("volume", "9");
        nvram.unset("label");
        nvram.commit();
        print("volume " + nvram.getInt("volume") + ", label " + nvram.getString("label"));
    }

    private static void phoneService(PhoneDevice phone) {
        // Robolectric creates the service through its normal lifecycle, and its binder is handed
        // to the phone before any phone event below, so those events run with the service
        // attached.
        BasePhoneService service = Robolectric.buildService(BasePhoneService.class).create().get();
        phone.attach(service.onBind(new Intent()));
        int line = phone.incomingCall(0, "4001");
        // hook(true) lifts the handset while the line rings. The print shows the line status and
        // audio route that result.
        phone.hook(true);
        print("handset lifted: line " + line + " status " + BaseLineApi.getLineById(line).getStatus()
                + ", on handset " + AudioRouteApi.isVoiceOnHandset());
        phone.hook(false);
        print("handset down: busy " + BaseCallApi.isCallStatusBusy());
        phone.ehsHook(false);
        print("EHS hook put down: off hook " + AudioRouteApi.isEhsOffHook());
        // emergencyButton() reports whether the attached app handled the press.
        print("emergency button handled by the app: " + phone.emergencyButton());
    }

    private static DialingInfo dialing(int accountId, String number) {
        DialingInfo info = new DialingInfo();
        info.setAccountId(accountId);
        info.setOriginNumber(number);
        return info;
    }

    /**
     * Formats each account as "id=name". An account without a name appears as "id=null" when
     * getAccountName returns null.
     */
    private static List<String> names(List<SipAccount> accounts) {
        List<String> names = new ArrayList<>();
        for (SipAccount account : accounts) {
            names.add(account.getAccountId() + "=" + account.getAccountName());
        }
        return names;
    }

    private static void print(String line) {
        System.out.println(line);
    }

    /**
     * It extends the AIDL stub so it can be passed across the binder as a callback. callBack
     * receives only the key that changed, not its value.
     */
    private static class NvCallback extends INvCallback.Stub implements INvCallback {
        @Override
        public void callBack(String key) {
            print("NVRAM callback: " + key + " changed");
        }
    }
}
