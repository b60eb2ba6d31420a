/*
 * Robolectric tests over generated resource constants: every id field in the app's and the Unity
 * ads library's R classes must resolve to a resource of matching type and name, and the AdsAttrs
 * styleable must read back attributes from a built attribute set.
 */
package com.dorredex.sudokuhero;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> r : new Class<?>[] {R.class, com.unity3d.ads.R.class})
            for (Class<?> type : r.getClasses())
                if (!type.getSimpleName().equals("styleable"))
                    for (Field f : type.getFields()) {
                        int id = f.getInt(null);
                        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                        // Resource names may contain dots, which appear as underscores in R field
                        // names.
                        assertEquals(f.getName(), res.getResourceEntryName(id).replace('.', '_'));
                    }
    }

    @Test
    public void adsAttrsGivesBackWhatWasSet() {
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build();
        TypedArray a = res.obtainAttributes(set, R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
        // adSizes was never added to the set, so reading it yields null.
        assertNull(a.getString(R.styleable.AdsAttrs_adSizes));
    }
}
