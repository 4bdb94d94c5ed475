/*
 * Builds a screen of swipeable tabs from a JSON tab config and lets the options menu restyle every
 * tab's page or open a store listing. onCreate reads the config and applies the tab text colors.
 * It builds the pager only when both the tab name list and the fragment list are non-empty, then
 * installs a colorizer that takes indicator and divider colors from the same config. Menu style
 * items change the class-wide colorPattern, fontSize and textShadow and pass all three to each tab
 * fragment's loadHtml. The remaining items open a store page for a chosen package.
 */
package com.android.tabviewpager.activities;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.android.tabviewpager.JsonParser.TabJsonParser;
import com.android.tabviewpager.R;
import com.android.tabviewpager.SlidingTabLayout.SlidingTabLayout;
import com.android.tabviewpager.adapter.PagerAdapter;
import com.android.tabviewpager.fragments.TabFragment1;
import com.android.tabviewpager.fragments.TabFragment2;
import com.android.tabviewpager.fragments.TabFragment3;
import com.android.tabviewpager.fragments.TabFragment4;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = MainActivity.class.getName();

    PagerAdapter adapter;
    ViewPager viewPager;

    /**
     * Style state is static, so choices survive recreation of the activity within the same
     * process; the starting values match the defaults held by the tab fragments.
     */
    private static int colorPattern = 1;
    private static int fontSize = 12;
    private static String textShadow = "";

    List<String> tabNames = null;
    List<String> fragmentList = null;
    String tabIndicatorColor = null;
    String tabSelectedColor = null;
    String tabNormalColor = null;
    String tabDividerColor = null;

    ProgressDialog progressDialog = null;
    boolean isProgressDismissed = false;

    /**
     * Stays -1 unless the launching intent carries extras; with extras but no "selectedTab" key,
     * Bundle.getInt gives 0.
     */
    int selectedTab = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selectedTab = extras.getInt("selectedTab");
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        SlidingTabLayout tabLayout = findViewById(R.id.tab_layout);

        // The result is treated as JSON text; when it is empty, every tab field below stays null
        // and the pager is never given an adapter.
        String dividerJSON = TabJsonParser.getInstance().getJSONFromSrc("", MainActivity.this, R.raw.tabsdividerconfig);
        Log.d(TAG, "Divider JSON::::"+dividerJSON);

        if (!TextUtils.isEmpty(dividerJSON)) {

            tabNames = TabJsonParser.getInstance().getTabConfig(dividerJSON,"tabNames");
            fragmentList =  TabJsonParser.getInstance().getTabConfig(dividerJSON,"fragments");

            tabIndicatorColor = TabJsonParser.getInstance().getTabIndicatorColor(dividerJSON);

            tabSelectedColor = TabJsonParser.getInstance().getTabTextColor("tabTextselectedColor",dividerJSON);
            tabNormalColor = TabJsonParser.getInstance().getTabTextColor("tabTextnormalColor",dividerJSON);
            tabDividerColor = TabJsonParser.getInstance().getTabTextColor("dividerColor",dividerJSON);
        }

        // Custom text colors are set only when both the selected and normal colors are present.
        if (!TextUtils.isEmpty(tabSelectedColor) && !TextUtils.isEmpty(tabNormalColor)) {

            tabLayout.setTabTextColorStates(tabSelectedColor,tabNormalColor);
        }

        if (null != tabNames && tabNames.size() > 0) {

            for (int i =0 ; i<tabNames.size();i++) {

                Log.i(TAG, "TabName:::"+tabNames.get(i));
            }
        }

        if (null != fragmentList && fragmentList.size() > 0) {

            for (int i =0 ; i<fragmentList.size();i++) {

                Log.i(TAG, "FragmentName:::"+fragmentList.get(i));
            }
        }

        // Both lists must be non-null and non-empty; if either fails, no pages are shown and no
        // colorizer is installed.
        if (null == tabNames || tabNames.size() <= 0 || null == fragmentList || fragmentList.size() <= 0) {

        } else {

            // Assigning ViewPager View and setting the adapter

            viewPager = findViewById(R.id.pager);


            // The page count is taken from tabNames.size(), and both lists go to the adapter
            // together with this activity.
            adapter = new PagerAdapter(getSupportFragmentManager(), tabNames.size(), this,tabNames,fragmentList);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(selectedTab);
            // Keeps up to 20 pages on each side of the current one alive, so tab fragments and
            // their WebViews are not destroyed while swiping between nearby tabs.
            viewPager.setOffscreenPageLimit(20);
            tabLayout.setDistributeEvenly(true);

            // Setting Custom Color for the Scroll bar indicator of the Tab View
            tabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
                @Override
                public int getIndicatorColor(int position) {
                    // Falls back to white both when no indicator color is configured and when
                    // Color.parseColor rejects the string; for example, "#ff0000" gives opaque
                    // red, while "abc" throws and yields white.
                    int colorCode = 0;

                    try {
                        if (!TextUtils.isEmpty(tabIndicatorColor)) {
                            colorCode = Color.parseColor(tabIndicatorColor);
                        } else {
                            colorCode = Color.parseColor("#ffffff");
                        }
                    } catch (Exception e) {
                        colorCode = Color.parseColor("#ffffff");
                    }

                    return colorCode;
                }

                @Override
                public int getDividerColor(int position) {

                    int color = 0;


                    // A configured divider color takes priority; otherwise the greeen color
                    // resource is used.
                    if (!TextUtils.isEmpty(tabDividerColor)) {
                        color = Color.parseColor(tabDividerColor);
                    } else {
                        color = ContextCompat.getColor(getApplicationContext(), R.color.greeen);
                    }
                    return color;
                }

            });

            // Setting the ViewPager For the SlidingTabsLayout
            tabLayout.setViewPager(viewPager);

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        String packageName = "";

        // The four styling items change the static style state and then push it into all four tab
        // fragments; the casts assume adapter positions 0 to 3 hold TabFragment1 to TabFragment4
        // in that order.
        if (id==R.id.action_zoomin || id==R.id.action_zoomout
            || id==R.id.action_change_color || id==R.id.action_text_shadow) {

            if (id == R.id.action_zoomin) {
                // Font size moves one step at a time within 6 to 20; for example, zoom in at 20
                // stays 20, and zoom out at 12 gives 11.
                if (fontSize < 20) {
                    fontSize += 1;
                }
            } else if (id == R.id.action_zoomout) {
                if (fontSize > 6) {
                    fontSize -= 1;
                }
            } else if (id == R.id.action_change_color) {
                // Color pattern cycles through 1 to 5: 3 becomes 4, and 5 wraps back to 1.
                if(colorPattern == 5) {
                    colorPattern = 1;
                } else {
                    colorPattern += 1;
                }

            }  else if (id == R.id.action_text_shadow) {
                // Toggles between no shadow and a fixed CSS shadow value; the menu title shows a
                // check mark while the shadow is on.
                if(textShadow.length() == 0) {
                    textShadow = "1px 1px blue";
                    item.setTitle("\u2713 Text shadow");
                } else {
                    textShadow = "";
                    item.setTitle("Text shadow");
                }
            }

            ((TabFragment1)(adapter.getItem(0))).loadHtml(colorPattern, fontSize, textShadow);
            ((TabFragment2)(adapter.getItem(1))).loadHtml(colorPattern, fontSize, textShadow);
            ((TabFragment3)(adapter.getItem(2))).loadHtml(colorPattern, fontSize, textShadow);
            ((TabFragment4)(adapter.getItem(3))).loadHtml(colorPattern, fontSize, textShadow);
        } else {

            // Inspire-us points at this app's own package; the other three items use fixed package
            // names.
            if (id == R.id.action_inspire_us) {
                packageName = getPackageName();
            } else if (id == R.id.action_StarReader) {
                packageName = "com.example.reader";
            } else if (id == R.id.action_investing_wisdom) {
                packageName = "com.example.investing";
            } else if (id == R.id.action_BizQuotes) {
                packageName = "com.example.quotes";
            }

            // Tries the market: URI first; if no installed app handles it,
            // ActivityNotFoundException leads to the same package's web listing over http.
            try {
                startActivity(
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id="+packageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id="+packageName)));
            }
        }
        // Every path ends here, so the result is always what the superclass returns.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
