package com.dratalor.commondata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.dratalor.commondata.bean.BaseUserInfo;
import com.dratalor.commondata.bean.VipInfo;
import com.pelnemex.common.CommonApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A5: what the stores save is read back from the file on a fresh load (as after a restart). */
@RunWith(RobolectricTestRunner.class)
public class DataStoreTest {

    @Before
    public void attachContext() {
        CommonApplication.getInstance().applicationOnCreate(RuntimeEnvironment.getApplication());
    }

    @After
    public void clearStores() throws Exception {
        LoginDataStore.INSTANCE.clear();
        VipDataStore.INSTANCE.clear();
        await(() -> LoginDataStore.INSTANCE.readStored().isEmpty() && VipDataStore.INSTANCE.readStored().isEmpty());
    }

    @Test
    public void savedUserAndVipAreReloadedFromFile() throws Exception {
        BaseUserInfo user = new BaseUserInfo();
        user.setEmail("dan@example.com");
        VipInfo vip = new VipInfo();
        vip.setStatus(1);
        LoginDataStore.INSTANCE.setValue(user);
        VipDataStore.INSTANCE.setValue(vip);
        await(() -> !LoginDataStore.INSTANCE.readStored().isEmpty() && !VipDataStore.INSTANCE.readStored().isEmpty());

        LoginDataStore.INSTANCE.loadAsync();
        VipDataStore.INSTANCE.loadAsync();
        await(() -> LoginDataStore.INSTANCE.getValue() != user && VipDataStore.INSTANCE.getValue() != vip);

        assertEquals("dan@example.com", ((BaseUserInfo) LoginDataStore.INSTANCE.getValue()).getEmail());
        assertEquals(1, VipDataStore.INSTANCE.getVipInfo().getStatus());
        assertNotSame(vip, VipDataStore.INSTANCE.getVipInfo());
    }

    private static void await(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }
}
