/*
 * Calls Utils.getHtmlFormat with a background id, a font size in points and an asset name, then
 * checks the HTML it builds. The result is HtmlData.htmlStyle, a body tag with the background
 * image, a span with colour and size, the asset text, and the closing tags. The tests also cover
 * an id outside 1 to 5 and a missing asset.
 */
package com.android.tabviewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.HtmlData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/**
 * Utils.getHtmlFormat wraps an asset page in the style, a background and a font span.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void wrapsAssetPageWithStyleBackgroundAndFont() throws IOException {
        // bgId 3 picks bg27.png and text colour #fafadd; 14 becomes "14pt".
        String html = Utils.getHtmlFormat(context, 3, 14, "01.html");
        assertTrue(html.startsWith(HtmlData.htmlStyle + "<body background=\"file:///android_asset/bg27.png\">"
                + "<SPAN STYLE=\"color: #fafadd; font-size: 14pt\">"));
        assertTrue(html.contains("<h1>Welcome</h1>"));
        // The asset's line breaks stay, so words on adjacent lines don't run together.
        assertTrue(html.contains("<h1>Welcome</h1>\n<p>Each tab"));
        assertTrue(html.endsWith("</span></body>"));

        // Every background that a bgId names is an asset.
        String[] images = {"bg23.png", "bg19.png", "bg27.png", "bg24.png", "bg31.png"};
        for (int bgId = 1; bgId <= images.length; bgId++) {
            assertTrue(Utils.getHtmlFormat(context, bgId, 14, "01.html").contains(images[bgId - 1]));
            // open throws IOException for an asset that is not there, which fails the test.
            context.getAssets().open(images[bgId - 1]).close();
        }
    }

    @Test
    public void bgIdOutsideOneToFiveGivesNoBodyTag() {
        // bgId 6 gives no body tag and an empty colour, and the asset text follows the span
        // directly.
        assertTrue(Utils.getHtmlFormat(context, 6, 12, "01.html")
                .startsWith(HtmlData.htmlStyle + "<SPAN STYLE=\"color: ; font-size: 12pt\"><!DOCTYPE html>"));
    }

    @Test
    public void missingAssetGivesWrappedEmptyPage() {
        // A missing asset gives empty content inside the usual wrapper, and for bgId 1 the text
        // colour is #000000.
        assertEquals(HtmlData.htmlStyle + "<body background=\"file:///android_asset/bg23.png\">"
                        + "<SPAN STYLE=\"color: #000000; font-size: 12pt\"></span></body>",
                Utils.getHtmlFormat(context, 1, 12, "missing.html"));
    }
}
