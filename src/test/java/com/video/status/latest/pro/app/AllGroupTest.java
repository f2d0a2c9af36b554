/*
 * Robolectric tests of the AllGroup page, page 1 of MainActivity: its own tabs, the list of every
 * group, joining one in WhatsApp, the notification tab, and the toasts when both collections are
 * empty. Data is put straight into the in-memory Firestore through Screens before the activity
 * starts, so the first load already sees it.
 */
package com.video.status.latest.pro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AllGroupTest extends Screens {

    @Test
    public void allGroupsListsEveryCategoryAndJoins() {
        saveGroup("Chess Club", "https://chat.whatsapp.com/chess", "Gaming");
        saveGroup("Go Club", "https://chat.whatsapp.com/go", "Gaming");
        saveGroup("Cricket Fans", "https://chat.whatsapp.com/cricket", "Sports");
        start();
        showPage(1);
        // The inner tabs are found from the parent of the page's own pager. The activity's top
        // tabs share the id R.id.tabs, and a lookup on the activity would return them first.
        TabLayout tabs = ((View) activity.findViewById(R.id.viewPager).getParent()).findViewById(R.id.tabs);
        assertEquals("All Groups", tabs.getTabAt(0).getText());
        assertEquals("Notification", tabs.getTabAt(1).getText());
        RecyclerView groups = activity.findViewById(R.id.groups);
        // Three rows across two categories shows that this page applies no category filter.
        assertEquals(3, groups.getAdapter().getItemCount());
        // Row 2 is Cricket Fans, the third group saved, so the join intent carries its link and
        // names the WhatsApp package.
        groups.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.button).performClick();
        Intent join = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, join.getAction());
        assertEquals("com.whatsapp", join.getPackage());
        assertEquals("https://chat.whatsapp.com/cricket", join.getDataString());
    }

    @Test
    public void notificationPageListsTheMessages() {
        FirebaseFirestore.getInstance().collection("notifications").add(Collections.singletonMap("message", "Welcome"));
        FirebaseFirestore.getInstance().collection("notifications").add(Collections.singletonMap("message", "New groups added"));
        start();
        showPage(1);
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        idle();
        ListView notifications = activity.findViewById(R.id.notifications);
        assertEquals(2, notifications.getAdapter().getCount());
        assertEquals("Welcome", notifications.getAdapter().getItem(0));
        assertEquals("New groups added", notifications.getAdapter().getItem(1));
    }

    @Test
    public void emptyPagesToast() {
        start();
        // Both pages load at start without being shown, and each finds its collection empty and
        // toasts.
        assertTrue(ShadowToast.showedToast("No groups are added"));
        assertTrue(ShadowToast.showedToast("No notifications yet"));
    }
}
