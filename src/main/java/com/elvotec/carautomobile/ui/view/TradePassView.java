/*
 * A six-digit payment password keypad built from an inflated layout. A 12-cell GridView, fed by
 * listNumber, shows digits, a blank cell at position 9 and a delete key at position 11. Digit taps
 * append to strPass and mask the matching one of six slots with "*". The delete key removes the
 * last digit, and the sixth digit hands the whole string to the listener's onPassFinish. Callers
 * fill in the withdrawal amount, tax value and tax rules, and the help icon toasts those rules;
 * cleanAllTv resets the input, and the close button clears it before calling onPayClose.
 */
package com.elvotec.carautomobile.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TradePassView extends RelativeLayout {
    /**
     * Six masked slots; index n shows "*" once the (n+1)th digit is entered.
     */
    private TextView[] mTxtPass;
    /**
     * Keypad values by grid position; the value 10 marks the blank cell at position 9, and the
     * last entry is a drawable resource id for the delete key, not a digit.
     */
    private List<Integer> listNumber;
    private GridView mGridView;
    /**
     * Holds at most six digits; its length picks which slot to mask or clear.
     */
    private String strPass = "";// 输入密码
    private FrameLayout mImageViewClose;
    private TextView mTxtForget, txtPasswordError, tvWithDrawValue, tvTaxValue, txtWithDrawCash;
    private View mPassLayout;
    private OnPayClickListener mPayClickListener;
    /**
     * Read only by initData; it is false until setRandomNumber runs, so the constructors first
     * build the ordered layout 1–9, blank, 0, delete.
     */
    private boolean isRandom;
    private Activity mContext;
    /**
     * Shown by the help icon toast; it keeps the last non-empty rules passed to setTaxValue.
     */
    private String taxRules = "";

    /**
     * Rebuilds listNumber in the requested order and re-attaches the adapter; it needs the grid,
     * so call it only after construction.
     */
    public TradePassView setRandomNumber(boolean isRandom) {
        this.isRandom = isRandom;
        initData();
        adapter.notifyDataSetChanged();
        return this;
    }

    public TradePassView setForgetText(String forgetText) {
        this.mTxtForget.setText(forgetText);
        return this;
    }

    public TradePassView setForgetSize(float forgetSize) {
        this.mTxtForget.setTextSize(forgetSize);
        return this;
    }

    public TradePassView setForgetColor(int forgetColor) {
        this.mTxtForget.setTextColor(forgetColor);
        return this;
    }

    public TradePassView setHintText(String hintText) {
        this.txtPasswordError.setText(hintText);
        return this;
    }

    public TradePassView setTvHintSize(float tvHintSize) {
        this.txtPasswordError.setTextSize(tvHintSize);
        return this;
    }

    public TradePassView setTvHintColor(int tvHintColor) {
        this.txtPasswordError.setTextColor(tvHintColor);
        return this;
    }

    /**
     * Prefixes the yuan sign, so pass just the number: "100" shows "¥100".
     */
    public void setTxtWithDrawCash(String txtWithDrawCash) {
        this.txtWithDrawCash.setText("¥" + txtWithDrawCash);
    }


    /**
     * The close, forget and keypad handlers all call this listener directly, so set it before the
     * view can be tapped.
     */
    public void setPayClickListener(OnPayClickListener payClickListener) {
        this.mPayClickListener = payClickListener;
    }

    public TradePassView(Context context) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException.
        mContext = (Activity) context;
        initView();
        addView(mPassLayout);
    }

    public TradePassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = (Activity) context;
        initView();
        addView(mPassLayout);
    }

    public TradePassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        // Inflated without a parent so that the constructors can add it as this layout's child.
        mPassLayout = LayoutInflater.from(mContext).inflate(R.layout.view_trade_password_layout, null);
        mImageViewClose = (FrameLayout) mPassLayout.findViewById(R.id.imgClose);
        txtWithDrawCash = (TextView) mPassLayout.findViewById(R.id.txtWithDrawCash);
        mTxtForget = (TextView) mPassLayout.findViewById(R.id.txtForgetPassword);
        tvWithDrawValue = (TextView) mPassLayout.findViewById(R.id.tv_withdraw_value);
        tvTaxValue = (TextView) mPassLayout.findViewById(R.id.tv_tax_value);
        txtPasswordError = (TextView) mPassLayout.findViewById(R.id.txtPasswordError);
        mTxtPass = new TextView[6];
        mTxtPass[0] = (TextView) mPassLayout.findViewById(R.id.txtPasswordOne);
        mTxtPass[1] = (TextView) mPassLayout.findViewById(R.id.txtPasswordTwo);
        mTxtPass[2] = (TextView) mPassLayout.findViewById(R.id.txtPasswordThree);
        mTxtPass[3] = (TextView) mPassLayout.findViewById(R.id.txtPasswordFour);
        mTxtPass[4] = (TextView) mPassLayout.findViewById(R.id.txtPasswordFive);
        mTxtPass[5] = (TextView) mPassLayout.findViewById(R.id.txtPasswordSex);
        mGridView = (GridView) mPassLayout.findViewById(R.id.gridViewInput);
        mImageViewClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first means the next time the view is used it starts with empty slots.
                cleanAllTv();
                mPayClickListener.onPayClose();
            }
        });
        mTxtForget.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                mPayClickListener.onPayForget();
            }
        });
        mPassLayout.findViewById(R.id.tv_icon_help).setOnClickListener(view -> ToastUtils.showToast(getContext(), taxRules));
        initData();
    }

    static class ViewHolder {
        public TextView btnNumber;
    }

    private void initData() {
        // Both branches build 12 entries so that positions match the fixed cells in getView: 9 is
        // blank, 11 is delete, and the rest hold the digits 0–9.
        if (isRandom) {
            listNumber = new ArrayList<>();
            listNumber.clear();
            for (int i = 0; i <= 10; i++) {
                listNumber.add(i);
            }
            Collections.shuffle(listNumber);
            // keep the blank key (10) at position 9
            for (int i = 0; i <= 10; i++) {
                if (listNumber.get(i) == 10) {
                    listNumber.remove(i);
                    listNumber.add(9, 10);
                }
            }
            // Lands at index 11; getView uses this int as a background resource instead of text.
            listNumber.add(R.mipmap.ic_pay_del0);
        } else {
            listNumber = new ArrayList<>();
            listNumber.clear();
            // Ordered layout: positions 0–8 hold 1–9, position 9 holds the blank 10 and position
            // 10 holds 0.
            for (int i = 1; i <= 9; i++) {
                listNumber.add(i);
            }
            listNumber.add(10);
            listNumber.add(0);
            listNumber.add(R.mipmap.ic_pay_del0);
        }
        // Setting the adapter again makes the grid reread the new list.
        mGridView.setAdapter(adapter);
    }

    BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return listNumber.size();
        }

        @Override
        public Object getItem(int position) {
            return listNumber.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.view_trade_pass_gridview_item, null);
                holder = new ViewHolder();
                holder.btnNumber = (TextView) convertView.findViewById(R.id.btNumber);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Every cell first shows its value as text; the two special positions then override
            // it.
            holder.btnNumber.setText(listNumber.get(position) + "");
            // Position 9 holds 10, which is hidden behind a flat background color; the click
            // handler ignores this cell.
            if (position == 9) {
                holder.btnNumber.setText("");
                holder.btnNumber.setBackgroundColor(mContext.getResources().getColor(R.color.color_F5F5F5));
            }
            if (position == 11) {
                holder.btnNumber.setText("");
                holder.btnNumber.setBackgroundResource(listNumber.get(position));
            }

            // Swaps to the pressed image while the finger is down or moving and back on release;
            // returning false lets the click listener still run.
            if (position == 11) {
                holder.btnNumber.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (position == 11) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    holder.btnNumber.setBackgroundResource(R.mipmap.ic_pay_del1);
                                    break;

                                case MotionEvent.ACTION_MOVE:
                                    holder.btnNumber.setBackgroundResource(R.mipmap.ic_pay_del1);
                                    break;

                                case MotionEvent.ACTION_UP:
                                    holder.btnNumber.setBackgroundResource(R.mipmap.ic_pay_del0);
                                    break;
                            }
                        }
                        return false;
                    }
                });
            }
            holder.btnNumber.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Digit cells are positions 0–8 and 10; input stops at six digits.
                    if (position < 11 && position != 9) {
                        if (strPass.length() == 6) {
                            return;
                        }
                        // For example, strPass "123" plus the digit 4 gives "1234", so slot index
                        // 3 gets the "*".
                        strPass = strPass + listNumber.get(position);
                        mTxtPass[strPass.length() - 1].setText("*");
                        // Fires once on the sixth digit; strPass then stays full and ignores
                        // further digits until cleanAllTv empties it.
                        if (strPass.length() == 6) {
                            mPayClickListener.onPassFinish(strPass);
                        }
                    } else {
                        // Delete clears the last digit's slot before shortening strPass, because
                        // the slot index comes from the current length; on empty input it does
                        // nothing.
                        if (position == 11) {
                            if (strPass.length() > 0) {
                                mTxtPass[strPass.length() - 1].setText("");
                                strPass = strPass.substring(0, strPass.length() - 1);
                            }
                        }
                    }
                }
            });
            return convertView;
        }
    };

    public void setDrawWithMoney(String money) {
        tvWithDrawValue.setText(money);
    }

    public void setTaxValue(String value, String taxRules) {
        // Empty or null rules hide the help icon but leave the earlier taxRules in place; the
        // value text is set either way.
        if (TextUtils.isEmpty(taxRules)) {
            findViewById(R.id.tv_icon_help).setVisibility(GONE);
        } else {
            findViewById(R.id.tv_icon_help).setVisibility(VISIBLE);
            this.taxRules = taxRules;
        }
        tvTaxValue.setText(value);
    }

    public interface OnPayClickListener {
        void onPassFinish(String strPass);

        void onPayForget();

        void onPayClose();
    }

    /**
     * Resets the entered digits and all six slots, and returns this for chaining.
     */
    public TradePassView cleanAllTv() {
        strPass="";
        for (int i = 0; i < 6; i++) {
            mTxtPass[i].setText("");
        }
        return this;
    }
}
