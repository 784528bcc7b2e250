/*
 * Checks NvramManager staging: set() and unset() wait for commit(), while apply() writes at once.
 * It checks typed reads of the stored string values, per-key callbacks registered through
 * NvramApi, and how a RemoteException from the service is surfaced. Each test uses the fresh phone
 * from PhoneTestBase.
 */
package com.gs.nvram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import com.gs.PhoneTestBase;
import com.gs.common.client.ApiClient;
import com.gs.common.core.ApiException;
import com.gs.nvram.api.NvramApi;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.ArrayList;
import java.util.List;

public class NvramManagerTest extends PhoneTestBase {
    private final NvramManager nvram = NvramManager.instance();
    private final List<String> heard = new ArrayList<>();

    /**
     * Records each key it is told about into heard, so a test can compare the full order of
     * notifications.
     */
    private class Callback extends INvCallback.Stub implements INvCallback {
        @Override
        public void callBack(String key) {
            heard.add(key);
        }
    }

    @Test
    public void valuesAreWrittenOnCommitAndReadTyped() {
        // set() returns 0 once the value is staged, and commit() returns 0 once it is written.
        assertEquals(0, nvram.set("volume", 7));
        assertEquals(0, nvram.set("ratio", 0.5));
        assertEquals(0, nvram.set("dnd", true));
        nvram.set("label", "Desk");
        assertEquals(0, nvram.commit());

        assertEquals(Integer.valueOf(7), nvram.getInt("volume"));
        // The stored value 7 can be read as Integer or as Long, and 0.5 as Double or as Float.
        assertEquals(Long.valueOf(7), nvram.getLong("volume"));
        assertEquals(Double.valueOf(0.5), nvram.getDouble("ratio"));
        assertEquals(Float.valueOf(0.5f), nvram.getFloat("ratio"));
        assertTrue(nvram.getBool("dnd"));
        assertEquals("Desk", nvram.getString("label"));
        assertEquals(0, nvram.apply("volume", "9"));
        assertEquals(Integer.valueOf(9), nvram.getInt("volume"));
    }

    @Test
    public void nothingIsVisibleBeforeCommit() {
        nvram.apply("label", "Desk");
        nvram.set("volume", 7);
        nvram.unset("label");
        // The staged set of "volume" is still null here. The apply() of "label" is already
        // visible, even though unset("label") is staged.
        assertNull(nvram.get("volume"));
        assertEquals("Desk", nvram.get("label"));
        nvram.commit();
        // After commit the raw value reads back as the string "7", and the pending unset has
        // removed "label".
        assertEquals("7", nvram.get("volume"));
        assertNull(nvram.get("label"));
    }

    @Test
    public void typedReadsAreNullWhenUnsetOrUnparsable() {
        nvram.set("word", "loud");
        nvram.set("one", 1);
        nvram.commit();
        assertNull(nvram.getInt("missing"));
        assertNull(nvram.getBool("missing"));
        // Unparsable text reads as null from getInt and getDouble. getBool differs: it returns
        // null only for a missing key and false for the text "loud". For the value 1 it returns
        // true.
        assertNull(nvram.getInt("word"));
        assertNull(nvram.getDouble("word"));
        assertTrue(nvram.getBool("one"));
        assertFalse(nvram.getBool("word"));
    }

    @Test
    public void callbacksHearOnlyTheirChangedKeysUntilRemoved() {
        Callback callback = new Callback();
        NvramApi.addCallback(callback, "volume");
        NvramApi.addCallback(new Callback(), "label");
        nvram.set("volume", 7);
        nvram.set("other", 1);
        nvram.commit();
        nvram.apply("volume", "7");
        NvramApi.removeCallback(callback);
        nvram.apply("volume", "8");

        // The commit and the same-value apply together are expected to yield exactly one "volume".
        // Nothing comes from the "other" key, from the "label" callback (label never changes), or
        // from the apply made after removal.
        assertEquals("[volume]", heard.toString());
    }

    @Test
    public void aRemoteExceptionBecomesAnApiException() {
        ShadowContextImpl context = Shadow.extract(RuntimeEnvironment.getApplication().getBaseContext());
        // Replaces the NVRAM system service with a manager whose every method throws. The client
        // is then built again so that NvramApi picks up this manager instead of the phone.
        context.setSystemService(NvramApi.API, new INvManager() {
            @Override
            public boolean addCallback(INvCallback cb, String key) throws RemoteException {
                throw new RemoteException("phone gone");
            }

            @Override
            public void removeCallback(INvCallback cb) throws RemoteException {
                throw new RemoteException("phone gone");
            }
        });
        new ApiClient.Builder().setContext(RuntimeEnvironment.getApplication()).addApi(NvramApi.API).build();

        ApiException e = assertThrows(ApiException.class, () -> NvramApi.addCallback(new Callback(), "volume"));
        // The RemoteException's message is carried over unchanged into the ApiException.
        assertEquals("phone gone", e.getMessage());
        assertThrows(ApiException.class, () -> NvramApi.removeCallback(new Callback()));
    }
}
