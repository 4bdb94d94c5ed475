package com.android.tabviewpager;

import android.content.Context;

import com.android.HtmlData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Builds the page shown for an asset file.
 */
public class Utils {

    /*****
     * Reads an asset file and wraps it with the style, background and font settings
     * @param ctx context
     * @param bgId background id
     * @param fontSize font size
     * @param internalFilePath asset file path
     * @return the formatted html
     */
    public static String getHtmlFormat(Context ctx, int bgId, int fontSize, String internalFilePath) {
        // Stays empty if the asset cannot be opened or read, and the empty page is still wrapped
        // and returned.
        String htmFileContent = "";
        BufferedReader reader = null;
        {
            try {

                reader = new BufferedReader(

                        new InputStreamReader(ctx.getAssets().open(internalFilePath), "UTF-8"));

                String mLine = "";

                while ((mLine = reader.readLine()) != null) {

                    // readLine drops line breaks, so each line gets its break back.
                    htmFileContent += mLine + "\n";

                }

            } catch (IOException e) {

            } finally {

                if (reader != null) {

                    try {

                        reader.close();

                    } catch (IOException e) {

                    }

                }

            }

        }

        String background = "";
        String fontcolor = "";

        // A bgId outside 1..5 leaves both values empty: no <body> tag is opened, but "</body>" is
        // still added, and "color: ;" is dropped by the browser.
        if (bgId == 1) {
            background = "<body background=\"file:///android_asset/bg23.png\">";
            fontcolor = "#000000";
        } else if (bgId == 2) {
            background = "<body background=\"file:///android_asset/bg19.png\">";
            fontcolor = "#000000";
        } else if (bgId == 3) {
            background = "<body background=\"file:///android_asset/bg27.png\">";
            fontcolor = "#fafadd";
        } else if (bgId == 4) {
            background = "<body background=\"file:///android_asset/bg24.png\">";
            fontcolor = "#000000";
        } else if (bgId == 5) {
            background = "<body background=\"file:///android_asset/bg31.png\">";
            fontcolor = "#000000";
        }
        // fontSize is read as points.
        String htmlFontSize = "<SPAN STYLE=\"color: " + fontcolor + "; font-size: " + fontSize + "pt\">";
        return HtmlData.htmlStyle + background + htmlFontSize + htmFileContent + "</span></body>";
    }


}
