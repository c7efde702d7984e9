package com.belvetro.home.page.codecapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belvetro.baselib.R;
import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.home.HomeTestEnv;
import com.belvetro.home.databinding.HomeActivityCodeMirrorBinding;
import com.belvetro.home.page.codecapture.codemirror.CodeMirrorFragment;
import com.belvetro.home.socket.PinCodeLinkTask;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Cast by code (H5) and the link tasks (H13): a PC peer on 127.0.0.1 listens on the link ports 15486-15496 and
 * reads the start line the code sends.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeCastTest {
    private final BlockingQueue<String> lines = new LinkedBlockingQueue<>();
    private ServerSocket peer;

    @Before
    public void setUp() throws Exception {
        HomeTestEnv.reset();
        SettingManager.getInstance().setFirstChooseCastMethod(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() throws Exception {
        if (peer != null) {
            peer.close();
        }
    }

    /** Opened from the device list (mirror_type 1, QR tab); the code tab takes an 8-digit hex code and links to that IP. */
    @Test
    public void hexCodeLinksToThePc() throws Exception {
        listen(15486);
        HomeActivityCodeMirrorBinding code = codeTab(new Intent().putExtra("mirror_type", 1));
        code.etCode.setText("7f000001");
        code.tvStart.performClick();

        JSONObject start = new JSONObject(lines.poll(10, TimeUnit.SECONDS));
        assertEquals("startLink", start.getString("key"));
        assertEquals(25332, start.getInt("port"));
        assertFalse(code.tvStart.isEnabled()); // connecting
    }

    /** A code of no known length, or an 8-digit code that is not hex, is refused with the wrong-code tip. */
    @Test
    public void malformedCodesAreRefused() throws Exception {
        HomeActivityCodeMirrorBinding code = codeTab(new Intent());
        for (String wrong : new String[]{"12345", "zz000001"}) {
            code.etCode.setText(wrong);
            code.tvStart.performClick();
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.key_home_code_erro_tips), ShadowToast.getTextOfLatestToast());
            assertTrue(code.tvStart.isEnabled());
        }
    }

    /** A refused port moves the task to the next one; a task told to stop retrying reports the failure at once. */
    @Test
    public void refusedPortMovesOnAndStopReportsFailure() throws Exception {
        listen(15487);
        List<String> result = new ArrayList<>();
        PinCodeLinkTask.PinCodeLinkListener listener = new PinCodeLinkTask.PinCodeLinkListener() {
            @Override public void linkSuccess() { result.add("success"); }
            @Override public void linkFail() { result.add("fail"); }
        };
        PinCodeLinkTask task = new PinCodeLinkTask("127.0.0.1");
        task.setListener(listener);
        task.run();
        assertEquals(Arrays.asList("success"), result); // the refused ports before it are not reported
        assertTrue(lines.poll(5, TimeUnit.SECONDS).startsWith("{"));

        PinCodeLinkTask stopped = new PinCodeLinkTask("127.0.0.1");
        stopped.stopRetrying = true;
        stopped.setListener(listener);
        stopped.run();
        assertEquals(Arrays.asList("success", "fail"), result);
    }

    /** With nothing listening on any link port and stopRetrying off, the scan ends by reporting the failure. */
    @Test
    public void everyPortRefusedReportsFailure() {
        List<String> result = new ArrayList<>();
        PinCodeLinkTask task = new PinCodeLinkTask("127.0.0.1");
        task.setListener(new PinCodeLinkTask.PinCodeLinkListener() {
            @Override public void linkSuccess() { result.add("success"); }
            @Override public void linkFail() { result.add("fail"); }
        });
        task.run();
        assertEquals(Arrays.asList("fail"), result);
    }

    /** The code tab of the page opened with these extras, reached through the toolbar's code tab. */
    private static HomeActivityCodeMirrorBinding codeTab(Intent extras) {
        Intent open = extras.setClass(RuntimeEnvironment.getApplication(), CodeCaptureCastActivity.class);
        FragmentActivity activity = Robolectric.buildActivity(CodeCaptureCastActivity.class, open).setup().get();
        activity.findViewById(R.id.tv_mirror_mode_one).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CodeMirrorFragment codeTab = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            codeTab = fragment instanceof CodeMirrorFragment && fragment.isVisible() ? (CodeMirrorFragment) fragment : codeTab;
        }
        return DataBindingUtil.getBinding(codeTab.requireView());
    }

    /** Listens on the first free link port from {@code from}; each peer's first line (GBK) is kept. */
    private int listen(int from) throws Exception {
        for (int port = from; peer == null; port++) {
            try {
                peer = new ServerSocket(port, 5, InetAddress.getByName("127.0.0.1"));
            } catch (java.io.IOException busy) {
                assertTrue(port < 15496);
            }
        }
        ServerSocket server = peer;
        new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket link = server.accept()) {
                    lines.add(new BufferedReader(new InputStreamReader(link.getInputStream(), Charset.forName("GBK"))).readLine());
                } catch (Exception closed) {
                    return;
                }
            }
        }).start();
        return peer.getLocalPort();
    }
}
