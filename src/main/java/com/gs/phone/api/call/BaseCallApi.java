package com.gs.phone.api.call;

import com.gs.phone.entity.DialResults;
import com.gs.phone.entity.DialingInfo;
import com.gs.phone.listener.ICallStatusListener;

import java.util.List;

/**
 * Static call control. Every method throws a RuntimeException as written.
 */
public class BaseCallApi {
    public static final String API = "BaseCallApi";

    /**
     * The events argument is a bitmask built from PhoneContext.ListenType flags. For example,
     * LINE_ID | LINE_STATUS gives 3.
     */
    public static boolean addStatusListener(String pkgForDebug, ICallStatusListener cb, int events, boolean notifyNow) {
        throw new RuntimeException("Stub!");
    }

    public static boolean removeStatusListener(ICallStatusListener cb) {
        throw new RuntimeException("Stub!");
    }

    public static boolean isCallStatusBusy() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Takes a list of dials and returns one DialResults. Failures are reported through
     * PhoneContext.CallErrorCode values.
     */
    public static DialResults makeCalls(List<DialingInfo> dialInfos) {
        throw new RuntimeException("Stub!");
    }

    /**
     * The lineId values are the ones produced by BaseLineApi.
     */
    public static boolean acceptCall(int lineId, boolean isVideo, boolean isInConf) {
        throw new RuntimeException("Stub!");
    }

    public static boolean rejectCall(int lineId) {
        throw new RuntimeException("Stub!");
    }

    public static boolean endCall(int lineId) {
        throw new RuntimeException("Stub!");
    }

    public static boolean endAllCall() {
        throw new RuntimeException("Stub!");
    }

    public static boolean redialLine(int lineId) {
        throw new RuntimeException("Stub!");
    }

    public static boolean redialLastCallLog() {
        throw new RuntimeException("Stub!");
    }

    /**
     * The single call toggles hold, so the result depends on the line's current state.
     */
    public static boolean holdUnholdLine(int lineId) {
        throw new RuntimeException("Stub!");
    }

    /**
     * This toggles mute as well; calling it twice returns the line to its starting state.
     */
    public static boolean muteUnmuteLocal(int lineId) {
        throw new RuntimeException("Stub!");
    }

    public static boolean muteUnmuteRemote(int lineId) {
        throw new RuntimeException("Stub!");
    }

    /**
     * isDown separates key press from key release, so each down call needs a matching up call.
     */
    public static boolean sendDtmfManual(String key, boolean isDown) {
        throw new RuntimeException("Stub!");
    }

    public static boolean sendDtmfAuto(String dtmf) {
        throw new RuntimeException("Stub!");
    }

    public interface IBaseCallApi {
    }
}
