/*
 * Robolectric tests of app start, plus helpers that the other tests share. launch resolves the
 * launcher intent, runs MainActivity through setup and then drains the main looper so that posted
 * work finishes before any checks. titles and webViews locate the title row and each page's
 * WebView.
 */
package com.android.tabviewpager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.tabviewpager.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher intent starts MainActivity with its action bar, tab strip and four pages.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Starts MainActivity the way the phone's launcher does, with any extras given. */
    static MainActivity launch(Bundle extras) {
        // Built from the manifest's launcher entry, so the test also checks that MainActivity is
        // the declared launch activity.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.android.tabviewpager");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup takes the activity through create, start, resume and making it visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs the tasks that are queued on the main thread, such as work posted by the pager, so
        // that the views are complete before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static ViewGroup titles(MainActivity activity) {
        // A HorizontalScrollView holds a single child, which here is the TabStrip with the titles.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_layout)).getChildAt(0);
    }

    /** The WebView of each page, in page order. */
    static WebView[] webViews(MainActivity activity) {
        WebView[] webViews = new WebView[4];
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Takes the page number from the fragment's class name, e.g. TabFragment3 gives 3 and
            // slot 2; a page without a fragment leaves its slot null.
            int page = Integer.parseInt(fragment.getClass().getSimpleName().replace("TabFragment", ""));
            webViews[page - 1] = fragment.getView().findViewById(R.id.webview01);
        }
        return webViews;
    }

    @Test
    public void launchShowsToolbarTabsAndFourPages() {
        MainActivity activity = launch(null);

        // As the action bar, the toolbar shows the app's title and holds the options menu.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle());
        // The Toolbar's menu holds the eight items that MainActivity inflates.
        assertEquals(8, toolbar.getMenu().size());
        ViewGroup titles = titles(activity);
        String[] names = {"Welcome", "Reading", "Colours", "About"};
        assertEquals(names.length, titles.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) titles.getChildAt(i)).getText().toString());
        }
        WebView[] webViews = webViews(activity);
        for (int i = 0; i < webViews.length; i++) {
            // Page i loads the asset numbered i + 1, e.g. page 0 loads 01.html.
            assertEquals("file:///android_asset/0" + (i + 1) + ".html", shadowOf(webViews[i]).getLastLoadedUrl());
        }
    }
}
