package com.pelnemex.mirrorreceiver.vnc.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.belvetro.home.PcMirrorActivity;
import com.pelnemex.mirrorreceiver.vnc.mgr.VncSessionManager;
import com.pelnemex.wincastreceiver.mgr.RfbPeer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.Socket;

/** The PC mirror viewer as the authorisation page opens it, against a PC on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class VncCanvasActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private RfbPeer pc;
    private ActivityController<PcMirrorActivity> viewer;

    @After
    public void tearDown() throws Exception {
        if (viewer != null) {
            viewer.get().finishSession();
            viewer.destroy();
        }
        if (pc != null) {
            pc.close();
        }
        for (int i = 0; i < 100 && (open(28199) || open(28200)); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void connectsToThePcAndEndsWhenThePcDoes() throws Exception {
        pc = new RfbPeer(6900);
        PcMirrorActivity.launch(app, "127.0.0.1", 0, "", "lan");
        Intent intent = shadowOf(app).getNextStartedActivity();
        viewer = Robolectric.buildActivity(PcMirrorActivity.class, intent).setup();

        assertTrue(pc.handshake("1234", 1920, 1080)); // the fixed password of a Windows PC
        assertTrue(VncSessionManager.getInstance().isSessionActive());
        boolean videoPort = false;
        for (int i = 0; i < 100 && !(videoPort = open(28199)); i++) {
            Thread.sleep(50);
        }
        assertTrue(videoPort); // where the PC sends its H.264 picture
        assertTrue(open(28200)); // and its sound

        pc.close();
        for (int i = 0; i < 100 && !viewer.get().isFinishing(); i++) {
            Thread.sleep(50);
        }
        assertTrue(viewer.get().isFinishing());
        assertFalse(VncSessionManager.getInstance().isSessionActive());
    }

    private static boolean open(int port) {
        try (Socket ignored = new Socket("127.0.0.1", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
