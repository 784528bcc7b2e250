package com.gs.calllog.context;

import android.net.Uri;

@SuppressWarnings("unused")
public class CallLogContext {
    public static final class MediaType {
        public static final int AUDIO = 0;
        public static final int VIDEO = 1;
    }


    /**
     * Call log content uri.
     */
    public static final Uri CALL_LOG_URI;

    static {
        CALL_LOG_URI = null;
    }

    public static class CallLogItem {
        public static final String ITEM_ID = "_id";
        public static final String ITEM_NEW = "new";

        public static final String ITEM_GROUP_ID = "group_id";
        public static final String ITEM_CALL_TYPE = "type";
        public static final String ITEM_IS_IN_CONFERENCE = "is_conference";
        public static final String ITEM_START_TIME = "date";
        public static final String ITEM_DURATION = "duration";
        public static final String ITEM_NUMBER = "number";
        public static final String ITEM_ACCOUNT = "account";

        public static final String ITEM_END_TIME = "end_time";
        public static final String ITEM_MEDIA_TYPE = "media_type";
        public static final String ITEM_NUMBER_ORIGINAL = "number_original";

        public static final String ITEM_CALL_MODE = "call_mode";

        /**
         * the max id in db projection
         */
        public static final String ITEM_MAX_ID = "max(_id) AS max";
        /**
         * cached caller name column of the call log
         */
        public static final String ITEM_CACHE_NAME = "name";
        /**
         * cached contact display name column of the call log
         */
        public static final String ITEM_CONTACT_CACHE_NAME = "contact_cached_name";
    }

    public static class ConfLogItem {

    }

    public static class CallLogCondition {
        public static final String DATE_DESC = "date DESC";
        public static final String ID_DESC_ALL = "_id DESC";
        /**
         * Usable as a sort order that also limits the query to the single newest row by _id.
         */
        public static final String ID_DESC_LATEST = "_id DESC Limit 1";
        /**
         * The value 2 matches CallLogType.TYPE_OUTGOING; keep the two in step.
         */
        public static final String TYPE_OUTGOING = "type = 2";
        /**
         * Ends with a space, so the caller appends the row count, e.g. "date DESC Limit " + 20
         * gives "date DESC Limit 20".
         */
        public static final String DATE_DESC_LIMIT = "date DESC Limit ";
    }

    /**
     * Call log call type. E.g., {@link #TYPE_INCOMING} means
     * that a incoming call is recv from peer, {@link #TYPE_OUTGOING}
     * means that a outgoing call is sent to peer and {@link #TYPE_MISSED}
     * means that a incoming call is not answered before time out.
     */
    public static class CallLogType {
        public static final int TYPE_INCOMING = 1;
        public static final int TYPE_OUTGOING = 2;
        public static final int TYPE_MISSED = 3;
    }

    public static int UNKNOWN;
    /**
     * Call log projection for call log bean.
     */
    public static final String[] CALL_LOG_PROJECTION = null;
    /**
     * Projection for call log bean.
     */
    public static final String[] PROJECTION_CALL_LOG_BEAN = null;
    /**
     * A separate projection kept for SQLite 3.26, chosen in place of PROJECTION_CALL_LOG_BEAN
     * where that version applies.
     */
    public static final String[] PROJECTION_CALL_LOG_BEAN_SQLITE_3_26 = null;

}
