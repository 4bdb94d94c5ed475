/*
 * Supplies the pager's pages from two parallel lists of strings. getItem turns the simple class
 * name at a position into a fragment by reflection, and getPageTitle gives the name that
 * SlidingTabLayout shows for that page.
 */
package com.android.tabviewpager.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per tab. Each page is the fragment in com.android.tabviewpager.fragments that
 * fragmentList names at its position, and its title is the tab name at the same position.
 */
public class PagerAdapter extends FragmentPagerAdapter {

    private static final String FRAGMENT_PACKAGE = "com.android.tabviewpager.fragments.";

    /**
     * The page count is taken as given, not from the lists, so any position at or beyond a list's
     * size throws IndexOutOfBoundsException in getItem or getPageTitle.
     */
    private final int numOfTabs;
    private final Context context;
    private final List<String> tabNames;
    private final List<String> fragmentList;

    public PagerAdapter(FragmentManager fm, int numOfTabs, Context context, List<String> tabNames,
                        List<String> fragmentList) {
        super(fm);
        this.numOfTabs = numOfTabs;
        this.context = context;
        this.tabNames = tabNames;
        this.fragmentList = fragmentList;
    }

    /**
     * Makes a new instance each call, for example TabFragment1 for "TabFragment1".
     */
    @Override
    public Fragment getItem(int position) {
        // Fragment.instantiate loads the class by name and calls its public no-argument
        // constructor; a name with no such class throws at runtime. FragmentPagerAdapter only
        // calls getItem when it holds no fragment for that position.
        return Fragment.instantiate(context, FRAGMENT_PACKAGE + fragmentList.get(position));
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabNames.get(position);
    }
}
