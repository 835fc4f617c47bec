package com.elvotec.carautomobile.ui.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签页适配器：标题与页面一一对应
 */
public class MyPageAdapter extends FragmentPagerAdapter {
    /**
     * Titles are looked up by the same position as fragments and must be at least as long as
     * fragmentList.
     */
    private List<String> tabs = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    public MyPageAdapter(FragmentManager fm) {
        // Only the visible page is moved to RESUMED; the other pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Keeps the caller's list itself, so later changes to it show up after the next notify.
     */
    public void setTabs(List<String> tabs) {
        this.tabs = tabs;
        notifyDataSetChanged();
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragments only; a shorter tab list makes getPageTitle
        // throw.
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position);
    }
}
