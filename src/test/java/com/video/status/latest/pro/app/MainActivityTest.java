/*
 * Robolectric tests of MainActivity: the three tabs with their titles and page types, and that all
 * pages still load and save after the activity is recreated. On recreation the system restores the
 * fragments through their no-argument constructors, so the second test covers the path where no
 * context is passed in.
 */
package com.video.status.latest.pro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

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
        // The adapter is read from the activity's pager, so each page class is checked by
        // position, in the order MainActivity adds them.
        ViewPagerAdapter pages = (ViewPagerAdapter) ((ViewPager) activity.findViewById(R.id.mainViewPager)).getAdapter();
        assertTrue(pages.getItem(0) instanceof CategoryGroup);
        assertTrue(pages.getItem(1) instanceof AllGroup);
        assertTrue(pages.getItem(2) instanceof AddGroup);
    }

    @Test
    public void pagesWorkWhenTheSystemMakesThemAnew() {
        saveGroup("Chess Club", "https://chat.whatsapp.com/chess", "Gaming");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Page 1 is shown before recreate, so its fragments exist and the system restores them.
        showPage(1);
        activity = controller.recreate().get();
        idle();
        assertEquals(15, ((RecyclerView) activity.findViewById(R.id.categoryRecyclerView)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.groups)).getAdapter().getItemCount());
        ((EditText) activity.findViewById(R.id.etGroupName)).setText("Go Club");
        ((EditText) activity.findViewById(R.id.etGroupLink)).setText("https://chat.whatsapp.com/go");
        // Only the name and link are set, so the group is saved under the spinner's default
        // category.
        activity.findViewById(R.id.addGroupBtn).performClick();
        idle();
        assertEquals("Group Added Successfully", ShadowToast.getTextOfLatestToast());
    }
}
