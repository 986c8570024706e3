/*
 * Checks XmlStructure.read against configs that ConfigServer serves with a chosen HTTP status and
 * body. CONFIG holds one layout entry and one ad entry. A read succeeds only for a 200 reply that
 * has no DOCTYPE and has every expected attribute. The lists handed out after a read are copies,
 * so changes to them never reach the stored entries.
 */
package com.android.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XmlStructureTest {
    private static final String CONFIG = "<config>" + ConfigServer.layout("1") + ConfigServer.adtype(1, 0, 1) + "</config>";
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void readsEveryEntryAndHandsOutCopies() {
        XmlStructure xml = new XmlStructure();
        assertTrue(xml.read(context, ConfigServer.serve(200, CONFIG) + "/x.xml"));
        List<XmlStructure.XmlInfo> layouts = xml.layoutTypes();
        assertEquals(1, layouts.size());
        // The escaped newline stays as a backslash followed by n in the parsed field; turning it
        // into a line break is left to the screen.
        assertEquals("Hello\\nthere", layouts.get(0).messageEn);
        assertEquals("Salir", layouts.get(0).buttonNoEs);
        assertEquals(1, layouts.get(0).forceExit);
        XmlStructure.XmlInfo ad = xml.adTypes().get(0);
        assertEquals(1, ad.admob);
        assertEquals(1, ad.exitadAppnext);
        assertEquals(0, ad.exitadFB);

        // Changing the returned items must not alter what later calls return.
        layouts.get(0).messageEn = "changed";
        ad.admob = 5;
        assertEquals("Hello\\nthere", xml.layoutTypes().get(0).messageEn);
        assertEquals(1, xml.adTypes().get(0).admob);
    }

    @Test
    public void refusesOtherStatusesDoctypesAndMissingAttributes() {
        assertFalse(new XmlStructure().read(context, ConfigServer.serve(404, CONFIG) + "/x.xml"));
        // A DOCTYPE with an entity declaration makes the read fail, even though the config after
        // it is valid.
        assertFalse(new XmlStructure().read(context, ConfigServer.serve(200,
                "<?xml version='1.0'?><!DOCTYPE config [<!ENTITY e 'x'>]>" + CONFIG) + "/x.xml"));

        XmlStructure missing = new XmlStructure();
        // Dropping one attribute fails the whole read and leaves no ad entries behind; a
        // non-numeric forceExit value fails the read the same way.
        assertFalse(missing.read(context, ConfigServer.serve(200,
                "<config>" + ConfigServer.adtype(1, 0, 0).replace("staticAds='0'", "") + "</config>") + "/x.xml"));
        assertTrue(missing.adTypes().isEmpty());
        assertFalse(new XmlStructure().read(context, ConfigServer.serve(200,
                "<config>" + ConfigServer.layout("yes") + "</config>") + "/x.xml"));
    }
}
