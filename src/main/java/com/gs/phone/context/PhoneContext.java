/*
 * Holds the int codes that the call, line and audio APIs pass around. AudioRouteApi sends and
 * compares AudioRouteType codes, BaseCallApi.makeCalls records CallErrorCode values, and
 * LineStatus, CallMode, ListenType, NotifyType and LineErrorCode carry codes of their own. Each
 * group is a static nested class of public static final ints. That makes the values compile-time
 * constants, inlined into the code that uses them, so changing one means rebuilding that code.
 */
package com.gs.phone.context;

/**
 * Holds constant groups. The empty groups only reserve their names; the others
 * define values.
 */
public final class PhoneContext {

    public static class PhoneLimit {
    }

    public static class PhoneAction {
    }

    public static class PhoneDefault {
    }

    public static class PhoneMode {
    }

    public static class LineType {
    }

    /**
     * Four codes counting up from 0; IDLE is 0, so an int left at its default value equals IDLE.
     */
    public static class LineStatus {
        public static final int IDLE = 0;
        public static final int CALLING = 1;
        public static final int RINGING = 2;
        public static final int TALKING = 3;
    }

    public static class MulticastStatus {
    }

    public static class CallMode {
        /**
         * The only mode, at 0.
         */
        public static final int SIP_CALL = 0;
    }

    public static class CallDirection {
    }

    public static class CallSource {
    }

    public static class MediaType {
    }

    public static class TransferType {
    }

    /**
     * Each value is a single bit, so they combine with |: LINE_ID | LINE_STATUS is 0x3, and all
     * three together make 0x403.
     */
    public static class ListenType {
        public static final int LINE_ID = 0x00000001;
        public static final int LINE_STATUS = 0x00000002;
        public static final int HOOK_EVENT_STATUS = 0x00000400;
    }

    /**
     * These are plain codes, not flags: 3 shares a bit with 2, and no constant takes 1.
     */
    public static class NotifyType {
        public static final int LINE_STATUS_CHANGE = 0;
        public static final int MUTE_STATUS_CHANGE = 2;
        public static final int HOLD_STATUS_CHANGE = 3;
    }

    public static class VideoStatus {
    }

    public static class MpkType {
    }

    /**
     * UNKNOWN is -1 and the routes run from 0 to 6 with no gap; AudioRouteApi tests them with ==.
     */
    public static class AudioRouteType {
        public static final int UNKNOWN = -1;
        public static final int SPEAKER = 0;
        public static final int HANDSET = 1;
        public static final int USB_HEADSET = 2;
        public static final int RJ9_HEADSET = 3;
        public static final int EARPHONE = 4;
        public static final int BLUETOOTH_HEADSET = 5;
        public static final int HDMI = 6;
    }

    public static class UCMCallFeatureType {
    }

    public static class CallFeatureType {
    }

    public static class FactoryFeatureType {
    }

    public static class RecordMode {
    }

    public static class BlfStatus {
    }

    public static class CallParkStatus {
    }

    public static class DialPlanSource {
    }

    public static class RemoteRequestType {
    }

    public static class DtmfBtnStyle {
    }

    public static class HdmiMode {
    }

    public static class HdmiType {
    }

    public static class CallLogType {
    }

    public static class MuteKeyMode {
    }

    public static class AutoMuteType {
    }

    public static class OperatorBtn {
    }

    public static class DisplayId {
    }

    public static class VideoLayoutMode {
    }

    public static class VideoLayoutArg {
    }

    public static class VideoLayoutId {
    }

    public static class PicUrlType {
    }

    public static class PresentationMode {
    }

    public static class PresentationStatus {
    }

    public static class PresentationVideoDirection {
    }

    public static class PresentationSource {
    }

    public static class DialSource {
    }

