/*
 * Robolectric tests of the Categories page and the AllGroupsActivity it opens. They cover the
 * waiting dialog shown before the grid, the fifteen categories in two columns, the ad banner,
 * filtering by category, joining in WhatsApp, the back button, and the toasts for an empty
 * category, a bad link and a missing WhatsApp. openCategory taps a grid cell, takes the Intent it
 * started and builds the activity from that Intent, because Robolectric records started activities
 * without launching them.
 */
package com.video.status.latest.pro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest extends Screens {

    private static View row(RecyclerView list, int position) {
        // A holder exists only for rows already laid out, so callers pass positions that are
        // visible on the test screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens a category from the Categories page and returns the AllGroupsActivity it starts. */
    private AllGroupsActivity openCategory(int position) {
        start();
        row((RecyclerView) activity.findViewById(R.id.categoryRecyclerView), position).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        AllGroupsActivity opened = Robolectric.buildActivity(AllGroupsActivity.class, intent).setup().get();
        idle();
        return opened;
    }

    @Test
    public void categoriesShowAfterTheWaitingDialogWithTheBanner() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView categories = activity.findViewById(R.id.categoryRecyclerView);
        // No idle has run yet, so the grid still has no adapter and the waiting dialog is the
        // first dialog shown.
        assertNull(categories.getAdapter());
        Dialog waiting = ShadowDialog.getShownDialogs().get(0);
        assertTrue(waiting instanceof Watting && waiting.isShowing());
        idle();
        assertFalse(waiting.isShowing());
        assertEquals(15, categories.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) categories.getLayoutManager()).getSpanCount());
        assertEquals("Business And Finance", ((TextView) row(categories, 0).findViewById(R.id.categoryName)).getText());
        assertEquals("Dating And Love", ((TextView) row(categories, 2).findViewById(R.id.categoryName)).getText());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_banner_container).getVisibility());

        // The page's view is made anew after a visit to Add Group; the list must not grow.
        showPage(2);
        showPage(0);
        categories = activity.findViewById(R.id.categoryRecyclerView);
        assertEquals(15, categories.getAdapter().getItemCount());
    }

    @Test
    public void categoryListsOnlyItsGroupsAndJoinsOneInWhatsApp() {
        saveGroup("Chess Club", "https://chat.whatsapp.com/chess", "Gaming");
        saveGroup("Cricket Fans", "https://chat.whatsapp.com/cricket", "Sports");
        // Position 4 is Gaming, so of the two saved groups only Chess Club is listed.
        AllGroupsActivity gaming = openCategory(4);
        RecyclerView groups = gaming.findViewById(R.id.groups);
        assertEquals(1, groups.getAdapter().getItemCount());
        assertEquals("Chess Club", ((TextView) row(groups, 0).findViewById(R.id.groupName)).getText());

        row(groups, 0).findViewById(R.id.button).performClick();
        Intent join = shadowOf(gaming).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, join.getAction());
        assertEquals("com.whatsapp", join.getPackage());
        assertEquals("https://chat.whatsapp.com/chess", join.getDataString());

        gaming.findViewById(R.id.backBtn).performClick();
        // The back button finishes the activity rather than starting another one.
        assertTrue(gaming.isFinishing());
    }

    @Test
    public void emptyCategoryInvalidLinkAndNoWhatsAppOnlyToast() {
        // Position 5 is a category with no saved group, which produces only a toast.
        openCategory(5);
        assertEquals("According to this categroy groups are not added", ShadowToast.getTextOfLatestToast());

        saveGroup("Old Link", "https://example.com/old", "Gaming");
        saveGroup("Chess Club", "https://chat.whatsapp.com/chess", "Gaming");
        AllGroupsActivity gaming = openCategory(4);
        RecyclerView groups = gaming.findViewById(R.id.groups);
        // Rows keep save order. Row 0 holds the non-WhatsApp link, which starts nothing and
        // toasts; row 1 holds the valid link.
        row(groups, 0).findViewById(R.id.button).performClick();
        assertNull(shadowOf(gaming).getNextStartedActivity());
        assertEquals("Invalid Link", ShadowToast.getTextOfLatestToast());

        // With checkActivities on, Robolectric refuses to start an intent that no installed
        // activity resolves, so joining through com.whatsapp reports that the app is missing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row(groups, 1).findViewById(R.id.button).performClick();
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
    }
}
