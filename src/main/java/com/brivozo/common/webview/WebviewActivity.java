package com.brivozo.common.webview;

import android.os.Bundle;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a page under a title: extra "title", and "content" holding either HTML text or a URL.
 */
public class WebviewActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        // Tapping the title closes the page.
        title.setOnClickListener(v -> finish());
        root.addView(title, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        webView = new WebView(this);
        // Height 0 with weight 1 makes the web view fill what the title leaves.
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        String content = getIntent().getStringExtra("content");
        // Only a whole http or https URL without whitespace loads as a page. Anything else is
        // shown as HTML, and null shows a blank page.
        if (content != null && content.matches("^https?://\\S+$")) {
            webView.loadUrl(content);
        } else {
            // With no base URL, relative links and images in the HTML resolve against no site.
            webView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the activity goes.
        webView.destroy();
        super.onDestroy();
    }
}
