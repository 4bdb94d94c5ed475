/*
 * Checks the four store items in the options menu. With Robolectric's default, startActivity
 * records the intent without resolving it, so the first loop sees the market: link for each item.
 * The test then registers only a browser and turns on activity checking. The market: link then
 * fails to resolve and the app starts the web address instead.
 */
package com.android.tabviewpager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.android.tabviewpager.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each store item opens its package's store page, or its web address when no app takes
 * market: links.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreLinksTest {

    @Test
    public void storeItemsOpenMarketOrWebAddress() {
        MainActivity activity = LaunchTest.launch(null);
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // Index-matched with packages below: item i must open packages[i].
        int[] items = {R.id.action_inspire_us, R.id.action_StarReader, R.id.action_investing_wisdom, R.id.action_BizQuotes};
        String[] packages = {"com.android.tabviewpager", "com.example.reader", "com.example.investing", "com.example.quotes"};
        for (int i = 0; i < items.length; i++) {
            menu.performIdentifierAction(items[i], 0);
            // getNextStartedActivity removes the intent it returns, so each pass of the loop reads
            // the intent from its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals("market://details?id=" + packages[i], started.getDataString());
        }

        // Only a browser is there: market: finds no app, and the web address is started instead.
        String web = "http://play.google.com/store/apps/details?id=com.example.reader";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        // Registers an activity only for the http intent; the market: intent still has nothing
        // that resolves it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, which is what makes the app fall back.
        shadowOf(activity.getApplication()).checkActivities(true);
        menu.performIdentifierAction(R.id.action_StarReader, 0);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
