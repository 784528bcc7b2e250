/*
 * Holds column names, MIME type strings and content URI holders for contacts queries as static
 * constants in nested classes. Several constants share one string value, such as the two contact
 * id columns, the two ringtone columns and the two "_id" ids. Choosing one name over another
 * therefore changes nothing at run time.
 */
package com.gs.contacts.context;

import android.net.Uri;

/**
 * Contacts Module Context
 */
@SuppressWarnings("unused")
public class ContactsContext {

    public static class ContactsItem {
        public static final String ITEM_MIMETYPE = "mimetype";
        public static final String ITEM_DISPLAY_NAME = "display_name";
        public static final String ITEM_DISPLAY_NAME_ALTER = "display_name_alt";

        public static final String ITEM_CONTACT_LOOKUP = "lookup";
        public static final String ITEM_CONTACT_ID = "_id";
        public static final String ITEM_CONTACT_ID_IN_DATA = "contact_id";
        public static final String ITEM_CONTACT_ID_IN_RAW = "contact_id";
        public static final String ITEM_RAW_CONTACTS_ID_IN_DATA = "raw_contact_id";

        /**
         * A generic data column; what data11 holds depends on the row's mimetype value.
         */
        public static final String ITEM_ACCOUNT_ID = "data11";

        public static final String ITEM_SORT_KEY_ALTERNATIVE = "sort_key_alt";
        public static final String ITEM_SORT_KEY_PRIMARY = "sort_key";

        public static final String ITEM_SORT_KEY_T9 = "sort_key_t9";
        public static final String ITEM_SORT_KEY_T9_FL = "sort_key_t9_first_letter";

        public static final String ITEM_RINGTONE = "custom_ringtone";
        public static final String ITEM_RINGTONE_IN_PHONE = "custom_ringtone";
        /**
         * ITEM_GROUP_PHOTO also names data1, so which meaning applies depends on the row's
         * mimetype.
         */
        public static final String ITEM_PHONE_NUMBER = "data1";
        public static final String ITEM_PHONE_LABEL = "phonebook_label";
        public static final String ITEM_PHONE_LABEL_ALT = "phonebook_label_alt";

        /**
         * The photo bytes in data15 apply only to rows whose mimetype is ITEM_MIMETYPE_PHOTO.
         */
        public static final String ITEM_PHOTO_BLOB = "data15";
        public static final String ITEM_MIMETYPE_PHOTO = "vnd.android.cursor.item/photo";

        public static final String ITEM_PHOTO_DIRECTORY = "photo";
        public static final String ITEM_MIMETYPE_GROUP = "vnd.android.cursor.item/group_membership";
        /**
         * This is the same "_id" string as ITEM_CONTACT_ID; only the queried table decides whether
         * it reads a group id.
         */
        public static final String ITEM_GROUP_ID = "_id";
        public static final String ITEM_GROUP_THUMBERNAIL = "thumbnail";
        public static final String ITEM_GROUP_PHOTO = "data1";

        public static final String ITEM_GROUP_DELETED_FLAG = "deleted";
    }

    public static class ContactsMap {

    }

    public static class ContactsUri {
        public static final Uri QUERY_CONTACT = null;
        public static final Uri QUERY_PHOTO = null;
        public static final Uri QUERY_RINGTONE = null;
        public static final Uri QUERY_GROUP = null;
        public static final Uri QUERY_SORT_KEY = null;
        public static final Uri QUERY_CONTACT_ALL = null;
        public static final Uri QUERY_CONTACT_INCLUDE_COMMON = null;
    }

    public static class SearchSnippets {
        public static String FUZZY_KEY;
    }

    public static class BsContacts {
        public static class Field {

        }
    }

    public static class BtContacts {
        public static class Field {

        }
    }
}
