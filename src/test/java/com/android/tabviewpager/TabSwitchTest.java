/*
 * Launches the app and checks which title is selected by its current text colour, since a selected
 * title gets the config's selected colour. A tap, a programmatic page change and a launch extra
 * should each mark exactly one title.
 */
package com.android.tabviewpager;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.tabviewpager.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Tapping a title or moving the pager moves the selection; the selectedTab extra opens a tab.
 */
@RunWith(RobolectricTestRunner.class)
public class TabSwitchTest {

    private static void assertSelected(ViewGroup titles, int selected) {
        for (int i = 0; i < titles.getChildCount(); i++) {
            // The selected and normal colours from the config that TabJsonParserTest also checks.
            int expected = Color.parseColor(i == selected ? "#ffffff" : "#9fa8da");
            assertEquals("title " + i, expected, ((TextView) titles.getChildAt(i)).getCurrentTextColor());
        }
    }

    @Test
    public void tapAndPagerChangeMoveTheSelection() {
        MainActivity activity = LaunchTest.launch(null);
        ViewPager pager = activity.findViewById(R.id.pager);
        ViewGroup titles = LaunchTest.titles(activity);
        assertSelected(titles, 0);

        // The tap goes through the title's click listener to setCurrentItem, and the pager's page
        // callback then marks the title.
        titles.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertSelected(titles, 2);

        // A change made in code reaches the titles only through the page listener.
        pager.setCurrentItem(1);
        assertSelected(titles, 1);
    }

    @Test
    public void selectedTabExtraOpensThatTab() {
        Bundle extras = new Bundle();
        // MainActivity reads this integer extra as the page to open.
        extras.putInt("selectedTab", 2);
        MainActivity activity = LaunchTest.launch(extras);
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertSelected(LaunchTest.titles(activity), 2);
    }
}
