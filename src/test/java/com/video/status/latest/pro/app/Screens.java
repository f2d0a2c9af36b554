/*
 * Shared setup for the Robolectric tests. Each test gets an empty in-memory Firestore and can put
 * groups straight into it. It starts MainActivity or moves between its pages, running the main
 * looper after each step so that posted Firestore and ad callbacks have fired.
 */
package com.video.status.latest.pro.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * What the tests share: an empty Firestore replacement for each test, data put straight into it,
 * and MainActivity started as the launcher starts it.
 */
abstract class Screens {

    MainActivity activity;

    @Before
    public void emptyStore() throws Exception {
        // Clearing the static instance by reflection makes the next getInstance start from a new
        // store, so no test sees another test's documents.
        Field instance = FirebaseFirestore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static void saveGroup(String name, String link, String category) {
        Map<String, Object> group = new HashMap<>();
        group.put("groupName", name);
        group.put("groupLink", link);
        group.put("groupCategory", category);
        FirebaseFirestore.getInstance().collection("groups").add(group);
    }

    static void idle() {
        // Two seconds of looper time lets the callbacks posted by the in-memory Firestore and the
        // ad stubs run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    void showPage(int page) {
        ((ViewPager) activity.findViewById(R.id.mainViewPager)).setCurrentItem(page, false);
        idle();
    }
}
