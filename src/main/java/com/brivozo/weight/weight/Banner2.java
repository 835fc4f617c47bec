package com.brivozo.weight.weight;

import android.view.View;
import android.widget.TextSwitcher;

import java.util.List;

/**
 * Shows the texts one after another in a TextSwitcher, a new one every INTERVAL ms while the
 * switcher is on screen.
 */
public class Banner2 implements Runnable, View.OnAttachStateChangeListener {
    public static final long INTERVAL = 3000;
    public final TextSwitcher switcher;
    public final List<String> texts;
    public int index;

    public Banner2(TextSwitcher switcher, List<String> texts) {
        this.switcher = switcher;
        this.texts = texts;
    }

    /**
     * With no texts nothing is shown and no timer starts, so run() never takes a modulo of zero.
     */
    public void create() {
        if (texts.isEmpty()) {
            return;
        }
        switcher.setText(texts.get(0));
        switcher.addOnAttachStateChangeListener(this);
        // An already attached view gets no attach callback, so the timer is started here.
        if (switcher.isAttachedToWindow()) {
            onViewAttachedToWindow(switcher);
        }
    }

    @Override
    public void run() {
        // Wraps to the first text after the last: with three texts, 0, 1, 2, 0.
        index = (index + 1) % texts.size();
        switcher.setText(texts.get(index));
        switcher.postDelayed(this, INTERVAL);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Removing first means a repeated attach never leaves two timers running.
        switcher.removeCallbacks(this);
        switcher.postDelayed(this, INTERVAL);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        switcher.removeCallbacks(this);
    }
}
