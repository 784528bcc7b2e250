/*
 * Every method fetches IBaseCallApi from ApiClient, and every method except makeCalls returns the
 * interface's boolean unchanged; lines are addressed by an int lineId. makeCalls is the only
 * method with logic of its own: it dials a list entry by entry and collects one int code per entry
 * into DialResults.
 */
package com.gs.phone.api.call;

import com.gs.common.client.ApiClient;
import com.gs.phone.context.PhoneContext;
import com.gs.phone.entity.DialResults;
import com.gs.phone.entity.DialingInfo;
import com.gs.phone.listener.ICallStatusListener;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Static call control; each call goes through ApiClient to the phone.
 */
public class BaseCallApi {
    public static final String API = "BaseCallApi";

    private static IBaseCallApi api() {
        return (IBaseCallApi) ApiClient.getInstance().getApi(API);
    }

    /**
     * All four arguments go through unchecked, and the boolean is the interface's own answer.
     */
    public static boolean addStatusListener(String pkgForDebug, ICallStatusListener cb, int events, boolean notifyNow) {
        return api().addStatusListener(pkgForDebug, cb, events, notifyNow);
    }

    public static boolean removeStatusListener(ICallStatusListener cb) {
        return api().removeStatusListener(cb);
    }

    public static boolean isCallStatusBusy() {
        return api().isCallStatusBusy();
    }

    /**
     * Entries are dialed one at a time in list order; a null list throws NullPointerException, and
     * an empty list gives empty results.
     */
    public static DialResults makeCalls(List<DialingInfo> dialInfos) {
        // Insertion order follows the input. An entry equal to an earlier one is dialed again but
        // keeps a single key that holds the later code, and two nulls likewise collapse to one
        // key.
        Map<DialingInfo, Integer> results = new LinkedHashMap<>();
        for (DialingInfo dialInfo : dialInfos) {
            // Null entries skip makeCall and get DIAL_INFO_NULL (1): for [a, null], a maps to
            // makeCall's code and null maps to 1.
            results.put(dialInfo, dialInfo == null
                    ? PhoneContext.CallErrorCode.DIAL_INFO_NULL : api().makeCall(dialInfo));
        }
        return new DialResults(results);
    }

    public static boolean acceptCall(int lineId, boolean isVideo, boolean isInConf) {
        return api().acceptCall(lineId, isVideo, isInConf);
    }

    public static boolean rejectCall(int lineId) {
        return api().rejectCall(lineId);
    }

    public static boolean endCall(int lineId) {
        return api().endCall(lineId);
    }

    public static boolean endAllCall() {
        return api().endAllCall();
    }

    public static boolean redialLine(int lineId) {
        return api().redialLine(lineId);
    }

    public static boolean redialLastCallLog() {
        return api().redialLastCallLog();
    }

    public static boolean holdUnholdLine(int lineId) {
        return api().holdUnholdLine(lineId);
    }

    public static boolean muteUnmuteLocal(int lineId) {
        return api().muteUnmuteLocal(lineId);
    }

    public static boolean muteUnmuteRemote(int lineId) {
        return api().muteUnmuteRemote(lineId);
    }

    public static boolean sendDtmfManual(String key, boolean isDown) {
        return api().sendDtmfManual(key, isDown);
    }

    public static boolean sendDtmfAuto(String dtmf) {
        return api().sendDtmfAuto(dtmf);
    }

    /**
     * Looked up under "BaseCallApi". In makeCalls, makeCall's int sits in the same map as
     * CallErrorCode.DIAL_INFO_NULL, so it is read against PhoneContext.CallErrorCode.
     */
    public interface IBaseCallApi {
        boolean addStatusListener(String pkgForDebug, ICallStatusListener cb, int events, boolean notifyNow);

        boolean removeStatusListener(ICallStatusListener cb);

        boolean isCallStatusBusy();

        int makeCall(DialingInfo dialInfo);

        boolean acceptCall(int lineId, boolean isVideo, boolean isInConf);

        boolean rejectCall(int lineId);

        boolean endCall(int lineId);

        boolean endAllCall();

        boolean redialLine(int lineId);

        boolean redialLastCallLog();

        boolean holdUnholdLine(int lineId);

        boolean muteUnmuteLocal(int lineId);

        boolean muteUnmuteRemote(int lineId);

        boolean sendDtmfManual(String key, boolean isDown);

        boolean sendDtmfAuto(String dtmf);
    }
}
