package com.pelnemex.letsview;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.belvetro.main.DrawableRes;
import com.belvetro.main.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The build's resource rule: a number that the code gives names the resource that public.xml pins to it. */
@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {
    @Test
    public void pinnedIdsResolveToTheNamesTheCodeGives() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("tv_agree", context.getResources().getResourceEntryName(ViewIds.tv_agree));
        assertEquals("main_mirror_img", context.getResources().getResourceEntryName(DrawableRes.main_mirror_img));
        assertEquals("mipmap", context.getResources().getResourceTypeName(DrawableRes.main_mirror_img));
    }
}
