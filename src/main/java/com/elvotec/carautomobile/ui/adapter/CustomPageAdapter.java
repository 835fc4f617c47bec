/*
 * Supplies a fixed list of fragments to a pager and builds the custom tab views that show each
 * page's title. The page count comes from the titles array, so getItem only works if the fragment
 * list has at least as many entries. The three tab-view builders inflate a caller-given layout
 * that must contain R.id.txtTabs. The image variant also needs R.id.imgTab and R.id.tab_badge, and
 * takes its icon from the four-entry tabIcons array.
 */
package com.elvotec.carautomobile.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elvotec.carautomobile.R;

import java.util.List;

public class CustomPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private String[] mTitles;
    private Context mContext;
    /**
     * Indexed by tab position, so getImageTabView accepts only positions 0 to 3.
     */
    private int[] tabIcons = new int[]{
            R.drawable.tab_home_selector,
            R.drawable.tab_order_selector,
            R.drawable.tab_service_selector,
            R.drawable.tab_me_selector
    };

    public CustomPageAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm,Context context) {
        // With this behavior only the selected fragment reaches the resumed state; the others stay
        // at most started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    public View getTabView(int position, int type) {
        View view = LayoutInflater.from(mContext).inflate(type, null);
        TextView txtTabs =(TextView) view.findViewById(R.id.txtTabs);
        txtTabs.setText(mTitles[position]);
        return view;
    }

    public View getUnderlineTabView(int position, int type) {
        View view = LayoutInflater.from(mContext).inflate(type, null);
        TextView txtTabs =(TextView) view.findViewById(R.id.txtTabs);
        txtTabs.setText(mTitles[position]);
        return view;
    }

    public View getImageTabView(int position, int type) {
        View view = LayoutInflater.from(mContext).inflate(type, null);
        TextView txtTabs =(TextView) view.findViewById(R.id.txtTabs);
        ImageView imageView =(ImageView) view.findViewById(R.id.imgTab);
        ImageView ivHongdian = view.findViewById(R.id.tab_badge);
        // The badge stays visible only on the tab at position 2; every other tab hides it.
        if (position!=2){
            ivHongdian.setVisibility(View.GONE);
        }
        imageView.setImageResource(tabIcons[position]);
        txtTabs.setText(mTitles[position]);
        return view;
    }
}
