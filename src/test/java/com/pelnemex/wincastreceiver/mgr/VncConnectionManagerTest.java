package com.pelnemex.wincastreceiver.mgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvetro.baselib.manager.AMCastReceiverManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/** The Windows-cast RFB client against a PC on 127.0.0.1:5900; the app's keyboard calls reach the PC. */
@RunWith(RobolectricTestRunner.class)
public class VncConnectionManagerTest {
    private static final String PC = "127.0.0.1";
    private final VncConnectionManager manager = VncConnectionManager.getInstance();
    private RfbPeer pc;

    @After
    public void tearDown() throws Exception {
        manager.disconnect(PC);
        if (pc != null) {
            pc.close();
        }
    }

    @Test
    public void connectsWithTheFixedPasswordAndSendsTheAppsText() throws Exception {
        pc = new RfbPeer(5900);
        manager.connect(RuntimeEnvironment.getApplication(), PC, 1920, 1080);
        assertTrue(pc.handshake("1234", 1920, 1080));
        assertEquals(11, pc.in.readUnsignedByte()); // client name
        pc.in.skipBytes(3);
        pc.in.skipBytes(pc.in.readInt());
        VncSession session = (VncSession) manager.getSessions().get(PC);
        for (int i = 0; i < 100 && session.rfbClient.eventListener == null; i++) {
            Thread.sleep(50);
        }

        AMCastReceiverManager.getInstance().sendMessage(PC, "hi there");
        assertEquals(120, pc.in.readUnsignedByte());
        byte[] json = new byte[pc.in.readInt()];
        pc.in.readFully(json);
        assertEquals("{\"Text\":\"hi there\"}", new String(json, StandardCharsets.UTF_8));

        AMCastReceiverManager.getInstance().sendCharInput('a', PC);
        for (int down = 1; down >= 0; down--) {
            assertEquals(4, pc.in.readUnsignedByte()); // KeyEvent
            assertEquals(down, pc.in.readUnsignedByte());
            pc.in.skipBytes(2);
            assertEquals('a', pc.in.readInt());
        }

        pc.close(); // the PC ends the session: the client forgets it
        for (int i = 0; i < 100 && manager.getSessions().containsKey(PC); i++) {
            Thread.sleep(50);
        }
        assertFalse(manager.getSessions().containsKey(PC));
    }

    @Test
    public void refusedPasswordOrNoPcDropsTheSession() throws Exception {
        pc = new RfbPeer(5900);
        manager.connect(RuntimeEnvironment.getApplication(), PC, 1920, 1080);
        assertFalse(pc.handshake("not the fixed one", 1920, 1080));
        for (int i = 0; i < 100 && manager.getSessions().containsKey(PC); i++) {
            Thread.sleep(50);
        }
        assertFalse(manager.getSessions().containsKey(PC));
        pc.close();
        TaskExecutors.get("rfb" + PC).executor.awaitTermination(5, TimeUnit.SECONDS); // the error handler is shared

        manager.connect(RuntimeEnvironment.getApplication(), PC, 1920, 1080);
        for (int i = 0; i < 100 && manager.getSessions().containsKey(PC); i++) {
            Thread.sleep(50);
        }
        assertFalse(manager.getSessions().containsKey(PC));
    }
}
