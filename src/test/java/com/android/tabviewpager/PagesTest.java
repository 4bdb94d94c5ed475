/*
 * Each test launches the app again and clicks menu items through the Toolbar's menu. The
 * RecordingWebView shadow records every script that each page's WebView evaluates. click clears
 * those records, performs the item, checks that all four pages received the same three scripts and
 * returns them, so each test reads the new setting from the result. The tests never assume a
 * starting value. They drive a setting to a limit, or they compare steps relative to one another.
 */
package com.android.tabviewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;

import com.android.tabviewpager.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The menu's reading settings reach all four pages. Each page consumes a long press and replays
 * the settings after a page load, and on Back with history goes back a page. The settings are
 * static, so the tests hold whatever values earlier tests left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class PagesTest {

    private WebView[] webViews;
    /**
     * The Toolbar's menu, on which performIdentifierAction runs the same handler that a tap on the
     * item would.
     */
    private Menu menu;

    @Before
    public void launch() {
        MainActivity activity = LaunchTest.launch(null);
        webViews = LaunchTest.webViews(activity);
        menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    private static List<String> scripts(WebView webView) {
        // Shadow.extract returns the RecordingWebView shadow because the class-level @Config
        // registers it for WebView.
        return ((RecordingWebView) Shadow.extract(webView)).scripts;
    }

    /**
     * Clicks the menu item; gives the scripts that it evaluated, the same on each of the four
     * pages: [backgroundN();, changeFontSize('Npt');, textShadow('...');].
     */
    private List<String> click(int id) {
        for (WebView webView : webViews) {
            // Clears old scripts so that the lists afterwards hold only what this click evaluated.
            scripts(webView).clear();
        }
        menu.performIdentifierAction(id, 0);
        // A copy, so that later clears of page 0's live list leave the returned value unchanged.
        List<String> first = new ArrayList<>(scripts(webViews[0]));
        for (WebView webView : webViews) {
            assertEquals(first, scripts(webView));
        }
        assertEquals(3, first.size());
        return first;
    }

    private int background(List<String> scripts) {
        // E.g. "background3();" becomes "3();" and then "3".
        return Integer.parseInt(scripts.get(0).replace("background", "").replace("();", ""));
    }

    @Test
    public void zoomStaysWithinSixToTwentyPoints() {
        // The range 6 to 20 has 14 steps, so 15 zoom-outs reach 6 from any starting size and the
        // next click must stay at 6.
        for (int i = 0; i < 15; i++) {
            click(R.id.action_zoomout);
        }
        assertEquals("changeFontSize('6pt');", click(R.id.action_zoomout).get(1));
        assertEquals("changeFontSize('7pt');", click(R.id.action_zoomin).get(1));
        // Starting from 7, 13 zoom-ins reach 20, so the following click checks the upper limit.
        for (int i = 0; i < 13; i++) {
            click(R.id.action_zoomin);
        }
        assertEquals("changeFontSize('20pt');", click(R.id.action_zoomin).get(1));
        assertEquals("changeFontSize('19pt');", click(R.id.action_zoomout).get(1));
    }

    @Test
    public void changeColourCyclesOneToFive() {
        // Six clicks see the step from 5 back to 1 wherever they start.
        int previous = background(click(R.id.action_change_color));
        for (int i = 0; i < 5; i++) {
            int next = background(click(R.id.action_change_color));
            // E.g. 3 is followed by 4, and 5 by 1.
            assertEquals(previous % 5 + 1, next);
            previous = next;
        }
    }

    @Test
    public void textShadowTogglesAndMarksTheTitle() {
        List<String> states = new ArrayList<>();
        // Two clicks switch the shadow on once and off once in an order that depends on the start
        // state, hence containsAll rather than a fixed order.
        for (int i = 0; i < 2; i++) {
            List<String> scripts = click(R.id.action_text_shadow);
            states.add(scripts.get(2) + " " + menu.findItem(R.id.action_text_shadow).getTitle());
        }
        assertTrue(states.toString(), states.containsAll(Arrays.asList(
                "textShadow('1px 1px blue'); \u2713 Text shadow", "textShadow(''); Text shadow")));
    }

    @Test
    public void pagesConsumeLongPressAndReplaySettings() {
        List<String> settings = click(R.id.action_zoomin);
        for (WebView webView : webViews) {
            // Long clicks are disabled, and the listener still returns true so that the press goes
            // no further.
            assertFalse(webView.isLongClickable());
            assertTrue(shadowOf(webView).getOnLongClickListener().onLongClick(webView));
            scripts(webView).clear();
            // A finished page load must apply the current settings again, since a newly loaded
            // page starts without them.
            shadowOf(webView).getWebViewClient().onPageFinished(webView, "file:///android_asset/01.html");
            assertEquals(settings, scripts(webView));

            // Robolectric's WebView hands no key to its listener, so the test calls it as the view would.
            View.OnKeyListener keys = ReflectionHelpers.getField(
                    ReflectionHelpers.getField(webView, "mListenerInfo"), "mOnKeyListener");
            KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
            shadowOf(webView).setCanGoBack(false);
            // With no history the listener does not consume Back, so the activity receives it.
            assertFalse(keys.onKey(webView, KeyEvent.KEYCODE_BACK, back));
            shadowOf(webView).setCanGoBack(true);
            scripts(webView).clear();
            // With history, Back goes back one page, and the settings are evaluated again for the
            // page that is shown.
            assertTrue(keys.onKey(webView, KeyEvent.KEYCODE_BACK, back));
            assertEquals(1, shadowOf(webView).getGoBackInvocations());
            assertEquals(settings, scripts(webView));
        }
    }
}
