package tmpdiag;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.TestBackend;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ZzDiagTest {
    StringBuilder out = new StringBuilder();

    @Test
    public void diag() {
        TestBackend.server();
        TestBackend.useInApp(TestBackend.newUser());
        ActivityController<MainProgramActivity> c = Robolectric.buildActivity(MainProgramActivity.class).create().start().postCreate(null).resume();
        try {
            c.visible();
        } catch (Throwable t) {
            out.append("visible threw ").append(t).append('\n');
        }
        dump(c.get().getSupportFragmentManager().getFragments(), "");
        Assert.fail("DIAG\n" + out);
    }

    private void dump(java.util.List<Fragment> fs, String ind) {
        for (Fragment f : fs) {
            out.append(ind).append(f.getClass().getName()).append(" view=").append(f.getView() == null ? null : f.getView().getClass()).append('\n');
            if (f.getView() != null) {
                View t = f.getView().findViewById(com.renrevik.video.qdd_video_c.R.id.toolbar);
                if (t != null) {
                    StringBuilder sb = new StringBuilder();
                    for (android.view.ViewParent p = t.getParent(); p instanceof View; p = p.getParent()) sb.append(p.getClass().getSimpleName()).append('<');
                    out.append(ind).append("  toolbar lp=").append(t.getLayoutParams().getClass()).append(" parents=").append(sb).append('\n');
                }
            }
            if (f.isAdded()) dump(f.getChildFragmentManager().getFragments(), ind + "  ");
        }
    }
}
