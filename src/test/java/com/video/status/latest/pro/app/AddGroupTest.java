/*
 * Robolectric tests of the Add Group page. openForm starts MainActivity, moves to page 2 and
 * clears earlier toasts; submit picks a spinner entry, fills both fields and taps the button;
 * listedIn opens AllGroupsActivity for one category and reads its single row. One test saves two
 * groups and finds each under its own category. The other checks each form error and that a
 * repeated link is refused.
 */
package com.video.status.latest.pro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddGroupTest extends Screens {

    private EditText name;
    private EditText link;

    private void openForm() {
        start();
        showPage(2);
        // Reset after start, so the empty pages' toasts, such as "No groups are added", don't
        // count as the form's toast. The second test's assertNull relies on this.
        ShadowToast.reset();
        name = activity.findViewById(R.id.etGroupName);
        link = activity.findViewById(R.id.etGroupLink);
    }

    private void submit(String groupName, String groupLink, int category) {
        ((Spinner) activity.findViewById(R.id.categorySpinner)).setSelection(category);
        idle();
        name.setText(groupName);
        link.setText(groupLink);
        activity.findViewById(R.id.addGroupBtn).performClick();
        // The save runs through a Firestore lookup whose callback is delivered on the main looper,
        // so idling lets the toast appear before it is read.
        idle();
    }

    private static CharSequence listedIn(String category) {
        Intent intent = new Intent().putExtra("categoryName", category);
        AllGroupsActivity list = Robolectric.buildActivity(AllGroupsActivity.class, intent).setup().get();
        idle();
        RecyclerView groups = list.findViewById(R.id.groups);
        // Exactly one row is required, which also proves the category filter left out the other
        // saved group.
        assertEquals(1, groups.getAdapter().getItemCount());
        return ((TextView) groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.groupName)).getText();
    }

    @Test
    public void savedGroupsAreListedUnderTheirCategory() {
        openForm();
        // Spinner index 4 is "Gaming" and index 9 is "Sports", as the later listedIn calls
        // confirm.
        submit("Chess Club", "https://chat.whatsapp.com/chess", 4);
        assertEquals("Group Added Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("", name.getText().toString());
        assertEquals("", link.getText().toString());
        submit("Cricket Fans", "https://chat.whatsapp.com/cricket", 9);
        assertEquals("Chess Club", listedIn("Gaming"));
        assertEquals("Cricket Fans", listedIn("Sports"));
    }

    @Test
    public void invalidFormsAndKnownLinksSaveNothing() {
        openForm();
        submit("", "https://chat.whatsapp.com/a", 0);
        assertEquals("Please Enter the Group Name", name.getError());
        submit("A name of more than 25 letters", "https://chat.whatsapp.com/a", 0);
        assertEquals("You can enter only 25 Words", name.getError());
        submit("Chess Club", "", 0);
        assertEquals("Please Enter the Group Link", link.getError());
        submit("Chess Club", "https://example.com/chess", 0);
        assertEquals("Please Enter the valid WhatsApp Group Link", link.getError());
        // None of the four invalid forms reached the save, because no toast at all was shown after
        // openForm's reset.
        assertNull(ShadowToast.getTextOfLatestToast());

        submit("Chess Club", "https://chat.whatsapp.com/chess", 4);
        submit("Chess Again", "https://chat.whatsapp.com/chess", 9);
        // The second submit reuses the link under another name and category. The lookup by
        // groupLink refuses it, so Gaming still lists only the first group.
        assertEquals("This Group is already added", ShadowToast.getTextOfLatestToast());
        assertEquals("Chess Club", listedIn("Gaming"));
    }
}
