package com.belvotix.beautifuldz.ui;

import android.app.Activity;
import android.app.Dialog;

import androidx.viewpager.widget.ViewPager;

import com.belvotix.beautifuldz.Host;
import com.belvotix.beautifuldz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.SpUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /** J01: the first launch asks for the privacy agreement; agreeing stores it and opens the four tabs. */
    @Test
    public void j01PrivacyAgreementThenMainWithFourTabs() {
        Activity splash = Host.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Host.texts(dialog.getWindow().getDecorView()).contains("隐私政策"));

        Host.viewWithText(dialog.getWindow().getDecorView(), "同意").performClick();
        assertEquals(true, SpUtil.get(splash, "privacy_agreed", false));
        Host.idle(600);
        Activity main = Host.follow(splash);
        assertTrue(main instanceof MainActivity);
        ViewPager pager = main.findViewById(R.id.vp_content);
        assertEquals(4, pager.getAdapter().getCount());

        ShadowDialog.reset();
        Activity again = Host.launch();
        assertNull(ShadowDialog.getLatestDialog());
        Host.idle(600);
        assertTrue(Host.follow(again) instanceof MainActivity);
    }
}
