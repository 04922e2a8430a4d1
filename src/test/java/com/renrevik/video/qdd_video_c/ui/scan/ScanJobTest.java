/*
 * Walks the scan flow from the home page and checks how bad pictures and codes are refused. The
 * test drives the flow through recorded intents: the scan menu starts the scanner for a result,
 * and the scanner's picture picker is answered with a uri. A content-resolver stream registered
 * for that uri returns a PNG made by qrPicture. The GalleryPicture shadow decodes it, and the
 * scanner's result is then handed back to the main activity. Robolectric launches nothing itself,
 * so each started intent is replayed by hand, and each result is delivered with receiveResult on
 * the same intent.
 */
package com.renrevik.video.qdd_video_c.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.dallalor.mclibrary.utils.StringUtils;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.dialog.JoinOrganDialog;
import com.renrevik.video.qdd_video_c.ui.follow.FollowFragment;

import com.renrevik.video.qdd_video_c.ui.home.HomeTestViews;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Job: from the home page's scan menu the user picks a picture with a QR code; the scanner reads
 * it and hands its text back to the home page, which opens what the code names (here the
 * organization join dialog for the user's own phone number).
 * Rules: a picture without a code is refused with a message and the scanner stays open for
 * another try; the home page refuses a code of another site, of the refused host, without a query
 * or without a known type.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ScanJobTest.GalleryPicture.class)
public class ScanJobTest {

    /**
     * Applied around each test, as in the other job tests.
     */
    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void theCodeInAPictureOpensWhatItNames() throws Exception {
        // member is the user named in the QR code. me is the app's user, who joins member's
        // organisation.
        JsonObject member = TestBackend.newUser();
        JsonObject me = TestBackend.newUser();
        TestBackend.useInApp(me);
        MainProgramActivity main = Robolectric.buildActivity(MainProgramActivity.class).setup().get();
        FollowFragment home = (FollowFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FollowFragment).findFirst().get();
        home.getBinding().ivScan.performClick();
        // The scan button opens a popup window, which is read through the application shadow's
        // latest popup.
        HomeTestViews.waitFor("the scan menu", () -> app().getLatestPopupWindow() != null);
        View menu = app().getLatestPopupWindow().getContentView();
        Screens.assertSeen(menu.findViewById(R.id.bt_scan), menu.findViewById(R.id.bt_pai_video));
        menu.findViewById(R.id.bt_scan).performClick();
        // The intent is kept, because the scanner's result must later be delivered to main with
        // this same intent.
        ShadowActivity.IntentForResult toScan = shadowOf(main).getNextStartedActivityForResult();

        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, toScan.intent).setup().get();
        Screens.assertSeen(scan.findViewById(R.id.iv_back), scan.tvTitle, scan.tvRight, scan.tvFlashLight, scan.zxingview);
        // tvRight opens the gallery picker instead of the camera.
        scan.tvRight.performClick();
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        // Only a made-up content uri is used here, and the registered stream below is what makes
        // it readable.
        Uri picture = Uri.parse("content://media/external/images/media/8");
        byte[] png = qrPicture("http://www.videosite.example/qr?type=user_organization&or_member_id="
                + member.get("user_id").getAsString());
        // Opening this uri through the content resolver now returns the PNG bytes. GalleryPicture
        // reads the picture that way.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(png));
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        // The scanner finishes once it has read a code, so finishing is the signal that decoding
        // worked.
        HomeTestViews.waitFor("the code read", scan::isFinishing);

