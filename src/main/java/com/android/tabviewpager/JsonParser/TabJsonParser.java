/*
 * Reads a JSON tab configuration from an Android raw resource and pulls values out of it. Callers
 * get the text from getJSONFromSrc and pass that same string to the getters. Each getter parses it
 * afresh into a JSONObject, so no parsed state is shared between calls. Every getter catches
 * JSONException, prints it and returns the list gathered so far or null rather than throwing.
 */
package com.android.tabviewpager.JsonParser;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabJsonParser {
    Context ctx;
    private static TabJsonParser instance;

    private TabJsonParser() {
    }

    /**
     * Creates the single shared parser lazily on the first call, and later calls return that same
     * object.
     */
    public static TabJsonParser getInstance() {
        if (instance == null) {
            instance = new TabJsonParser();
        }
        return instance;
    }

    /*****
     * Read the raw JSON resource as string
     * @param jsonFileName
     * @param ctx
     * @param src raw resource id
     * @return
     */
    public String getJSONFromSrc(String jsonFileName, Context ctx, int src) {

        // Stays null if opening or reading the resource throws an IOException, so a failed read
        // returns null to the caller.
        String json = null;
        this.ctx = ctx;
        try {

            InputStream is = ctx.getResources().openRawResource(src);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            // The bytes are decoded with the platform default charset.
            json = new String(buffer);

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return json;


    }

    /*****
     * Parse the json data and fetch the configs as key- value basis
     * @param jsonObj json string
     * @param type tabconfigs name
     * @return returns the list of tab config value
     */
    public List<String> getTabConfig(String jsonObj, String type) {
        // This list is returned even on failure, so callers always get a non-null list. It is
        // empty when the text fails to parse or when type is neither "tabNames" nor "fragments".
        List<String> tabConfigList = new ArrayList<String>();
        JSONObject jObject = null;
        JSONArray jsArrayObject = null;
        try {
            jObject = new JSONObject(jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (jObject != null) {

                // Matching here is case-insensitive, but type is then used unchanged as the key,
                // and key lookup is case-sensitive. If the JSON key is spelled tabNames, then
                // "TabNames" enters this branch, getJSONArray throws and the list comes back
                // empty.
                if (type.equalsIgnoreCase("tabNames")) {
                    jsArrayObject = jObject.getJSONArray(type);
                } else if (type.equalsIgnoreCase("fragments")) {
                    jsArrayObject = jObject.getJSONArray(type);
                }

            }

            if (jsArrayObject != null && jsArrayObject.length() > 0) {
                for (int count = 0; count < jsArrayObject.length(); count++) {

                    // Each element is read as an object with a "name" key. For
                    // {"tabNames":[{"name":"Home"},{"name":"News"}]} the list is ["Home","News"].
                    // If a later element lacks the key, the names already added are still
                    // returned.
                    JSONObject obj = (JSONObject) jsArrayObject.get(count);
                    tabConfigList.add(obj.getString("name"));
                }
            }
            return tabConfigList;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tabConfigList;
    }

    public String getTabIndicatorColor(String jsonObj) {
        JSONObject jObject = null;
        try {
            jObject = new JSONObject(jsonObj);

            if (jObject != null) {

                // Returns null when the text does not parse or has no tabindicatorColor key.
                return jObject.getString("tabindicatorColor");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getTabTextColor(String textType, String jsonObj) {

        JSONObject jObject = null;
        try {
            jObject = new JSONObject(jsonObj);

            if (jObject != null) {
                // Only these three textType values, compared case-insensitively, read a key. Any
                // other value returns null, and so does a missing key.
                if (textType.equalsIgnoreCase("tabTextselectedColor")) {
                    return jObject.getString("tabTextselectedColor");
                } else if (textType.equalsIgnoreCase("tabTextnormalColor")) {
                    return jObject.getString("tabTextnormalColor");
                } else if (textType.equalsIgnoreCase("dividerColor")) {
                    return jObject.getString("dividerColor");
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