    /**
     * SUCCESS is 0 and UNKNOWN_ERROR is -1. Code 28 has no name; it lies between
     * LINE_EXISTS_TALKING (27) and LINE_EXISTS_CONFERENCE (29). BaseCallApi.makeCalls sets
     * DIAL_INFO_NULL (1) itself for a null entry, without calling makeCall.
     */
    public static class CallErrorCode {
        public static final int UNKNOWN_ERROR = -1;
        public static final int SUCCESS = 0;
        public static final int DIAL_INFO_NULL = 1;
        public static final int ACCOUNT_ERROR = 2;
        public static final int ANONYMOUS_NUMBER = 3;
        public static final int CALL_FEATURE_NUMBER = 4;
        /**
         * From 5 to 16 the feature codes come in pairs, with enable odd and disable even: SRTP is
         * 5 and 6, and call forward on timeout is 15 and 16.
         */
        public static final int CALL_FEATURE_ENABLE_SRTP = 5;
        public static final int CALL_FEATURE_DISABLE_SRTP = 6;
        public static final int CALL_FEATURE_ENABLE_ANONYMOUS_CALL = 7;
        public static final int CALL_FEATURE_DISABLE_ANONYMOUS_CALL = 8;
        public static final int CALL_FEATURE_ENABLE_CALL_WAITING = 9;
        public static final int CALL_FEATURE_DISABLE_CALL_WAITING = 10;
        public static final int CALL_FEATURE_ENABLE_CALL_FORWARD_UNCONDITIONAL = 11;
        public static final int CALL_FEATURE_DISABLE_CALL_FORWARD_UNCONDITIONAL = 12;
        public static final int CALL_FEATURE_ENABLE_CALL_FORWARD_WHEN_BUSY = 13;
        public static final int CALL_FEATURE_DISABLE_CALL_FORWARD_WHEN_BUSY = 14;
        public static final int CALL_FEATURE_ENABLE_CALL_FORWARD_WHEN_TIMEOUT = 15;
        public static final int CALL_FEATURE_DISABLE_CALL_FORWARD_WHEN_TIMEOUT = 16;
        /**
         * After the feature pairs, the codes from 17 to 31 run in order, except the skipped 28.
         */
        public static final int DISABLE_IP_CALL = 17;
        public static final int IP_ADDRESS_ERROR = 18;
        public static final int DIAL_PLAN_MATCH_ERROR = 19;
        public static final int DIAL_PLAN_PARTIAL_MATCH = 20;
        public static final int DISABLE_CONFERENCE = 21;
        public static final int NO_ENOUGH_CONF_SEAT = 22;
        public static final int NO_ENOUGH_IDLE_LINE = 23;
        public static final int BT_LINE_IS_FULL = 24;
        public static final int LINE_EXISTS_CALLING = 25;
        public static final int LINE_EXISTS_RINGING = 26;
        public static final int LINE_EXISTS_TALKING = 27;
        public static final int LINE_EXISTS_CONFERENCE = 29;
        public static final int NOT_EMERGENCY_NUMBER = 30;
        public static final int IN_RECOVER_BACKUP = 31;
    }

    public static class DiagnosisCode {
    }

    /**
     * Codes are small indexes, not the SIP numbers in their names: CODE_486_BUSY is 8 and
     * CODE_503_SERVICE_UNAVAILABLE is 15. No constant takes 0 or 10 to 14, and
     * CODE_484_ADDRESS_INCOMPLETE comes last at 25, after the 5xx and 6xx codes.
     */
    public static class LineErrorCode {
        public static final int CODE_TRANSFER_SUCCESS = 1;
        public static final int CODE_TRANSFER_FAIL = 2;
        public static final int CODE_SRTP_ENFORCE_FAILED = 3;
        public static final int CODE_NO_RESPONSE = 4;
        public static final int CODE_403_FORBIDDEN = 5;
        public static final int CODE_404_NOT_FOUND = 6;
        public static final int CODE_408_TIME_OUT = 7;
        public static final int CODE_486_BUSY = 8;
        public static final int CODE_488_NOT_ACCEPTABLE = 9;
        /**
         * The 5xx codes start at 15, with 503 first and then 500, 501, 502 and 504 as 16 to 19.
         */
        public static final int CODE_503_SERVICE_UNAVAILABLE = 15;
        public static final int CODE_500_SERVER_INTERNAL_ERROR = 16;
        public static final int CODE_501_NOT_IMPLEMENTED = 17;
        public static final int CODE_502_BAD_GATEWAY = 18;
        public static final int CODE_504_SERVER_TIME_OUT = 19;
        public static final int CODE_513_CODE_TOO_LARGE = 20;
        public static final int CODE_600_BUSY_EVERYWHERE = 21;
        public static final int CODE_603_DECLINE = 22;
        public static final int CODE_604_DOES_NOT_EXIST_ANYWHERE = 23;
        public static final int CODE_606_SERVER_NOT_ACCEPTABLE = 24;
        public static final int CODE_484_ADDRESS_INCOMPLETE = 25;
    }

    public static class PhoneFlagCode {
    }

    public static class HandsetMode {
    }

    public static class CPECallEvent {
    }

    public static class VIDEO_DIRECTION {
    }

    public static class VideoRecordingSource {
    }

}
