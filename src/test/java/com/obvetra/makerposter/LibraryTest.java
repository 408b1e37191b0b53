/*
 * Unit tests for helper classes the app bundles, run under Robolectric so that Parcel and WebView
 * work. They cover the ordering, equality and parceling of DrmInitData and SchemeData,
 * ScalingConverter, and how PolicyWebViewClient handles a lost render process. Unlike the other
 * test classes here, this one does not extend AppTestBase and uses no mock server.
 */
package com.obvetra.makerposter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.kw0;
import com.google.android.gms.internal.ads.tw0;

import java.io.StringReader;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.ScalingConverter;
import app.drm.DrmInitData;
import app.drm.SchemeData;
import app.listeners.PolicyWebViewClient;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    private static final UUID NIL = new UUID(0L, 0L);
    private static final UUID WIDEVINE = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
    private static final UUID COMMON = UUID.fromString("1077efec-c0b2-4d02-ace3-3c1e52e2fb4b");

    /**
     * Builds a video/mp4 entry whose data is the bytes of the string, so two entries made from the
     * same id and text compare equal.
     */
    private static SchemeData entry(UUID uuid, String data) {
        return new SchemeData(uuid, "video/mp4", data.getBytes());
    }

    @Test
    public void drmInitDataSortsNilLastAndSurvivesAParcel() {
        // Entries are passed as nil, common, widevine and must come out as widevine, common, nil,
        // so the constructor reorders them rather than keeping the order of its arguments.
        DrmInitData init = new DrmInitData("cenc", true, entry(NIL, "n"), entry(COMMON, "c"), entry(WIDEVINE, "w"));
        assertEquals(WIDEVINE, init.schemeDatas[0].uuid);
        assertEquals(COMMON, init.schemeDatas[1].uuid);
        assertEquals(NIL, init.schemeDatas[2].uuid);

        Parcel parcel = Parcel.obtain();
        // Writing to the parcel, rewinding to 0 and reading back through CREATOR must give an
        // equal object with the same hash and a count of 3.
        init.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DrmInitData copy = DrmInitData.CREATOR.createFromParcel(parcel);
        assertEquals(init, copy);
        assertEquals(init.hashCode(), copy.hashCode());
        assertEquals(3, copy.count);
    }

    @Test
    public void withSchemeTypeCopiesOnlyForAnotherType() {
        DrmInitData init = new DrmInitData("cenc", false, entry(WIDEVINE, "w"));
        // Asking for the type the object already has returns the same instance, while another type
        // gives a new object equal to one built with that type directly.
        assertSame(init, init.withSchemeType("cenc"));
        DrmInitData other = init.withSchemeType("cbcs");
        assertNotSame(init, other);
        assertEquals("cbcs", other.schemeType);
        assertEquals(new DrmInitData("cbcs", false, entry(WIDEVINE, "w")), other);
    }

    @Test
    public void schemeDataEqualityIgnoresSecureDecryption() {
        Parcel parcel = Parcel.obtain();
        // Writes the fields by hand in the order CREATOR reads them: the id as two longs, the MIME
        // type, the data bytes, then one byte that sets requiresSecureDecryption.
        parcel.writeLong(WIDEVINE.getMostSignificantBits());
        parcel.writeLong(WIDEVINE.getLeastSignificantBits());
        parcel.writeString("video/mp4");
        parcel.writeByteArray("w".getBytes());
        parcel.writeByte((byte) 1);
        parcel.setDataPosition(0);
        SchemeData secure = SchemeData.CREATOR.createFromParcel(parcel);
        assertTrue(secure.requiresSecureDecryption);
        // Secure and plain entries with the same id, type and data are equal and hash alike, while
        // a different id, type or data makes two entries unequal.
        assertEquals(entry(WIDEVINE, "w"), secure);
        assertEquals(entry(WIDEVINE, "w").hashCode(), secure.hashCode());
        assertFalse(entry(WIDEVINE, "w").equals(entry(COMMON, "w")));
        assertFalse(entry(WIDEVINE, "w").equals(new SchemeData(WIDEVINE, "audio/mp4", "w".getBytes())));
        assertFalse(entry(WIDEVINE, "w").equals(entry(WIDEVINE, "x")));
    }

    @Test
    public void scalingConverterMultipliesTheNumber() throws Exception {
        // Expects 3.0 back when the reader holds the text 2.0 and 1.5 is passed in.
        assertEquals(3.0f, (Float) ScalingConverter.INSTANCE.b(new y2.b_2(new StringReader("2.0")), 1.5f), 0f);
    }

    @Test
    public void bridgeClientHandlesOnlyItsOwnWebViewsRendererLoss() {
        WebView own = new WebView(RuntimeEnvironment.getApplication());
        kw0 session = new kw0();
        session.a = new tw0(own);
        RenderProcessGoneDetail detail = new RenderProcessGoneDetail() {
            @Override
            public boolean didCrash() {
                return true;
            }

            @Override
            public int rendererPriorityAtExit() {
                return 0;
            }
        };
        // The client is built on a session whose a field wraps own. A loss on any other WebView
        // returns false and leaves session.a() unchanged; a loss on own returns true, and
        // session.a() then gives null.
        PolicyWebViewClient client = new PolicyWebViewClient(session);
        assertFalse(client.onRenderProcessGone(new WebView(RuntimeEnvironment.getApplication()), detail));
        assertSame(own, session.a());
        assertTrue(client.onRenderProcessGone(own, detail));
        assertNull(session.a());
    }
}
