package com.video.status.latest.pro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends Screens {

    @Test
    public void startShowsTheThreePages() {
        start();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Categories", tabs.getTabAt(0).getText());
        assertEquals("Groups", tabs.getTabAt(1).getText());
        assertEquals("Add Group", tabs.getTabAt(2).getText());
        ViewPagerAdapter pages = (ViewPagerAdapter) ((ViewPager) activity.findViewById(R.id.mainViewPager)).getAdapter();
        assertTrue(pages.getItem(0) instanceof CategoryGroup);
        assertTrue(pages.getItem(1) instanceof AllGroup);
        assertTrue(pages.getItem(2) instanceof AddGroup);
    }
}
