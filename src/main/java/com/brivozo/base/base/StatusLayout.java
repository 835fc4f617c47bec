package com.brivozo.base.base;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Takes the place of a content view in its parent and lays a status text (loading, empty, failed)
 * over it; a click on a failed status retries.
 */
public class StatusLayout extends FrameLayout {
    public final TextView statusText;

    public StatusLayout(View view) {
        super(view.getContext());
        // A pull-to-refresh layout lays out only its own content, so it is covered as a whole.
        View content = view.getParent() instanceof RefreshLayout ? (View) view.getParent() : view;
        // A content view without a parent is only wrapped, and the caller has to place this
        // layout.
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            // This layout takes the content's index, layout params and id, so siblings and lookups
            // by id find it in the content's place.
            parent.removeViewAt(index);
            setId(content.getId());
            parent.addView(this, index, params);
        }
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        statusText = new TextView(content.getContext());
        statusText.setGravity(Gravity.CENTER);
        statusText.setTextColor(Color.GRAY);
        // The white background hides the content under the status text.
        statusText.setBackgroundColor(Color.WHITE);
        statusText.setVisibility(GONE);
        addView(statusText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showStatus(String text, OnClickListener retry) {
        statusText.setText(text);
        // setOnClickListener makes the view clickable even for null, so clickable is set from
        // retry explicitly.
        statusText.setOnClickListener(retry);
        statusText.setClickable(retry != null);
        statusText.setVisibility(VISIBLE);
    }

    public void showContent() {
        statusText.setVisibility(GONE);
    }

    /**
     * Shows a view model's loading, content or failed status on a screen's layout (null: the
     * screen has none); a click on the failed status calls retry.
     */
    public static void show(StatusLayout layout, ViewStatus status, OnClickListener retry) {
        // A null layout ignores the status. DIALOGLOADING, EMPTY and NO_MORE_DATA are handled by
        // the screen and do nothing here.
        if (status == ViewStatus.SHOW_CONTENT && layout != null) {
            layout.showContent();
        } else if (status == ViewStatus.LOADING) {
            show(layout, "加载中...");
        } else if (status == ViewStatus.REFRESH_ERROR && layout != null) {
            layout.showStatus("加载失败，点击重试", retry);
        }
    }

    public static void show(StatusLayout layout, String text) {
        if (layout != null) {
            layout.showStatus(text, null);
        }
    }
}