        // Copies the scanner's result code and data into main, as the platform would after the
        // scanner closes.
        shadowOf(main).receiveResult(toScan.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        // The dialog is added to the home fragment's child fragment manager under its class name
        // as tag.
        HomeTestViews.waitFor("the join dialog", () -> home.getChildFragmentManager()
                .findFragmentByTag(JoinOrganDialog.class.getName()) != null);
        JoinOrganDialog join = (JoinOrganDialog) home.getChildFragmentManager().findFragmentByTag(JoinOrganDialog.class.getName());
        // The expected phone number is the user's own mobile, read from the back end's user row.
        String mobile = TestBackend.server().db().get("user", me.get("user_id").getAsString()).get("mobile").getAsString();
        // StringUtils.mobilePhone formats the number the same way the dialog does, so the test
        // doesn't hard-code a format.
        assertEquals("手机号" + StringUtils.mobilePhone(mobile),
                ((TextView) join.requireView().findViewById(R.id.tv_mobile)).getText().toString());
        View card = join.requireView();
        Screens.assertSeen(card.findViewById(R.id.tv_title), card.findViewById(R.id.tv_mobile), card.findViewById(R.id.et_code),
                card.findViewById(R.id.bt_send), card.findViewById(R.id.et_name), card.findViewById(R.id.bt_join));

        // with the code sent to that phone and a name, the user joins the organisation
        card.findViewById(R.id.bt_send).performClick();
        // The back end records the last code it sent to each number, so the test can type it in.
        HomeTestViews.waitFor("the code sent", () -> TestBackend.server().lastCode(mobile) != null);
        ((TextView) card.findViewById(R.id.et_code)).setText(TestBackend.server().lastCode(mobile));
        ((TextView) card.findViewById(R.id.et_name)).setText("张三");
        card.findViewById(R.id.bt_join).performClick();
        // Clicking join must leave an organization_member row for the user.
        HomeTestViews.waitFor("the application stored", () -> TestBackend.server().db().first("organization_member", "user_id", me.get("user_id").getAsString()) != null);
        JsonObject joined = TestBackend.server().db().first("organization_member", "user_id", me.get("user_id").getAsString());
        // or_member_id must be the id carried in the QR code, which shows that the dialog got the
        // code's query value.
        assertEquals(member.get("user_id").getAsString(), joined.get("or_member_id").getAsString());
        assertEquals("张三", joined.get("name").getAsString());
    }

    @Test
    public void aPictureWithoutACodeIsRefused() {
        // Camera permission is granted, so the scanner opens without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class)).setup().get();
        assertEquals("扫码", scan.tvTitle.getText().toString());

        scan.tvRight.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        // The picker must ask for any image through ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // Three bytes that are no picture, so decoding yields no bitmap and no code.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));

        HomeTestViews.waitFor("the picture refused", () -> "未识别到有效二维码".equals(ShadowToast.getTextOfLatestToast()));
        // Refusing the picture leaves the scanner open for another try.
        assertFalse(scan.isFinishing());
    }

    @Test
    public void codesOfOtherSitesOrWithoutAKnownTypeAreRefused() {
        TestBackend.useInApp(TestBackend.newUser());
        MainProgramActivity main = Robolectric.buildActivity(MainProgramActivity.class).setup().get();
        FollowFragment home = (FollowFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FollowFragment).findFirst().get();
        // In order, the codes are: another site; the refused host; no query; a query with no
        // usable type; and an unknown type.
        for (String code : new String[]{"http://www.other.example/qr?type=creator&id=1",
                "http://th5.shopsite.example/videosite?type=creator&id=1", "http://www.videosite.example/qr",
                "http://www.videosite.example/qr?flag&a=b=c", "http://www.videosite.example/qr?type=coupon&id=1"}) {
            // Cleared each round, so a toast left by an earlier code can't satisfy this one.
            ShadowToast.reset();
            // The code is fed straight into the home fragment's result handler with request code
            // 6, with no scanner involved.
            home.onActivityResult(6, Activity.RESULT_OK, new Intent().putExtra("data", code));
            // The code is the assertion message, so a failure names the code that slipped through.
            assertEquals(code, "无效二维码", ShadowToast.getTextOfLatestToast());
        }
        // None of the five codes may start an activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Reads a gallery picture as Android does (Robolectric's own MediaStore shadow answers every
     * uri with a blank bitmap).
     */
    @Implements(MediaStore.Images.Media.class)
    public static class GalleryPicture {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // try-with-resources closes the stream even when decoding throws.
            try (InputStream in = resolver.openInputStream(uri)) {
                // decodeStream returns null when the bytes are no picture, as in the
                // refused-picture test.
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * The application shadow, used to read the latest popup window.
     */
    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /** A PNG picture of a QR code holding text, as a phone's gallery keeps it. */
    private static byte[] qrPicture(String text) throws Exception {
        // Encodes the text as a 300 by 300 module matrix, the same size as the bitmap below.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            // Set modules become black pixels and the rest white, giving a plain two-colour code
            // that a reader can find.
            for (int x = 0; x < 300; x++) bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect and the code's pixels survive
        // exactly.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
