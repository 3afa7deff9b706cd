/*
 * Robolectric tests that check the generated R constants against the running app's resources, the
 * manifest's application label, theme and metadata, and the AdsAttrs styleable.
 */
package com.tormelor.rolltheball;

import static org.junit.Assert.*;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void idsNameTheirResources() throws Exception {
        // R.styleable is skipped because its fields hold int arrays and attribute indices, not
        // resource IDs, so getInt would fail or give no resolvable name.
        for (var type : R.class.getClasses())
            if (type != R.styleable.class) for (var f : type.getFields())
                assertEquals("com_tormelor_rolltheball:" + type.getSimpleName() + "/" + f.getName(),
                        app.getResources().getResourceName(f.getInt(null)).replace('.', '_'));
    }

    @Test
    public void appTakesItsResources() throws Exception {
        // Flag 128 is PackageManager.GET_META_DATA; without it, info.metaData would not be filled
        // in for the assertion below.
        var info = app.getPackageManager().getApplicationInfo(app.getPackageName(), 128);
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        assertEquals(12451000, info.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void adsAttrsAreRead() {
        // The two attributes are resolved through the AdsAttrs styleable, so each value is read
        // back by its styleable index.
        var a = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "unit").addAttribute(R.attr.adSize, "BANNER").build(), R.styleable.AdsAttrs);
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
    }
}
