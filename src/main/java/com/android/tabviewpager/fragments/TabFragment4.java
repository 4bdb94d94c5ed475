/*
 * Displays one tab as a WebView loading the bundled page 04.html, with JavaScript turned on and
 * long press disabled. loadHtml keeps the requested color pattern, font size and shadow in static
 * fields and, when a view exists, calls the page's script functions to apply them. Both a finished
 * page load and a Back step through the WebView history reapply the kept style. The static WebView
 * reference is nulled in onDestroyView, so any later loadHtml call just stores the style for the
 * next view.
 */
package com.android.tabviewpager.fragments;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.tabviewpager.R;

public class TabFragment4 extends Fragment {

    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;

    /**
     * Static, so the latest created view is the one every instance of this class styles.
     */
    private static WebView webview01 = null;

    /**
     * Style kept from the last loadHtml call; until then it is pattern 1, 12 pt and no shadow.
     */
    private static int colorPattern = 1;
    private static int fontSize = 12;
    private static String textShadow = "";

    public TabFragment4() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TabFragment4.
     */
    // TODO: Rename and change types and number of parameters
    public static TabFragment4 newInstance(String param1, String param2) {
        TabFragment4 fragment = new TabFragment4();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are present only after newInstance; otherwise both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v =  inflater.inflate(R.layout.fragment_blank, container, false);
        webview01 = v.findViewById(R.id.webview01);
        // By reporting the long press as handled, this keeps the WebView's default long-press
        // action from running.
        webview01.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }

        });
        webview01.setLongClickable(false);
        // The page's script functions do all the styling, so JavaScript has to be on.
        webview01.getSettings().setJavaScriptEnabled(true);
        webview01.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview01.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is handled. With page history, Back is consumed, goes back a page
                // and reapplies styling. Otherwise false leaves Back to the activity.
                if(event.getAction() == KeyEvent.ACTION_DOWN){
                    WebView webView = (WebView) v;

                    switch(keyCode){
                        case KeyEvent.KEYCODE_BACK:
                            if(webView.canGoBack()){
                                webView.goBack();
                                loadHtml(colorPattern, fontSize, textShadow);
                                return true;
                            }
                            break;
                    }
                }
                return false;
            }
        });
        // Load Html
        webview01.loadUrl("file:///android_asset/04.html");

        webview01.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(webview01, url);
                // Runs the kept style again once a page finishes, since the new page lacks the
                // earlier script calls.
                loadHtml(colorPattern, fontSize, textShadow);
            }


        });
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once this is null, loadHtml only stores the style and runs no script.
        webview01 = null;
    }

    /**
     * Updates the static fields and then builds the calls; for example, (4, 6, "1px 1px blue")
     * gives background4();, changeFontSize('6pt'); and textShadow('1px 1px blue');.
     */
    public void loadHtml(int colorPattern, int fontSize, String textShadow) {
        this.colorPattern = colorPattern;
        this.fontSize = fontSize;
        this.textShadow = textShadow;

        if(webview01 != null) {
            // On API 19 and later, evaluateJavascript runs each call with results ignored; older
            // versions use javascript: URLs for the same calls.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webview01.evaluateJavascript("background"+colorPattern+"();", null);
                webview01.evaluateJavascript("changeFontSize('"+fontSize+"pt');", null);
                webview01.evaluateJavascript("textShadow('"+textShadow+"');", null);
            } else {
                webview01.loadUrl("javascript:background"+colorPattern+"();");
                webview01.loadUrl("javascript:changeFontSize('"+fontSize+"pt');");
                webview01.loadUrl("javascript:textShadow('"+textShadow+"');");
            }
        }
    }
}
