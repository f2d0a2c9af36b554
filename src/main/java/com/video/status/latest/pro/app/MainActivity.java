/*
 * Builds the launcher screen by adding three pages to ViewPagerAdapter: Categories, Groups and Add
 * Group. That order is both the page index and the tab order.
 */
package com.video.status.latest.pro.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The launcher: three tabs, the categories, all groups and the form to add one.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.mainViewPager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new CategoryGroup(this, this), "Categories");
        adapter.addFragment(new AllGroup(this, this), "Groups");
        adapter.addFragment(new AddGroup(this, this), "Add Group");
        // The adapter is attached before the tabs are linked, because setupWithViewPager takes its
        // tab titles from the pager's current adapter.
        viewPager.setAdapter(adapter);
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
    }
}
