package com.garverex.hxsh.view.main;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;

import com.garverex.hxsh.R;
import com.garverex.hxsh.view.guide.GuideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.garverex.hxsh.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J01-J04: launch, tabs, smart paste, forced re-login. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {
    @Before
    public void setUp() {
        server();
    }

    @Test
    public void j01_firstRunShowsGuideThenMain() {
        grantAll();
        Robolectric.buildActivity(WelActivity.class).setup();
        idleFor(2000);
        GuideActivity guide = open(nextStarted());
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(2);
        click(guide, R.id.btn_start);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // the guide shows once: the next launch goes straight to the main screen
        Robolectric.buildActivity(WelActivity.class).setup();
        idleFor(2000);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void j01_deniedPermissionShowsDialogAndSplashStays() {
        WelActivity wel = Robolectric.buildActivity(WelActivity.class).setup().get();
        for (Fragment f : wel.getFragmentManager().getFragments()) {
            f.onRequestPermissionsResult(42, new String[]{"a", "b", "c"}, new int[]{
                    PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED,
                    PackageManager.PERMISSION_GRANTED});
        }
        idleFor(3000);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(wel.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
