package com.renrevik.video.qdd_video_c.ui.mine.boss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.dialog.boss.BossQRCodeDialog;
import com.renrevik.video.qdd_video_c.dialog.boss.TopVideoDialog;
import com.renrevik.video.qdd_video_c.dialog.share.ShareDialogFragment;
import com.renrevik.video.qdd_video_c.dialog.share.poster.BossPosterDialog;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.BusinessCardAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.boss.card.BusinessCardActivity;
import com.renrevik.video.qdd_video_c.ui.mine.MineFragment;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import com.renrevik.video.qdd_video_c.Screens;

/**
 * Job: a user who has opened a boss card finds the card page on the "me" tab (the encrypted
 * personal center names the card), with the card's name and their own settings button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BossCardPageJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void cardOwnerSeesTheCardPage() {
        JsonObject user = TestBackend.newUser();
        String phone = user.get("mobile").getAsString();
        TestBackend.server().call("BaseCommunal/sendMobileSms", null, TestBackend.fields("mobile", phone));
        TestBackend.call(user, "UsersApi/openBoss", "name", "李老板", "mobile", phone, "verify_code", TestBackend.server().lastCode(phone));
        TestBackend.useInApp(user);

        MainProgramActivity main = Robolectric.buildActivity(MainProgramActivity.class).setup().get();
        main.getBinding().llTab4.performClick();

        TestBackend.waitFor("the card page", () -> card(main) != null && card(main).getView() != null);
        TextView name = card(main).getView().findViewById(R.id.boss_tv_name);
        TestBackend.waitFor("the card's name", () -> "李老板".contentEquals(name.getText()));
        View page = card(main).getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.bt_user_setting).getVisibility());
        Screens.assertSeen(name, page.findViewById(R.id.bt_user_setting), page.findViewById(R.id.iv_boss_pic));
        // a new card offers its introductions to fill in, before the video tabs
        androidx.viewpager.widget.PagerAdapter tabs = ((androidx.viewpager.widget.ViewPager) page.findViewById(R.id.view_pager)).getAdapter();
        assertEquals("个人介绍", String.valueOf(tabs.getPageTitle(0)));
        assertEquals("企业介绍", String.valueOf(tabs.getPageTitle(1)));
        // the card scrolls away under the title bar; the tabs stay and the pager fills the rest
        ((com.google.android.material.appbar.AppBarLayout) page.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        Screens.assertSeen(page.findViewById(R.id.bt_user_setting), page.findViewById(R.id.magic_indicator), page.findViewById(R.id.view_pager));
        // the empty 个人介绍 (the first page; the pager keeps the others beside it) offers 去完善 and the
        // sample templates; a template opens its preview
        TestBackend.waitFor("the templates", () -> templates(page) != null && templates(page).getChildCount() > 0);
        View template = templates(page).getChildAt(0);
        Screens.assertSeen(((View) templates(page).getParent()).findViewById(R.id.tv_wanshan), template.findViewById(R.id.iv_picture), template.findViewById(R.id.tv_title));
        template.performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        Screens.assertSeen(preview.findViewById(R.id.bt_close), preview.findViewById(R.id.iv_pic));
    }

    @Test
    public void cardToolsShowTheFolderTheCodeAndThePoster() throws InterruptedException {
        JsonObject other = TestBackend.newUser();
        openCard(other, "赵老板");
        JsonObject user = TestBackend.newUser();
        openCard(user, "李老板");
        TestBackend.call(user, "UsersBoss/applyContact", "user_id", other.get("user_id").getAsString());
        TestBackend.useInApp(user);
        MainProgramActivity main = Robolectric.buildActivity(MainProgramActivity.class).setup().get();
        main.getBinding().llTab4.performClick();
        TestBackend.waitFor("the card page", () -> card(main) != null && card(main).getView() != null
                && "李老板".contentEquals(((TextView) card(main).getView().findViewById(R.id.boss_tv_name)).getText()));
        RecyclerView tools = card(main).getView().findViewById(R.id.view_user_info_edit);

        // 名片夹: the contact asked for is a row with its call and save buttons
        tools.getChildAt(1).performClick();
        Intent folderStart = shadowOf(main).getNextStartedActivity();
        BusinessCardActivity folder = Robolectric.buildActivity(BusinessCardActivity.class, folderStart).setup().get();
        RecyclerView rows = folder.findViewById(R.id.rv_list);
        TestBackend.waitFor("the folder's row", () -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tv_name) != null);
        View row = rows.getChildAt(0);
        assertEquals("赵老板", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        Screens.assertSeen(folder.getBinding().btBack, folder.getBinding().tvTitle, folder.getBinding().etSeach, folder.getBinding().btSeach,
                folder.getBinding().magicIndicator, row.findViewById(R.id.iv_head), row.findViewById(R.id.tv_name), row.findViewById(R.id.bt_left),
                row.findViewById(R.id.bt_boda), row.findViewById(R.id.tv_mobile), row.findViewById(R.id.bt_save));
        // 拨打 dials the number; 存通讯录 opens a new contact with it
        String phone = other.get("mobile").getAsString();
        row.findViewById(R.id.bt_boda).performClick();
        assertEquals("tel:" + phone, started(Intent.ACTION_DIAL).getDataString());
        Thread.sleep(600); // the folder drops a second tap within half a second (by the wall clock)
        row.findViewById(R.id.bt_save).performClick();
        assertEquals(phone, started(ContactsContract.Intents.Insert.ACTION).getStringExtra(ContactsContract.Intents.Insert.PHONE));
        // the granted card is not under 未授权电话
        java.util.ArrayList<View> tab = new java.util.ArrayList<>();
        folder.getBinding().magicIndicator.findViewsWithText(tab, "未授权电话", View.FIND_VIEWS_WITH_TEXT);
        tab.get(0).performClick();
        Fragment ungranted = ((androidx.fragment.app.FragmentStatePagerAdapter) folder.getBinding().viewPager.getAdapter()).getItem(2);
        BusinessCardAdapter ungrantedRows = (BusinessCardAdapter) ((RecyclerView) ungranted.getView().findViewById(R.id.rv_list)).getAdapter();
        TestBackend.waitFor("the 未授权电话 list", () -> ungrantedRows.getItemCount() > 0);
        assertTrue(ungrantedRows.getData().isEmpty());
        // the row opens the boss's card page, whose phone button dials the number too
        row.performClick();
        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class, started(null)).setup().get();
        TestBackend.waitFor("the boss's card page", () -> home.findViewById(R.id.boss_tv_name) != null
                && "赵老板".contentEquals(((TextView) home.findViewById(R.id.boss_tv_name)).getText()));
        Screens.assertSeen(home.findViewById(R.id.bt_phone));
        home.findViewById(R.id.bt_phone).performClick();
        assertEquals("tel:" + phone, started(Intent.ACTION_DIAL).getDataString());
        // the card shows its phone line, its button reads 拨打电话 once the contact is granted, and TA的认证's 一键拨打 dials the number as well
        TextView mobile = home.findViewById(R.id.tv_user_mobile);
        TestBackend.waitFor("the card's phone line", () -> phone.contentEquals(mobile.getText()));
        assertEquals("拨打电话", ((TextView) home.findViewById(R.id.bt_phone)).getText().toString());
        RecyclerView auth = home.findViewById(R.id.rv_other_auth);
        Screens.settle();
        assertEquals("一键拨打", ((TextView) auth.getChildAt(0).findViewById(R.id.item_name)).getText().toString());
        Screens.assertSeen(mobile, auth.getChildAt(0).findViewById(R.id.item_name));
        Screens.png(home, "boss_card_phone");
        Thread.sleep(1100); // the card drops a second contact tap within a second (by the wall clock)
        auth.getChildAt(0).performClick();
        assertEquals("tel:" + phone, started(Intent.ACTION_DIAL).getDataString());

        // 名片二维码
        tools.getChildAt(2).performClick();
        TestBackend.waitFor("the QR card", () -> dialog(card(main), BossQRCodeDialog.class) != null);
        Dialog code = dialog(card(main), BossQRCodeDialog.class).getDialog();
        assertEquals("李老板", ((TextView) code.findViewById(R.id.tv_name)).getText().toString());
        Screens.assertSeen(code.findViewById(R.id.iv_head), code.findViewById(R.id.tv_name), code.findViewById(R.id.iv_qr_code), code.findViewById(R.id.bt_save));
        // 保存到相册: without the storage permission the settings words show; with it the code goes to the gallery
        code.findViewById(R.id.bt_save).performClick();
        assertEquals("请去设置页面打开读取文件权限，否则无法使用保存功能！", ShadowToast.getTextOfLatestToast());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a phone's storage (Robolectric's is "removed")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        code.findViewById(R.id.bt_save).performClick();
        TestBackend.waitFor("the code saved", () -> saved() == 1);
        code.dismiss();

        // 名片分享 → 海报
        tools.getChildAt(3).performClick();
        TestBackend.waitFor("the share sheet", () -> dialog(card(main), ShareDialogFragment.class) != null);
        RecyclerView targets = dialog(card(main), ShareDialogFragment.class).getDialog().findViewById(R.id.recycler_view);
        Screens.settle();
        Thread.sleep(600); // the share sheet drops a tap within half a second of the folder's (by the wall clock)
        targets.getChildAt(2).performClick();
        TestBackend.waitFor("the poster", () -> ShadowDialog.getLatestDialog() instanceof BossPosterDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog poster = ShadowDialog.getLatestDialog();
        Screens.assertSeen(poster.findViewById(R.id.iv_close), poster.findViewById(R.id.tv_name), poster.findViewById(R.id.iv_photo),
                poster.findViewById(R.id.iv_qr), poster.findViewById(R.id.btn_ok));
        poster.findViewById(R.id.btn_ok).performClick();
        TestBackend.waitFor("the poster saved", () -> saved() == 2);
    }

    /** Job: the card's top-video sheet lists the owner's works page by page; a page that failed to load comes with the next pull-up. */
    @Test
    public void topVideoSheetBringsAFailedPageOnTheNextPullUp() {
        JsonObject user = TestBackend.newUser();
        openCard(user, "李老板");
        for (int i = 0; i < 21; i++) TestBackend.call(user, "UsersVideo/createVideo", "title", "作品" + i, "play_url", "https://example.com/" + i + ".mp4");
        TestBackend.useInApp(user);
        MainProgramActivity main = Robolectric.buildActivity(MainProgramActivity.class).setup().get();
        main.getBinding().llTab4.performClick();
        TestBackend.waitFor("the card page", () -> card(main) != null && card(main).getView() != null);
        // as the card page opens it once the top-video entitlement is open
        TopVideoDialog sheet = new TopVideoDialog(main);
        sheet.show(card(main).getChildFragmentManager(), TopVideoDialog.class.getName());
        card(main).getChildFragmentManager().executePendingTransactions();
        BaseQuickAdapter<?, ?> works = (BaseQuickAdapter<?, ?>) ((RecyclerView) sheet.getView().findViewById(R.id.rv_video)).getAdapter();
        TestBackend.waitFor("the first page", () -> works.getData().size() == 20);
        TestBackend.pullUpPastAFailure(sheet.getView().findViewById(R.id.refresh), "UsersVideo/userVideoList");
        TestBackend.waitFor("the failed page", () -> works.getData().size() == 21);
    }

    /** The next activity started with this action (any, for null), waiting for the back end's answer. */
    private static Intent started(String action) {
        Intent[] next = new Intent[1];
        TestBackend.waitFor("an activity started", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && (action == null || action.equals(next[0].getAction())));
        return next[0];
    }

    /** Pictures put in the gallery so far. */
    private static long saved() {
        return shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().stream()
                .filter(st -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(st.getUri())).count();
    }

    private static void openCard(JsonObject user, String name) {
        String phone = user.get("mobile").getAsString();
        TestBackend.server().call("BaseCommunal/sendMobileSms", null, TestBackend.fields("mobile", phone));
        TestBackend.call(user, "UsersApi/openBoss", "name", name, "mobile", phone, "verify_code", TestBackend.server().lastCode(phone));
    }

    private static <T extends DialogFragment> T dialog(Fragment host, Class<T> kind) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) return kind.cast(f);
        }
        return null;
    }

    private static ViewGroup templates(View page) {
        Fragment first = ((androidx.fragment.app.FragmentStatePagerAdapter) ((androidx.viewpager.widget.ViewPager) page.findViewById(R.id.view_pager)).getAdapter()).getItem(0);
        return first.getView() == null ? null : first.getView().findViewById(R.id.rv_moban);
    }

    private static CardUserFragment card(MainProgramActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.isAdded()) {
                Fragment child = f.getChildFragmentManager().findFragmentById(R.id.containersss);
                if (child instanceof CardUserFragment) return (CardUserFragment) child;
            }
        }
        return null;
    }
}
