/*
 * Checks TabJsonParser against the app's raw config resource and small hand-written JSON strings.
 * The rules here are the ones the launch depends on: lookups of tab lists by exact key, colour
 * lookups whose type ignores case, and null or empty results in place of exceptions.
 */
package com.android.tabviewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.tabviewpager.JsonParser.TabJsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The rules of TabJsonParser that the launch rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class TabJsonParserTest {

    /**
     * The shared instance that the app also uses.
     */
    private final TabJsonParser parser = TabJsonParser.getInstance();

    private String config() {
        // Reads the config that MainActivity builds its tabs from, so these values are the ones
        // the launch tests expect.
        return parser.getJSONFromSrc("", RuntimeEnvironment.getApplication(), R.raw.tabsdividerconfig);
    }

    @Test
    public void realConfigGivesBothListsAndColours() {
        String json = config();
        assertEquals(Arrays.asList("Welcome", "Reading", "Colours", "About"), parser.getTabConfig(json, "tabNames"));
        assertEquals(Arrays.asList("TabFragment1", "TabFragment2", "TabFragment3", "TabFragment4"),
                parser.getTabConfig(json, "fragments"));
        assertEquals("#ffc107", parser.getTabIndicatorColor(json));
        // The type given to getTabTextColor ignores case: "tabTextselectedColor" and
        // "TABTEXTNORMALCOLOR" are both found, and so is the divider colour.
        assertEquals("#ffffff", parser.getTabTextColor("tabTextselectedColor", json));
        assertEquals("#9fa8da", parser.getTabTextColor("TABTEXTNORMALCOLOR", json));
        assertEquals("#7986cb", parser.getTabTextColor("dividerColor", json));
    }

    @Test
    public void typeInOtherCaseGivesEmptyList() {
        // Unlike colour types, the list type must match the key's case exactly.
        assertTrue(parser.getTabConfig(config(), "TABNAMES").isEmpty());
    }

    @Test
    public void invalidJsonGivesEmptyListAndNullColours() {
        String json = "{not json";
        // Text that is not valid JSON gives an empty list and null colours rather than an
        // exception.
        assertTrue(parser.getTabConfig(json, "tabNames").isEmpty());
        assertNull(parser.getTabIndicatorColor(json));
        assertNull(parser.getTabTextColor("dividerColor", json));
    }

    @Test
    public void elementWithoutNameEndsTheList() {
        String json = "{\"tabNames\": [{\"name\": \"A\"}, {\"name\": \"B\"}, {\"title\": \"C\"}, {\"name\": \"D\"}]}";
        // Reading stops at the first element without "name", so "D" after the nameless element is
        // dropped as well.
        assertEquals(Arrays.asList("A", "B"), parser.getTabConfig(json, "tabNames"));
    }

    @Test
    public void unknownTextColourTypeGivesNull() {
        // The indicator colour is read only through getTabIndicatorColor; this method gives null
        // for that type.
        assertNull(parser.getTabTextColor("tabIndicatorColor", config()));
    }
}
