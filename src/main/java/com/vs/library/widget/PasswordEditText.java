/*
 * Password field that puts an icon in the right compound-drawable slot and switches between masked
 * and plain text when a touch ends on that icon. init takes whatever drawable is already in the
 * right slot, or a default icon, and installs it. onTouchEvent checks where an ACTION_UP landed
 * against the icon's area and flips passwordHidden. setIconVisible then swaps both the icon and
 * the transformation method to match the new state.
 */
package com.vs.library.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.vs.library.R;
import com.vs.library.utils.DensityUtils;

/**
 * desc 密码输入框,带密文显示功能
 */
public class PasswordEditText extends AppCompatEditText {
    private Context context;
    /**
     * Starts true and is inverted on each ACTION_UP that lands inside the icon area.
     */
    private boolean passwordHidden = true;
    private Drawable mDrawable;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right-side
        // drawable.
        mDrawable = getCompoundDrawables()[2];
        if (mDrawable == null) {
            mDrawable = getResources().getDrawable(R.mipmap.ic_password_secrecy);
        }
        mDrawable.setBounds(0, 0, DensityUtils.dp2px(context, 24), DensityUtils.dp2px(context, 24));
        setDrawable(mDrawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDrawable != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int eventX = (int) event.getX();
                // The icon strip runs from the drawable's left edge (width minus total right
                // padding) to the plain right padding. Example: width 400, paddingRight 10,
                // totalPaddingRight 50 accepts x strictly between 350 and 390.
                boolean isInnerWidth = (eventX > getWidth() - getTotalPaddingRight()) && (eventX < (getWidth() - getPaddingRight()));
                int height = mDrawable.getBounds().height();
                int eventY = (int) event.getY();
                // Treats the icon as vertically centred. Example: view height 100 and icon height
                // 24 give distance 38, so y must fall strictly between 38 and 62.
                int distance = (getHeight() - height) / 2;
                boolean isInnerHeight = (eventY > distance && eventY < (distance + height));
                if (isInnerHeight && isInnerWidth) {
                    this.passwordHidden = !passwordHidden;
                    setIconVisible(passwordHidden);
                }
            }
        }
        // The event still reaches super, so the touch also gets normal cursor and focus handling.
        return super.onTouchEvent(event);
    }

    private void setIconVisible(boolean passwordHidden) {
        if (passwordHidden) {
            mDrawable = getResources().getDrawable(R.mipmap.ic_password_secrecy);
            setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            mDrawable = getResources().getDrawable(R.mipmap.ic_password_public);
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        mDrawable.setBounds(0, 0, DensityUtils.dp2px(context, 24), DensityUtils.dp2px(context, 24));
        setDrawable(mDrawable);

    }

    private void setDrawable(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Re-reads the other three slots so only the right drawable is replaced.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], drawable, getCompoundDrawables()[3]);
    }
}
