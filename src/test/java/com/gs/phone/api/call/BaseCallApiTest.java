/*
 * Checks the call flow through BaseCallApi: dialing and the result code per request, answering,
 * rejecting, hold, mute, DTMF, ending calls, redial, and status listeners with their masks.
 * Account 0 is registered before each test, and each test starts with the fresh phone from
 * PhoneTestBase.
 */
package com.gs.phone.api.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gs.PhoneTestBase;
import com.gs.phone.api.line.BaseLineApi;
import com.gs.phone.context.PhoneContext.CallErrorCode;
import com.gs.phone.context.PhoneContext.LineStatus;
import com.gs.phone.context.PhoneContext.ListenType;
import com.gs.phone.entity.BaseLine;
import com.gs.phone.entity.DialResults;
import com.gs.phone.entity.DialingInfo;
import com.gs.phone.listener.CallStatusListener;

import device.PhoneDevice;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BaseCallApiTest extends PhoneTestBase {
    /**
     * Line reports are recorded as "notifyType:lineId:status", and hook events as
     * "hook:device:offhook".
     */
    private final List<String> heard = new ArrayList<>();
    private final CallStatusListener listener = new CallStatusListener() {
        @Override
        public void onLineStatusChanged(int notifyType, BaseLine lineInfo, List<BaseLine> allLines) {
            heard.add(notifyType + ":" + lineInfo.getLineId() + ":" + lineInfo.getStatus());
        }

        @Override
        public void onHookEventChanged(int device, boolean offhook) {
            heard.add("hook:" + device + ":" + offhook);
        }
    };

    @Before
    public void registerAccount() {
        // Without a registered account every dial fails with ACCOUNT_ERROR, as the unknown account
        // in eachDialGetsItsOwnResult shows.
        activate(0, "sip.test");
    }

    /**
     * Dials one number from account 0 and returns its result code, looked up with the same
     * DialingInfo object that was passed in.
     */
    private static int dial(String number) {
        DialingInfo info = dialing(0, number);
        return BaseCallApi.makeCalls(Collections.singletonList(info)).getDialResult(info);
    }

    @Test
    public void callsArePlacedAnsweredHeldMutedEndedAndRedialed() {
        BaseCallApi.addStatusListener("test", listener.callback, ListenType.LINE_STATUS, false);
        DialingInfo first = dialing(0, "2001");
        DialResults results = BaseCallApi.makeCalls(Arrays.asList(first, dialing(0, "2002")));
        assertTrue(results.isAllDialSuccessful());
        assertEquals(CallErrorCode.SUCCESS, results.getDialResult(first));

        int ringing = phone.incomingCall(0, "3001");
        assertEquals(LineStatus.RINGING, BaseLineApi.getLineById(ringing).getStatus());
        assertTrue(BaseCallApi.acceptCall(ringing, false, false));
        assertTrue(BaseCallApi.holdUnholdLine(0));
        assertTrue(BaseCallApi.muteUnmuteLocal(1));
        assertTrue(BaseCallApi.muteUnmuteRemote(1));
        assertTrue(BaseCallApi.sendDtmfAuto("12#"));
        // "12#" and the one manual "5" make dtmfSent(0) read "12#5". The "5" appears once even
        // though sendDtmfManual is called with true and then false. "1A" is rejected and adds
        // nothing.
        assertTrue(BaseCallApi.sendDtmfManual("5", true) && BaseCallApi.sendDtmfManual("5", false));
        assertFalse(BaseCallApi.sendDtmfAuto("1A"));
        assertEquals("12#5", phone.dtmfSent(0));
        BaseLine muted = BaseLineApi.getLineById(1);
        assertTrue(BaseLineApi.getLineById(0).isHold() && muted.isLocalMute() && muted.isRemoteMute());

        assertTrue(BaseCallApi.endCall(1));
        assertTrue(BaseCallApi.endAllCall());
        assertFalse(BaseCallApi.isCallStatusBusy());
        assertTrue(BaseCallApi.redialLine(2));
        // Eleven reports in the order the steps caused them, each in notifyType:lineId:status
        // form.
        assertEquals("[0:0:3, 0:1:3, 0:2:2, 0:2:3, 3:0:3, 2:1:3, 2:1:3, 0:1:0, 0:0:0, 0:2:0, 0:2:3]",
                heard.toString());
    }

    @Test
    public void eachDialGetsItsOwnResult() {
        DialingInfo unknownAccount = dialing(3, "2001");
        DialingInfo noNumber = dialing(0, "");
        DialResults results = BaseCallApi.makeCalls(Arrays.asList(null, unknownAccount, noNumber));

        assertEquals(CallErrorCode.DIAL_INFO_NULL, results.getDialResult(null));
        assertEquals(CallErrorCode.ACCOUNT_ERROR, results.getDialResult(unknownAccount));
        assertEquals(CallErrorCode.DIAL_PLAN_MATCH_ERROR, results.getDialResult(noNumber));
        // A new DialingInfo with the same fields as a request, but not passed to makeCalls, gets
        // UNKNOWN_ERROR. Results are looked up by the object that was passed in, and a null
        // request has its own entry.
        assertEquals(CallErrorCode.UNKNOWN_ERROR, results.getDialResult(dialing(0, "2001")));
        assertFalse(results.isAllDialSuccessful());
        assertFalse(BaseCallApi.isCallStatusBusy());
    }

    @Test
    public void noDialWithoutAnIdleLine() {
        // One successful dial per line fills all PhoneDevice.LINES lines, so the next dial and any
        // incoming call find no idle line.
        for (int i = 0; i < PhoneDevice.LINES; i++) {
            assertEquals(CallErrorCode.SUCCESS, dial("200" + i));
        }
        assertEquals(CallErrorCode.NO_ENOUGH_IDLE_LINE, dial("2009"));
        assertEquals(-1, phone.incomingCall(0, "3001"));
    }

    @Test
    public void onlyARingingLineIsAcceptedOrRejected() {
        dial("2001");
        assertFalse(BaseCallApi.acceptCall(0, false, false));
        assertFalse(BaseCallApi.rejectCall(0));
        assertFalse(BaseCallApi.acceptCall(1, false, false));
        assertFalse(BaseCallApi.endCall(1));

        int ringing = phone.incomingCall(0, "3001");
        assertTrue(BaseCallApi.rejectCall(ringing));
        assertEquals(LineStatus.IDLE, BaseLineApi.getLineById(ringing).getStatus());
    }

    @Test
    public void holdAndMuteToggleOnlyATalkingLine() {
        assertFalse(BaseCallApi.holdUnholdLine(0));
        assertFalse(BaseCallApi.muteUnmuteLocal(0));
        dial("2001");
        // Each toggle succeeds, and doing each twice leaves hold and local mute both off.
        assertTrue(BaseCallApi.holdUnholdLine(0) && BaseCallApi.holdUnholdLine(0));
        assertTrue(BaseCallApi.muteUnmuteLocal(0) && BaseCallApi.muteUnmuteLocal(0));
        BaseLine line = BaseLineApi.getLineById(0);
        assertFalse(line.isHold() || line.isLocalMute());
    }

    @Test
    public void redialLastCallLogDialsTheNewestOutgoingCall() {
        assertFalse(BaseCallApi.redialLastCallLog());
        phone.incomingCall(0, "3001");
        BaseCallApi.endAllCall();
        // The only call was incoming, so there is still no outgoing call to redial.
        assertFalse(BaseCallApi.redialLastCallLog());

        dial("2001");
        dial("2002");
        phone.incomingCall(0, "3002");
        BaseCallApi.acceptCall(2, false, false);
        BaseCallApi.endCall(0);
        BaseCallApi.endAllCall();
        assertTrue(BaseCallApi.redialLastCallLog());
        assertEquals("2002", BaseLineApi.getLineById(0).getNumber());
    }

    @Test
    public void listenersHearWhatTheirMaskAsksForUntilDestroyed() {
        BaseCallApi.addStatusListener("test", listener.callback, ListenType.HOOK_EVENT_STATUS, false);
        dial("2001");
        phone.hook(true);
        BaseCallApi.removeStatusListener(listener.callback);
        BaseCallApi.addStatusListener("test", listener.callback, ListenType.LINE_STATUS, true);
        assertEquals(Arrays.asList("hook:1:true", "0:0:3", "0:1:0", "0:2:0", "0:3:0"), heard);

        listener.destroy();
        BaseCallApi.endAllCall();
        // After destroy() the callback reports nothing, so ending the call adds no entry.
        assertEquals(5, heard.size());
    }
}
