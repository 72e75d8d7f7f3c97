/*
 * Sets up the launcher screen: a ViewPager filled by TabsPagerAdapter, and a TabLayout that takes
 * its tabs from that pager.
 */
package in.demoapplication.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import in.demoapplication.Activity.adapter.TabsPagerAdapter;
import in.demoapplication.R;

/**
 * The launcher activity: one tab for each converter category.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager()));
        TabLayout tabLayout = findViewById(R.id.tabs);
        // The tab text comes from the pager adapter's getPageTitle, so it follows
        // TabsPagerAdapter.TITLES.
        tabLayout.setupWithViewPager(viewPager);
    }
}
