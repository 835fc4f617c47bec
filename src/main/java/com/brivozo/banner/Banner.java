package com.brivozo.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.brivozo.banner.adapter.BannerAdapter;
import com.brivozo.banner.indicator.CircleIndicator;

/**
 * Pages through the adapter's pages by swipe, and by itself every LOOP_TIME ms while started;
 * the indicator shows the current page. With a lifecycle observer it starts, stops and ends with
 * the screen.
 */
public class Banner extends FrameLayout implements LifecycleEventObserver {
    /**
     * Milliseconds between automatic page turns, and also the delay before the first turn after
     * start.
     */
    public static final long LOOP_TIME = 3000;
    public final ViewPager2 viewPager;
    public BannerAdapter adapter;
    public CircleIndicator indicator;
    /**
     * Reposts itself every LOOP_TIME, even with one page or no adapter, so it runs until stop()
     * removes it.
     */
    public final Runnable loop = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // Wraps from the last page to the first, so with 3 pages 2 becomes 0. With fewer
                // than 2 pages nothing moves.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
            postDelayed(this, LOOP_TIME);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        // The pager fills the banner; the indicator is later added above it.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.setCurrent(position);
                }
            }
        });
    }

    public Banner addBannerLifecycleObserver(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
        return this;
    }

    /**
     * The indicator count is taken from the adapter's size at this moment. A null adapter throws
     * here if an indicator is already set.
     */
    public Banner setAdapter(BannerAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        if (indicator != null) {
            indicator.setCount(adapter.getItemCount());
        }
        return this;
    }

    public Banner setIndicator(CircleIndicator indicator) {
        // Replaces any previous indicator, so only one is attached.
        if (this.indicator != null) {
            removeView(this.indicator);
        }
        this.indicator = indicator;
        // 8 dp above the bottom edge, which is 24 px at density 3.
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = margin;
        addView(indicator, params);
        // The indicator may be set before or after the adapter; either order gives it the right
        // count.
        indicator.setCount(adapter == null ? 0 : adapter.getItemCount());
        indicator.setCurrent(viewPager.getCurrentItem());
        return this;
    }

    public void start() {
        // Stopping first keeps repeated start calls from queuing a second loop.
        stop();
        postDelayed(loop, LOOP_TIME);
    }

    public void stop() {
        removeCallbacks(loop);
    }

    /**
     * Only stops the loop; the adapter and views are kept.
     */
    public void destroy() {
        stop();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        // The loop runs only while the owner is started.
        if (event == Lifecycle.Event.ON_START) {
            start();
        } else if (event == Lifecycle.Event.ON_STOP) {
            stop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            destroy();
            // Removed on destroy so the lifecycle no longer holds this banner.
            owner.getLifecycle().removeObserver(this);
        }
    }
}
