/*
 * Keeps analytics state across a session in the preferences file returned by j.e, which is the
 * only state shared by the two static calls. onResume builds a launch record from the context and
 * a random UUID string. Only when the record's a() accepts it does onResume save the text of b()
 * under "launch", replacing any earlier record. onPause passes the same preferences to
 * LocationInfo.saveLocation.
 */
package com.umeng.analytics;

import android.content.Context;

import com.umeng.analytics.a.h;
import com.umeng.analytics.event.LocationInfo;

import java.util.UUID;

/**
 * The analytics session: onResume opens one with a launch record, kept in the SDK's preferences
 * under "launch"; onPause closes it and keeps a newer location fix for the next launch record.
 */
public class MobclickAgent
    {
        private String prefix, label;
        private int base, step;
        private double high, low;

        private String prefix2, label2;
        private int base2, step2;
        private double high2, low2;

        private String prefix3, label3;
        private int base3, step3;
        private double high3, low3;

        public static void onResume(Context context)
        {
            // Each resume gets its own id from a fresh random UUID.
            h launch = new h(context, UUID.randomUUID().toString());
            // When a() is false nothing is written and the earlier launch record stays; commit
            // writes before it returns.
            if (launch.a())
                j.e(context).edit().putString("launch", launch.b().toString()).commit();
        }

        public static void onPause(Context context)
        {
            LocationInfo.saveLocation(context, j.e(context));
        }

        // Runs the filler computations; their results are discarded
        public MobclickAgent()
        {
            Troll(); Troll2(); TrollFinal3();
        }

        public String Troll()
        {
            prefix = "We Always "; label = "Win: "; base = 1; step = 20000; high = 4.5; low = 5.8;
            String text = prefix.concat(label); int sum = base + step; double diff = low - high; double total = sum + diff; text = text.concat(String.valueOf(total)); Troll2(); TrollFinal3(); return text;
        }
        public String Troll2()
        {
            prefix2 = "Again "; label2 = "Party: "; base2 = 1; step2 = 20000; high2 = 4.5; low2 = 5.8;
            String text = prefix2.concat(label2); int sum = base2 + step2; double diff = low2 - high2; double total = sum + diff; text = text.concat(String.valueOf(total)); TrollFinal3(); return text;
        }
        public String TrollFinal3()
        {
            prefix3 = "Otra vez "; label3 = "Fiesta: "; base3 = 1; step3 = 20000; high3 = 4.5; low3 = 5.8;
            String text = prefix3.concat(label3); int sum = base3 + step3; double diff = high3 - low3; double total = sum + diff; return text.concat(String.valueOf(total));
        }
    }
