/*
 * Stand-in for the phone's firmware services: the desk phone is a device that can't be had here,
 * so this class plays it under Robolectric for the tests and the example. It is not part of the
 * library. It keeps every module's state in memory and computes each answer from that state; it
 * places no real call, sends no real message and reaches no SIP server (an account registers as
 * soon as it is activated with a server). Besides the modules' members it has only the controls a
 * person would use on the phone itself: an incoming call, the hook, the EHS hook, the emergency
 * button, plugging a device and the always-ring-speaker setting.
 */
package device;

import android.app.Application;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.gs.account.api.BaseAccountApi;
import com.gs.account.context.AccountContext;
import com.gs.account.entity.SipAccount;
import com.gs.account.listener.IAccountStatusListener;
import com.gs.calllog.context.CallLogContext;
import com.gs.core.device.GsDevStateManager;
import com.gs.nvram.INvCallback;
import com.gs.nvram.INvManager;
import com.gs.nvram.api.NvramApi;
import com.gs.phone.api.audio.AudioRouteApi;
import com.gs.phone.api.call.BaseCallApi;
import com.gs.phone.api.line.BaseLineApi;
import com.gs.phone.api.setting.CallSettingApi;
import com.gs.phone.context.PhoneContext.AudioRouteType;
import com.gs.phone.context.PhoneContext.CallErrorCode;
import com.gs.phone.context.PhoneContext.LineStatus;
import com.gs.phone.context.PhoneContext.ListenType;
import com.gs.phone.context.PhoneContext.NotifyType;
import com.gs.phone.entity.BaseLine;
import com.gs.phone.entity.DialingInfo;
import com.gs.phone.listener.ICallStatusListener;
import com.gs.phone.service.BasePhoneService;
import com.gs.sms.api.SmsManagerApi;
import com.gs.sms.listener.SmsListener;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class PhoneDevice implements BaseAccountApi.InnerAccountApi, BaseCallApi.IBaseCallApi,
        BaseLineApi.IBaseLineApi, AudioRouteApi.IAudioRouteApi, CallSettingApi.ICallSettingApi,
        SmsManagerApi.IsmsManagerApi, NvramApi.INvram, INvManager, GsDevStateManager.IGsDevStateManager {
    public static final int ACCOUNT_SLOTS = 4;
    public static final int LINES = 4;
    private static final String DTMF_KEYS = "0123456789*#";

    private final SipAccount[] accounts = new SipAccount[ACCOUNT_SLOTS];
    private final Map<IAccountStatusListener, Integer> accountListeners = new LinkedHashMap<>();

    private final BaseLine[] lines = new BaseLine[LINES];
    private final boolean[] outgoing = new boolean[LINES];
    private final StringBuilder[] dtmf = new StringBuilder[LINES];
    private final List<CallLogEntry> callLog = new ArrayList<>();
    private final Map<ICallStatusListener, Integer> callListeners = new LinkedHashMap<>();
    private IBinder service;

    private int route = AudioRouteType.UNKNOWN;
    private int lastOtherRoute = AudioRouteType.UNKNOWN;
    private boolean ehsOffHook;
    private boolean alwaysRingSpeaker;
    private final Set<String> connected = new HashSet<>();
    private int reboots;

    private final Map<Long, Sms> messages = new HashMap<>();
    private final List<SmsListener> smsListeners = new ArrayList<>();
    private long lastSmsId;

    private final Map<String, String> nvram = new HashMap<>();
    private final Map<String, String> pendingNvram = new LinkedHashMap<>();
    private final Map<INvCallback, Set<String>> nvCallbacks = new LinkedHashMap<>();

    public PhoneDevice() {
        for (int i = 0; i < ACCOUNT_SLOTS; i++) {
            accounts[i] = new SipAccount.Builder().setAccountId(i).build();
        }
        for (int i = 0; i < LINES; i++) {
            lines[i] = new BaseLine();
            lines[i].setLineId(i);
            dtmf[i] = new StringBuilder();
        }
    }

    /**
     * Serves a new phone under every module's name through the app's own Context.
     */
    public static PhoneDevice install(Application app) {
        PhoneDevice device = new PhoneDevice();
        ShadowContextImpl context = Shadow.extract(app.getBaseContext());
        for (String api : new String[] {BaseAccountApi.API, BaseCallApi.API, BaseLineApi.API,
                AudioRouteApi.API, CallSettingApi.API, SmsManagerApi.API, NvramApi.API,
                GsDevStateManager.API}) {
            context.setSystemService(api, device);
        }
        return device;
    }

    // ---- accounts

    @Override
    public List<SipAccount> getAllSipAccounts() {
        List<SipAccount> all = new ArrayList<>();
        for (SipAccount account : accounts) {
            all.add(copy(account));
        }
        return all;
    }

    @Override
    public boolean updateSipAccount(SipAccount sipAccount) {
        int id = sipAccount.getAccountId();
        if (id < 0 || id >= ACCOUNT_SLOTS) {
            return false;
        }
        SipAccount account = copy(sipAccount);
        String server = account.getSipServer();
        account.setRegistered(account.isActivated() && server != null && !server.isEmpty());
        accounts[id] = account;
        for (Map.Entry<IAccountStatusListener, Integer> listener : new ArrayList<>(accountListeners.entrySet())) {
            if ((listener.getValue() & AccountContext.ListenType.SIP_ACCOUNT_STATUS) != 0) {
                notifyAccount(listener.getKey(), copy(account));
            }
        }
        return true;
    }

    @Override
    public boolean addStatusListener(String pkgForDebug, IAccountStatusListener callback, int events,
                                     boolean notifyNow) {
        accountListeners.put(callback, events);
        if (notifyNow) {
            notifyAccount(callback, null);
        }
        return true;
    }

    @Override
    public boolean removeStatusListener(IAccountStatusListener callback) {
        return accountListeners.remove(callback) != null;
    }

    private void notifyAccount(IAccountStatusListener listener, SipAccount changed) {
        List<SipAccount> usable = new ArrayList<>();
        for (SipAccount account : accounts) {
            if (isUsable(account.getAccountId())) {
                usable.add(copy(account));
            }
        }
        try {
            listener.onSipAccountStatusChanged(usable, changed);
        } catch (RemoteException e) {
            accountListeners.remove(listener);
        }
    }

    private boolean isUsable(int accountId) {
        return accountId >= 0 && accountId < ACCOUNT_SLOTS && accounts[accountId].isActivated()
                && accounts[accountId].isRegistered();
    }

    private static SipAccount copy(SipAccount account) {
        return new SipAccount.Builder().setAccountId(account.getAccountId())
                .setActivated(account.isActivated()).setRegistered(account.isRegistered() ? 1 : 0)
                .setAccountName(account.getAccountName()).setAccountNumber(account.getAccountNumber())
                .setGroupId(account.getGroupId()).setSipServer(account.getSipServer())
                .setSipUserId(account.getSipUserId()).setSipAuthId(account.getSipAuthId())
                .setSipAuthPwd(account.getSipAuthPassword())
                .setSipDisplayName(account.getSipDisplayName()).build();
    }

    // ---- calls and lines

    @Override
    public boolean addStatusListener(String pkgForDebug, ICallStatusListener cb, int events, boolean notifyNow) {
        callListeners.put(cb, events);
        if (notifyNow) {
            for (BaseLine line : lines) {
                notifyLine(cb, events, NotifyType.LINE_STATUS_CHANGE, line);
            }
        }
        return true;
    }

    @Override
    public boolean removeStatusListener(ICallStatusListener cb) {
        return callListeners.remove(cb) != null;
    }

    @Override
    public boolean isCallStatusBusy() {
        for (BaseLine line : lines) {
            if (line.getStatus() != LineStatus.IDLE) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int makeCall(DialingInfo dialInfo) {
        return dial(dialInfo.getAccountId(), dialInfo.getOriginNumber(), firstLine(LineStatus.IDLE));
    }

    /**
     * A person's control: a call from number to the account rings the first idle line, whose id
     * is returned (-1 when every line is busy).
     */
    public int incomingCall(int accountId, String number) {
        BaseLine line = firstLine(LineStatus.IDLE);
        if (line == null) {
            return -1;
        }
        start(line, accountId, number, false, LineStatus.RINGING);
        return line.getLineId();
    }

    @Override
    public boolean acceptCall(int lineId, boolean isVideo, boolean isInConf) {
        BaseLine line = line(lineId, LineStatus.RINGING);
        if (line == null) {
            return false;
        }
        changeStatus(line, LineStatus.TALKING);
        return true;
    }

    @Override
    public boolean rejectCall(int lineId) {
        BaseLine line = line(lineId, LineStatus.RINGING);
        if (line == null) {
            return false;
        }
        end(line);
        return true;
    }

    @Override
    public boolean endCall(int lineId) {
        if (lineId < 0 || lineId >= LINES || lines[lineId].getStatus() == LineStatus.IDLE) {
            return false;
        }
        end(lines[lineId]);
        return true;
    }

    @Override
    public boolean endAllCall() {
        boolean ended = false;
        for (BaseLine line : lines) {
            if (line.getStatus() != LineStatus.IDLE) {
                end(line);
                ended = true;
            }
        }
        return ended;
    }

    @Override
    public boolean redialLine(int lineId) {
        BaseLine line = line(lineId, LineStatus.IDLE);
        return line != null && dial(line.getAccountId(), line.getNumber(), line) == CallErrorCode.SUCCESS;
    }

    @Override
    public boolean redialLastCallLog() {
        for (int i = callLog.size() - 1; i >= 0; i--) {
            CallLogEntry entry = callLog.get(i);
            if (entry.type == CallLogContext.CallLogType.TYPE_OUTGOING) {
                return dial(entry.accountId, entry.number, firstLine(LineStatus.IDLE)) == CallErrorCode.SUCCESS;
            }
        }
        return false;
    }

    @Override
    public boolean holdUnholdLine(int lineId) {
        BaseLine line = line(lineId, LineStatus.TALKING);
        if (line == null) {
            return false;
        }
        line.setHold(!line.isHold());
        notifyLines(NotifyType.HOLD_STATUS_CHANGE, line);
        return true;
    }

    @Override
    public boolean muteUnmuteLocal(int lineId) {
        BaseLine line = line(lineId, LineStatus.TALKING);
        if (line == null) {
            return false;
        }
        line.setLocalMute(!line.isLocalMute());
        notifyLines(NotifyType.MUTE_STATUS_CHANGE, line);
        return true;
    }

    @Override
    public boolean muteUnmuteRemote(int lineId) {
        BaseLine line = line(lineId, LineStatus.TALKING);
        if (line == null) {
            return false;
        }
        line.setRemoteMute(!line.isRemoteMute());
        notifyLines(NotifyType.MUTE_STATUS_CHANGE, line);
        return true;
    }

    /**
     * A key is sent when it is pressed; its release only ends the tone.
     */
    @Override
    public boolean sendDtmfManual(String key, boolean isDown) {
        return key != null && key.length() == 1 && sendDtmf(key, isDown);
    }

    @Override
    public boolean sendDtmfAuto(String dtmf) {
        return dtmf != null && !dtmf.isEmpty() && sendDtmf(dtmf, true);
    }

    /**
     * The DTMF keys that the far end of the line's call has heard.
     */
    public String dtmfSent(int lineId) {
        return dtmf[lineId].toString();
    }

    @Override
    public List<BaseLine> getAllLines() {
        List<BaseLine> all = new ArrayList<>();
        for (BaseLine line : lines) {
            all.add(copy(line));
        }
        return all;
    }

    private int dial(int accountId, String number, BaseLine line) {
        if (!isUsable(accountId)) {
            return CallErrorCode.ACCOUNT_ERROR;
        }
        if (number == null || number.isEmpty()) {
            return CallErrorCode.DIAL_PLAN_MATCH_ERROR;
        }
        if (line == null) {
            return CallErrorCode.NO_ENOUGH_IDLE_LINE;
        }
        // the far end answers at once
        start(line, accountId, number, true, LineStatus.TALKING);
        return CallErrorCode.SUCCESS;
    }

    private void start(BaseLine line, int accountId, String number, boolean isOutgoing, int status) {
        line.setAccountId(accountId);
        line.setNumber(number);
        outgoing[line.getLineId()] = isOutgoing;
        dtmf[line.getLineId()].setLength(0);
        changeStatus(line, status);
    }

    private void end(BaseLine line) {
        int type = outgoing[line.getLineId()] ? CallLogContext.CallLogType.TYPE_OUTGOING
                : line.getStatus() == LineStatus.RINGING ? CallLogContext.CallLogType.TYPE_MISSED
                : CallLogContext.CallLogType.TYPE_INCOMING;
        callLog.add(new CallLogEntry(type, line.getAccountId(), line.getNumber()));
        line.setHold(false);
        line.setLocalMute(false);
        line.setRemoteMute(false);
        changeStatus(line, LineStatus.IDLE);
    }

    private boolean sendDtmf(String keys, boolean isDown) {
        BaseLine line = firstLine(LineStatus.TALKING);
        if (line == null) {
            return false;
        }
        for (char key : keys.toCharArray()) {
            if (DTMF_KEYS.indexOf(key) < 0) {
                return false;
            }
        }
        if (isDown) {
            dtmf[line.getLineId()].append(keys);
        }
        return true;
    }

    private BaseLine firstLine(int status) {
        for (BaseLine line : lines) {
            if (line.getStatus() == status) {
                return line;
            }
        }
        return null;
    }

    /**
     * The line with that id when it has that status, else null.
     */
    private BaseLine line(int lineId, int status) {
        return lineId >= 0 && lineId < LINES && lines[lineId].getStatus() == status ? lines[lineId] : null;
    }

    private void changeStatus(BaseLine line, int status) {
        line.setStatus(status);
        notifyLines(NotifyType.LINE_STATUS_CHANGE, line);
        transact(BasePhoneService.TRANSACTION_LINE_STATE_CHANGED, line.getLineId(), status);
    }

    private void notifyLines(int notifyType, BaseLine line) {
        for (Map.Entry<ICallStatusListener, Integer> listener : new ArrayList<>(callListeners.entrySet())) {
            notifyLine(listener.getKey(), listener.getValue(), notifyType, line);
        }
    }

    private void notifyLine(ICallStatusListener listener, int events, int notifyType, BaseLine line) {
        if ((events & ListenType.LINE_STATUS) == 0) {
            return;
        }
        try {
            listener.onLineStatusChanged(notifyType, copy(line), getAllLines());
        } catch (RemoteException e) {
            callListeners.remove(listener);
        }
    }

    private static BaseLine copy(BaseLine line) {
        BaseLine copy = new BaseLine();
        copy.setLineId(line.getLineId());
        copy.setStatus(line.getStatus());
        copy.setAccountId(line.getAccountId());
        copy.setNumber(line.getNumber());
        copy.setHold(line.isHold());
        copy.setLocalMute(line.isLocalMute());
        copy.setRemoteMute(line.isRemoteMute());
        return copy;
    }

    private static class CallLogEntry {
        final int type;
        final int accountId;
        final String number;

        CallLogEntry(int type, int accountId, String number) {
            this.type = type;
            this.accountId = accountId;
            this.number = number;
        }
    }

    // ---- the phone service's events

    /**
     * Takes the binder that the app's phone service returned from onBind.
     */
    public void attach(IBinder service) {
        this.service = service;
    }

    /**
     * A person lifts (true) or puts down (false) the handset.
     */
    public void hook(boolean offHook) {
        transact(BasePhoneService.TRANSACTION_HOOK_EVENT, offHook ? 1 : 0);
        notifyHook(AudioRouteType.HANDSET, offHook);
    }

    /**
     * A person presses the EHS headset's hook.
     */
    public void ehsHook(boolean offHook) {
        transact(BasePhoneService.TRANSACTION_EHS_HOOK_EVENT, offHook ? 1 : 0);
        notifyHook(AudioRouteType.RJ9_HEADSET, offHook);
    }

    /**
     * A person presses the emergency call button; true when the app's service handled it.
     */
    public boolean emergencyButton() {
        return transact(BasePhoneService.TRANSACTION_EMERGENCY_CALL_BUTTON_CLICKED);
    }

    private void notifyHook(int device, boolean offHook) {
        for (Map.Entry<ICallStatusListener, Integer> listener : new ArrayList<>(callListeners.entrySet())) {
            if ((listener.getValue() & ListenType.HOOK_EVENT_STATUS) != 0) {
                try {
                    listener.getKey().onHookEventChanged(device, offHook);
                } catch (RemoteException e) {
                    callListeners.remove(listener.getKey());
                }
            }
        }
    }

    /**
     * Sends the event to the attached service; the result is the int reply it wrote, as a boolean.
     */
    private boolean transact(int code, int... args) {
        if (service == null) {
            return false;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            for (int arg : args) {
                data.writeInt(arg);
            }
            service.transact(code, data, reply, 0);
            return reply.dataAvail() > 0 && reply.readInt() != 0;
        } catch (RemoteException e) {
            return false;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    // ---- audio routes, settings and devices

    @Override
    public void switchVoiceTo(int route) {
        String device = route == AudioRouteType.USB_HEADSET ? GsDevStateManager.NAME_USB_HEADSET
                : route == AudioRouteType.RJ9_HEADSET ? GsDevStateManager.NAME_EHS
                : route == AudioRouteType.EARPHONE ? GsDevStateManager.NAME_EARPHONE
                : route == AudioRouteType.HDMI ? GsDevStateManager.NAME_HDMI : null;
        if (device != null && !connected.contains(device)) {
            return;
        }
        if (route != AudioRouteType.SPEAKER) {
            lastOtherRoute = route;
        }
        this.route = route;
    }

    @Override
    public int getVoiceRoute() {
        return route;
    }

    @Override
    public void switchCurrentVoiceWithSpeaker() {
        route = route == AudioRouteType.SPEAKER ? otherRoute() : AudioRouteType.SPEAKER;
    }

    @Override
    public void switchCurrentVoiceWithoutSpeaker() {
        if (route == AudioRouteType.SPEAKER) {
            route = otherRoute();
        }
    }

    private int otherRoute() {
        return lastOtherRoute == AudioRouteType.UNKNOWN ? AudioRouteType.HANDSET : lastOtherRoute;
    }

    @Override
    public void setEhsHookStatus(boolean isOffHook) {
        ehsOffHook = isOffHook;
    }

    @Override
    public boolean isEhsOffHook() {
        return ehsOffHook;
    }

    @Override
    public boolean isEhsHeadsetConnected() {
        return connected.contains(GsDevStateManager.NAME_EHS);
    }

    @Override
    public boolean isAlwaysRingSpeaker() {
        return alwaysRingSpeaker;
    }

    /**
     * A person changes the always-ring-speaker setting in the phone's menu.
     */
    public void setAlwaysRingSpeaker(boolean alwaysRingSpeaker) {
        this.alwaysRingSpeaker = alwaysRingSpeaker;
    }

    /**
     * A person plugs (true) or unplugs (false) a device, named as in GsDevStateManager.
     */
    public void connect(String name, boolean plugged) {
        if (plugged) {
            connected.add(name);
        } else {
            connected.remove(name);
        }
    }

    @Override
    public boolean isDeviceConnected(String device) {
        return connected.contains(device);
    }

    @Override
    public void reboot() {
        endAllCall();
        reboots++;
    }

    public int rebootCount() {
        return reboots;
    }

    // ---- SMS

    @Override
    public long sendSmsAfterSaved(int accountId, String number, String groupName, String content) {
        if (accountId < 0 || accountId >= ACCOUNT_SLOTS) {
            return -1;
        }
        long id = ++lastSmsId;
        Sms sms = new Sms(accountId, number, groupName, content);
        messages.put(id, sms);
        send(id, sms);
        return id;
    }

    @Override
    public boolean resendFailedSms(long smsId) {
        Sms sms = messages.get(smsId);
        return sms != null && sms.failed && send(smsId, sms);
    }

    @Override
    public boolean addSmsListener(SmsListener smsListener) {
        return smsListeners.add(smsListener);
    }

    private boolean send(long id, Sms sms) {
        sms.failed = !isUsable(sms.accountId);
        for (SmsListener listener : new ArrayList<>(smsListeners)) {
            listener.onSend(id, !sms.failed);
        }
        return !sms.failed;
    }

    private static class Sms {
        final int accountId;
        final String number;
        final String groupName;
        final String content;
        boolean failed;

        Sms(int accountId, String number, String groupName, String content) {
            this.accountId = accountId;
            this.number = number;
            this.groupName = groupName;
            this.content = content;
        }
    }

    // ---- NVRAM

    @Override
    public String get(String key) {
        return nvram.get(key);
    }

    @Override
    public int set(String key, String value) {
        pendingNvram.put(key, value);
        return 0;
    }

    @Override
    public int unset(String key) {
        pendingNvram.put(key, null);
        return 0;
    }

    @Override
    public int commit() {
        List<String> changed = new ArrayList<>();
        for (Map.Entry<String, String> entry : pendingNvram.entrySet()) {
            String old = entry.getValue() == null ? nvram.remove(entry.getKey())
                    : nvram.put(entry.getKey(), entry.getValue());
            if (!Objects.equals(old, entry.getValue())) {
                changed.add(entry.getKey());
            }
        }
        pendingNvram.clear();
        for (String key : changed) {
            for (Map.Entry<INvCallback, Set<String>> callback : new ArrayList<>(nvCallbacks.entrySet())) {
                if (callback.getValue().contains(key)) {
                    try {
                        callback.getKey().callBack(key);
                    } catch (RemoteException e) {
                        nvCallbacks.remove(callback.getKey());
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public boolean addCallback(INvCallback cb, String key) {
        nvCallbacks.computeIfAbsent(cb, callback -> new HashSet<>()).add(key);
        return true;
    }

    @Override
    public void removeCallback(INvCallback cb) {
        nvCallbacks.remove(cb);
    }
}
