package com.belvetro.more.page;

import static com.belvetro.more.MoreTestEnv.await;
import static com.belvetro.more.MoreTestEnv.clickRow;
import static com.belvetro.more.MoreTestEnv.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.main.page.main.MainActivity;
import com.belvetro.more.MoreTestEnv;
import com.belvetro.more.R;
import com.belvetro.more.page.draw.DrawActivity;
import com.belvetro.more.page.draw.DrawNoteActivity;
import com.belvetro.more.page.mine.scan.LoginAuthActivity;
import com.belvetro.more.page.mine.scan.ScanningLoginActivity;
import com.belvetro.more.widget.draw.DrawImageView;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.pelnemex.common.business.api.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;

import standin.server.GatewayServer;

/** Drawing notes from the Find tab (M8) and the QR scanner from the Mine tab (M12). */
@RunWith(RobolectricTestRunner.class)
public class DrawAndScanTest {
    private GatewayServer server;

    @Before
    public void setUp() throws Exception {
        server = MoreTestEnv.start();
    }

    @After
    public void tearDown() throws Exception {
        MoreTestEnv.stop(server);
    }

    /** Find → board: two strokes are saved on leaving; the board then lists the note, and tapping it opens it in the editor. */
    @Test
    public void drawnNoteIsListedAndOpens() {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("mirror_index", 1)).setup().get();
        idle();
        RecyclerView rows = main.findViewById(R.id.re_functions);
        clickRow(rows, 0);
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class, next(DrawActivity.class)).setup().visible().get();
        idle();
        DrawImageView board = draw.findViewById(R.id.draw_image_view);
        stroke(board, 40, 40, 200, 200);
        stroke(board, 200, 40, 40, 200);
        assertEquals(2, board.getDrawList().size());
        draw.findViewById(R.id.tv_back).performClick();
        assertTrue(draw.isFinishing());

        clickRow(rows, 0);
        DrawNoteActivity notes = Robolectric.buildActivity(DrawNoteActivity.class, next(DrawNoteActivity.class)).setup().get();
        RecyclerView grid = notes.findViewById(R.id.re_draw_note);
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 2000);
        View note = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("01", ((TextView) note.findViewById(R.id.tv_note_number)).getText().toString());
        note.findViewById(R.id.rl_tab).performClick();
        assertEquals(0, next(DrawActivity.class).getIntExtra("draw_note_index", -1));
    }

    /** Mainland Me → scan: past the first-use guide, a scanned PC-login code opens the login confirm, which sends it and closes. */
    @Test
    public void scannedLoginCodeOpensLoginConfirm() throws Exception {
        MoreTestEnv.signIn(server, "scan@example.com");
        System.setProperty("DISTRIBUTION", "mainland");
        AppConfig.distribution().loadDistributionInfo(RuntimeEnvironment.getApplication());
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        SettingManager.getInstance().setScanLogin(true);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("mirror_index", 2)).setup().get();
        idle();
        clickRow(main.findViewById(R.id.re_mine_functions), 1);
        ScanningLoginActivity scan = Robolectric.buildActivity(ScanningLoginActivity.class, next(ScanningLoginActivity.class)).setup().get();
        idle();
        assertEquals("二维码登录", ((TextView) scan.findViewById(R.id.toolbar_login).findViewById(R.id.tv_title)).getText().toString());
        scan.getSupportFragmentManager().findFragmentByTag("ScanLoginGuide").requireView().findViewById(R.id.tv_i_know).performClick();

        String code = "https://login.weixin.example/qr?uuid=42";
        RemoteView camera = (RemoteView) scan.<FrameLayout>findViewById(R.id.fl_content).getChildAt(0);
        Field callback = RemoteView.class.getDeclaredField("onResultCallback");
        callback.setAccessible(true);
        ((OnResultCallback) callback.get(camera)).onResult(new HmsScan[]{new HmsScan(code)});
        idle();
        Intent confirm = next(LoginAuthActivity.class);
        assertEquals(code, confirm.getStringExtra("QRCode"));
        assertTrue(scan.isFinishing());

        LoginAuthActivity login = Robolectric.buildActivity(LoginAuthActivity.class, confirm).setup().get();
        login.findViewById(R.id.btn_login_auth).performClick();
        await(login::isFinishing);
    }

    private static Intent next(Class<?> page) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void stroke(View board, float x0, float y0, float x1, float y1) {
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }
}
