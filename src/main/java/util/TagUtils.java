package util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivozo.weight.weight.TagSpan;

/**
 * Puts a small icon or a tag beside the text of a TextView.
 */
public class TagUtils {

    /**
     * Shows text followed by tag, drawn in white on the drawable background.
     */
    public static void addTagToTextView(Context context, int backgroundRes, TextView textView, String text, String tag) {
        // A null text or tag counts as empty, so the span bounds below always lie inside the
        // string.
        String name = text == null ? "" : text;
        String label = tag == null ? "" : tag;
        SpannableString span = new SpannableString(name + label);
        // The span covers just the tag. For example, text "ab" and tag "VIP" give the string
        // "abVIP" with the span over 2..5.
        span.setSpan(new TagSpan(ContextCompat.getDrawable(context, backgroundRes), Color.WHITE),
                name.length(), name.length() + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * Puts the icon before text. The first of the two spaces is replaced by the icon and the
     * second keeps it apart from the text.
     */
    public static void addIconBeforeTextView(Context context, int iconRes, TextView textView, String text) {
        SpannableString span = new SpannableString("  " + (text == null ? "" : text));
        span.setSpan(icon(context, iconRes, textView), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * Puts the icon after text. The icon replaces the last of the two added spaces, so "ab"
     * becomes "ab  " with the span over 3..4.
     */
    public static void addIconToTextView(Context context, int iconRes, TextView textView, String text) {
        String value = (text == null ? "" : text) + "  ";
        SpannableString span = new SpannableString(value);
        span.setSpan(icon(context, iconRes, textView), value.length() - 1, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * Builds an icon span sized to the TextView's font.
     */
    public static ImageSpan icon(Context context, int iconRes, TextView textView) {
        Drawable drawable = ContextCompat.getDrawable(context, iconRes);
        // The icon is a square as tall as the text size in pixels, so it scales with the font; the
        // fraction is truncated.
        int size = (int) textView.getTextSize();
        drawable.setBounds(0, 0, size, size);
        return new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
    }
}
