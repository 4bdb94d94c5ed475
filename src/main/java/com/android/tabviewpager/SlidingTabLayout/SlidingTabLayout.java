/*
 * Builds the title row for a ViewPager and keeps it in step with the pager. setViewPager fills the
 * inner TabStrip with one TextView per adapter page and registers a PageListener. From then on
 * each pager callback calls TabStrip.move, which stores the page and fraction that onDraw reads,
 * and scrollToTab, which keeps the title in view. setTabTextColorStates and setCustomTabColorizer
 * can be called at any time, but setDistributeEvenly only affects titles built after it, so it
 * must come before setViewPager.
 */
package com.android.tabviewpager.SlidingTabLayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The tab strip above the pager: one title per page, a line under the selected title and a thin
 * divider between titles, in the colours that the TabColorizer gives. It scrolls sideways to keep
 * the selected title in view.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Gives the colour of the line under the selected title and of the divider after a title.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);

        int getDividerColor(int position);
    }

    /**
     * Dimensions in dp and sp; the code multiplies them by the display density to get pixels,
     * truncating the result.
     */
    private static final int TITLE_PADDING_DIPS = 16;
    private static final int TITLE_TEXT_SIZE_SP = 14;
    private static final int TITLE_OFFSET_DIPS = 24;

    private final TabStrip tabStrip;
    private final int titleOffset;
    /**
     * Read only while populateTabStrip builds the titles, so changing it later leaves the existing
     * titles as they are.
     */
    private boolean distributeEvenly;
    // Null until setTabTextColorStates is called; the titles then keep their own colour.
    private ColorStateList tabTextColors;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Lets the strip fill the width, so that evenly distributed titles share all of it.
        setFillViewport(true);
        // Margin in pixels left before the selected title when scrolling, e.g. 24 dp at density 2
        // gives 48 px.
        titleOffset = (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);
        tabStrip = new TabStrip(context);
        addView(tabStrip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The selected title shows in selectedColor, the others in normalColor, both "#rrggbb". Holds
     * for the titles already built and for those built later by setViewPager.
     */
    public void setTabTextColorStates(String selectedColor, String normalColor) {
        // A ColorStateList takes the first state set that matches, and the empty set matches every
        // view, so the selected entry must come first; reversed, every title would get
        // normalColor. Color.parseColor throws IllegalArgumentException on a string it cannot
        // parse.
        tabTextColors = new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.parseColor(selectedColor), Color.parseColor(normalColor)});
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ((TextView) tabStrip.getChildAt(i)).setTextColor(tabTextColors);
        }
    }

    /**
     * With true, the titles built by setViewPager share the strip's width equally.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        // TabStrip reads this field on every draw; with null it draws neither indicator nor
        // dividers, and invalidate makes the new colours show at once.
        tabStrip.tabColorizer = tabColorizer;
        tabStrip.invalidate();
    }

    /**
     * Builds one title per page from the adapter's getPageTitle and follows the pager's page
     * changes. Tapping a title shows its page.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        tabStrip.removeAllViews();
        viewPager.addOnPageChangeListener(new PageListener());
        populateTabStrip();
    }

    private void populateTabStrip() {
        // The pager must already hold its adapter, since the adapter is used here without a null
        // check.
        PagerAdapter adapter = viewPager.getAdapter();
        int padding = (int) (TITLE_PADDING_DIPS * getResources().getDisplayMetrics().density);
        View.OnClickListener titleClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Titles are added in page order, so the tapped title's index in the strip is its
                // page number.
                viewPager.setCurrentItem(tabStrip.indexOfChild(v));
            }
        };
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_TEXT_SIZE_SP);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setPadding(padding, padding, padding, padding);
            title.setText(adapter.getPageTitle(i));
            if (tabTextColors != null) {
                title.setTextColor(tabTextColors);
            }
            title.setOnClickListener(titleClickListener);
            if (distributeEvenly) {
                // Zero width with weight 1 makes LinearLayout split the width equally, e.g. four
                // titles in a 400 px strip get 100 px each whatever their text length.
                tabStrip.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            } else {
                tabStrip.addView(title);
            }
        }
        // Marks the pager's current page at once, because onPageSelected does not run for the page
        // that is already showing.
        selectTitle(viewPager.getCurrentItem());
        tabStrip.move(viewPager.getCurrentItem(), 0f);
    }

    private void selectTitle(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * Scrolls so that the title at position, moved on by offset of its width, stands near the
     * left edge.
     */
    private void scrollToTab(int position, float offset) {
        // position must name a built title; getChildAt gives null otherwise and getLeft would
        // throw.
        View title = tabStrip.getChildAt(position);
        // E.g. a title with left 200 and width 100 at offset 0.5 gives 250, then 202 after
        // subtracting a 48 px titleOffset.
        int targetX = title.getLeft() + Math.round(offset * title.getWidth());
        // Only the first title at rest scrolls to exactly x = 0; in every other case titleOffset
        // pixels of the previous title stay visible.
        if (position > 0 || offset > 0f) {
            targetX -= titleOffset;
        }
        scrollTo(targetX, 0);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        /**
         * Tracks whether the pager is dragging or settling, so that onPageSelected knows whether
         * onPageScrolled is already moving the indicator.
         */
        private int scrollState = ViewPager.SCROLL_STATE_IDLE;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // ViewPager passes the page at the left of the view and the fraction in [0, 1) by
            // which the next page has come in.
            tabStrip.move(position, positionOffset);
            scrollToTab(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            selectTitle(position);
            // While the pager scrolls, onPageScrolled moves the indicator; a jump without scrolling
            // moves it here.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.move(position, 0f);
                scrollToTab(position, 0f);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
        }
    }

    /**
     * The row of titles. It draws the indicator under the title at position, slid by offset
     * towards the next one, and a divider after every title but the last.
     */
    private static class TabStrip extends LinearLayout {
        private static final int INDICATOR_THICKNESS_DIPS = 3;
        private static final int DIVIDER_THICKNESS_DIPS = 1;

        private final Paint paint = new Paint();
        private final int indicatorThickness;
        private final int dividerThickness;
        private TabColorizer tabColorizer;
        private int position;
        private float offset;

        TabStrip(Context context) {
            super(context);
            // A LinearLayout skips onDraw by default, since ViewGroups are marked as not drawing;
            // without this call no indicator or divider would appear.
            setWillNotDraw(false);
            float density = getResources().getDisplayMetrics().density;
            indicatorThickness = (int) (INDICATOR_THICKNESS_DIPS * density);
            // Keeps the divider at least 1 px on low densities, e.g. at 0.75 the value 0 becomes
            // 1; the indicator is not clamped, so there 3 dp gives 2 px.
            dividerThickness = Math.max(1, (int) (DIVIDER_THICKNESS_DIPS * density));
        }

        void move(int position, float offset) {
            this.position = position;
            this.offset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = getChildCount();
            if (count == 0 || tabColorizer == null) {
                return;
            }
            int height = getHeight();
            View selected = getChildAt(position);
            int left = selected.getLeft();
            int right = selected.getRight();
            // On the last title there is no next title to slide towards, so the indicator stays on
            // it.
            if (offset > 0f && position < count - 1) {
                View next = getChildAt(position + 1);
                // Blends linearly between the two titles' edges, e.g. with lefts 0 and 100, rights
                // 100 and 220 and offset 0.25, left becomes 25 and right becomes 130.
                left = (int) (offset * next.getLeft() + (1f - offset) * left);
                right = (int) (offset * next.getRight() + (1f - offset) * right);
            }
            // The colour follows position alone and is not blended, so it changes only when
            // position moves to the next page.
            paint.setColor(tabColorizer.getIndicatorColor(position));
            canvas.drawRect(left, height - indicatorThickness, right, height, paint);

            // The dividers cover the middle half of the height, e.g. 20 to 60 px for a strip 80 px
            // tall.
            int dividerInset = height / 4;
            for (int i = 0; i < count - 1; i++) {
                // Each divider starts at the right edge of title i and extends dividerThickness
                // into the start of title i + 1.
                int x = getChildAt(i).getRight();
                paint.setColor(tabColorizer.getDividerColor(i));
                canvas.drawRect(x, dividerInset, x + dividerThickness, height - dividerInset, paint);
            }
        }
    }
}
