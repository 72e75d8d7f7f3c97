/*
 * Hosts a four-page pager of length, area, weight and volume converters under a tab strip with
 * tinted icons. onCreateView binds the TabLayout to the ViewPager, then setupViewPager installs
 * ViewPagerAdapter on the child fragment manager, and setupTabIcons decorates the resulting tabs.
 * That order matters: the icons are looked up by tab index 0 to 3, so they are set after the
 * four-page adapter is installed. A selection listener keeps the selected tab's icon in the accent
 * colour and the others white.
 */
package in.demoapplication.Activity.TabFragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.demoapplication.Activity.adapter.TabsPagerAdapter;
import in.demoapplication.R;

import java.util.ArrayList;
import java.util.List;

public class BasicFragment extends Fragment {
    /**
     * One icon per tab position, in the same order as the pages added in setupViewPager.
     */
    private int[] tabIcons = {R.drawable.ic_tab_length, R.drawable.ic_tab_area, R.drawable.ic_tab_weight,R.drawable.ic_tab_volume};
    private TabLayout tabLayout;
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_basic, container, false);
        tabLayout = v.findViewById(R.id.frag1_tabs);
        ViewPager viewPager = v.findViewById(R.id.frag1_viewpager);
        tabLayout.setupWithViewPager(viewPager);
        TabsPagerAdapter tabsPagerAdapter = new TabsPagerAdapter(getActivity().getSupportFragmentManager());
        viewPager.setAdapter(tabsPagerAdapter);
        // A limit of 4 is at least the page count, so all four converter pages stay created while
        // swiping instead of being rebuilt.
        viewPager.setOffscreenPageLimit(4);
        setupViewPager(viewPager);
        setupTabIcons();
        return v;
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void setupTabIcons() {

        TextView tabOne = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
        tabOne.setText("Length");
        tabOne.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_length, 0, 0);
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        // Tab 0 starts in the accent colour as the initially shown page; the other three start
        // white until selected.
        tabLayout.getTabAt(0).getIcon().setColorFilter(getResources().getColor(R.color.colorAccent3), PorterDuff.Mode.SRC_IN);

        TextView tabTwo = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
        tabTwo.setText("Area");
        tabTwo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_area, 0, 0);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        tabLayout.getTabAt(1).getIcon().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);

        TextView tabThree = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
        tabThree.setText("Weight");
        tabThree.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_weight, 0, 0);
        tabLayout.getTabAt(2).setIcon(tabIcons[2]);
        tabLayout.getTabAt(2).getIcon().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);

        TextView tabFour = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
        tabFour.setText("Volume");
        tabFour.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_volume, 0, 0);
        tabLayout.getTabAt(3).setIcon(tabIcons[3]);
        tabLayout.getTabAt(3).getIcon().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);


        // Re-tints on each change so only the selected tab's icon carries the accent colour;
        // reselecting needs no change.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getIcon().setColorFilter(getResources().getColor(R.color.colorAccent3), PorterDuff.Mode.SRC_IN);


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getIcon().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void setupViewPager(ViewPager viewPager) {
        // Uses the child fragment manager because these pages are nested inside this fragment; the
        // titles passed here become the tab labels through getPageTitle.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new LengthFragment(), "LENGTH");
        adapter.addFragment(new AreaFragment(), "AREA");
        adapter.addFragment(new WeightFragment(), "WEIGHT");
        adapter.addFragment(new VolumeFragment(), "VOLUME");
        viewPager.setAdapter(adapter);

    }


    /**
     * Keeps pages and titles in two parallel lists; addFragment appends to both, so index i gives
     * page i and its title.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Pages are created up front and returned by position; a position at or past getCount
            // would throw from List.get.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
