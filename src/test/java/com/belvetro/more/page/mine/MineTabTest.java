package com.belvetro.more.page.mine;

import static com.belvetro.more.MoreTestEnv.await;
import static com.belvetro.more.MoreTestEnv.clickRow;
import static com.belvetro.more.MoreTestEnv.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetro.baselib.uitl.FaqUrls;
import com.belvetro.home.dialog.UpdateDialog;
import com.belvetro.main.page.main.MainActivity;
import com.belvetro.main.page.web.WebViewPrivacyActivity;
import com.belvetro.main.page.web.WebViewTermsActivity;
import com.belvetro.more.MoreTestEnv;
import com.belvetro.more.R;
import com.belvetro.more.StringRes;
import com.belvetro.more.page.about.AboutActivity;
import com.belvetro.more.page.communication.CommunicationActivity;
import com.belvetro.more.page.cooperat.CooperatActivity;
import com.belvetro.more.page.document.DocumentActivity;
import com.belvetro.more.page.feedback.FeedBackActivity;
import com.belvetro.more.page.help.HelpActivity;
import com.belvetro.more.page.web.WebActivity;
import com.belvetro.more.widget.MoreToolBarViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import standin.server.GatewayServer;

/** The Mine tab (M21) and the pages it opens: documents (M9), feedback (M10), about (M15), community (M17), cooperation (M18), help (M22); the web page (M16). */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private GatewayServer server;
    private RecyclerView tools;

    @Before
    public void setUp() throws Exception {
        server = MoreTestEnv.start();
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("mirror_index", 2)).setup().get();
        idle();
        tools = main.findViewById(R.id.re_mine_functions);
    }

    @After
    public void tearDown() throws Exception {
        MoreTestEnv.stop(server);
    }

    /** Documents lists the Word and PDF files on the storage; the Word tab only the Word one. */
    @Test
    public void documentsListFilesFromStorage() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        write(new File(root, "Documents/plan.docx"));
        write(new File(root, "Download/manual.pdf"));
        DocumentActivity documents = open(0, DocumentActivity.class);
        RecyclerView all = documents.findViewById(R.id.recyclerview);
        await(() -> all.getAdapter().getItemCount() == 2);
        documents.<androidx.viewpager.widget.ViewPager>findViewById(R.id.viewpager).setCurrentItem(1);
        idle();
        RecyclerView word = (RecyclerView) documents.getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.recyclerview);
        await(() -> word.getAdapter().getItemCount() == 1);
    }

    /** Feedback needs an email with "@"; a valid one goes to the support stand-in and the page closes. */
    @Test
    public void feedbackChecksEmailThenSubmits() throws Exception {
        FeedBackActivity feedback = open(2, FeedBackActivity.class);
        feedback.<EditText>findViewById(R.id.ed_msg).setText("Casting stops");
        feedback.<EditText>findViewById(R.id.et_email).setText("ann.example.com");
        feedback.findViewById(R.id.tv_send).performClick();
        assertEquals(feedback.getString(StringRes.feedback_toast_email_error), ShadowToast.getTextOfLatestToast());
        feedback.<EditText>findViewById(R.id.et_email).setText("ann@example.com");
        feedback.findViewById(R.id.tv_send).performClick();
        await(feedback::isFinishing);
        assertEquals(feedback.getString(StringRes.feedback_toast_success), ShadowToast.getTextOfLatestToast());
    }

    /** The cooperation form needs idea and contact; filled, the ticket goes to the support stand-in and the page closes. */
    @Test
    public void cooperationFormSubmitsTicket() throws Exception {
        CooperatActivity form = open(3, CooperatActivity.class);
        MoreToolBarViewModel toolbar = ViewModelProviders.of(form).get(MoreToolBarViewModel.class);
        toolbar.rightCommand.execute();
        assertEquals(form.getString(StringRes.key_submit4), tip());
        form.<EditText>findViewById(R.id.et_idea).setText("Bulk licences");
        form.<EditText>findViewById(R.id.et_contact).setText("biz@example.com");
        toolbar.rightCommand.execute();
        await(form::isFinishing);
    }

    /** About (M15) shows the installed version; terms and privacy open their pages; the version row asks the support site for an update. */
    @Test
    public void aboutShowsVersionAndOpensTermsPrivacyAndUpdate() throws Exception {
        server.set("update", "{\"version\":\"9.9\",\"version_code\":\"99\",\"enforcement\":false}");
        AboutActivity about = open(5, AboutActivity.class);
        ViewGroup page = (ViewGroup) about.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertEquals(about.getString(StringRes.version_code) + ": V" + version, ((TextView) page.getChildAt(0)).getText().toString());
        about.findViewById(R.id.ll_server).performClick();
        assertEquals(WebViewTermsActivity.class.getName(), next().getComponent().getClassName());
        about.findViewById(R.id.ll_privacy).performClick();
        assertEquals(WebViewPrivacyActivity.class.getName(), next().getComponent().getClassName());
        about.findViewById(R.id.ll_version).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
    }

    /** Community (M17) shows its QR picture, and "save" writes it as a PNG into the gallery. */
    @Test
    public void communitySavesQrPictureToGallery() {
        CommunicationActivity community = open(1, CommunicationActivity.class);
        assertTrue(community.<ImageView>findViewById(R.id.iv_qrcode).getDrawable() != null);
        shadowOf(community.getContentResolver()).setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        shadowOf(community.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), gallery);
        community.findViewById(R.id.tv_downCode).performClick();
        assertEquals(community.getString(R.string.more_image_saved), ShadowToast.getTextOfLatestToast());
        assertEquals("image/png", shadowOf(community.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertTrue(BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size()) != null);
    }

    /** Help (M22) lists its topics; a topic opens its page in the web view. */
    @Test
    public void helpListsTopicsAndOpensOne() {
        HelpActivity help = open(4, HelpActivity.class);
        RecyclerView topics = help.findViewById(R.id.re_help);
        assertEquals(6, topics.getAdapter().getItemCount());
        clickRow(topics, 3);
        Intent page = next();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(help.getString(R.string.more_help_wifi), page.getStringExtra("webTitle"));
        assertEquals(FaqUrls.getWifiConnectFaqUrl(), page.getStringExtra("webUrl"));
    }

    /** http(s) links load again in place with ?isapp=1; app schemes go to the system. */
    @Test
    public void webPageReloadsLinksAndHandsOffAppSchemes() {
        Intent start = new Intent().putExtra("webUrl", server.url() + "/faq").putExtra("webTitle", "FAQ");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, start).setup().get();
        WebView view = web.findViewById(R.id.webview);
        assertEquals(server.url() + "/faq", shadowOf(view).getLastLoadedUrl());
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, server.url() + "/next"));
        assertEquals(server.url() + "/next?isapp=1", shadowOf(view).getLastLoadedUrl());
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "itms://app/1"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(web).getNextStartedActivity().getAction());
    }

    /** A followed link that already has a query gets &isapp=1 added to it. */
    @Test
    public void webPageAddsIsappToAnExistingQuery() {
        Intent start = new Intent().putExtra("webUrl", server.url() + "/faq").putExtra("webTitle", "FAQ");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, start).setup().get();
        WebView view = web.findViewById(R.id.webview);
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, server.url() + "/next?lang=en"));
        assertEquals(server.url() + "/next?lang=en&isapp=1", shadowOf(view).getLastLoadedUrl());
    }

    private <T extends FragmentActivity> T open(int tool, Class<T> page) {
        clickRow(tools, tool);
        Intent intent = next();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String tip() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_tip)).getText().toString();
    }

    private static void write(File file) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "hello".getBytes());
    }
}
