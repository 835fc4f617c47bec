/*
 * Builds a swipeable onboarding pager from three image resources, and leaves it for the login
 * screen when the last page is tapped. initData styles the system bars, then inflates one page
 * view per image into tabViews. It then installs an anonymous PagerAdapter that serves those same
 * pre-built views, so the list must be filled before the adapter is set. Only the final page gets
 * a click listener; it opens LoginActivity, stores the isFirstOpen preference as true and finishes
 * this activity.
 */
package com.elvotec.carautomobile.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.presenter.WelcomeGuidePresenter;
import com.elvotec.carautomobile.ui.view.WelcomeGuideView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class WelcomeGuideActivity extends BaseMvpActivity<WelcomeGuidePresenter> implements WelcomeGuideView {

    @BindView(R.id.view_page)
    ViewPager viewPager;

    /**
     * Holds one inflated page per entry of imgList, in the same order; the adapter adds and
     * removes these exact objects instead of creating new ones.
     */
    private List<View> tabViews = new ArrayList<>();
    private int[] imgList = {
            R.mipmap.img_guide_one,
            R.mipmap.img_guide_two,
            R.mipmap.img_guide_three
    };

    @Override
    public int setContentLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        LayoutInflater inflater = LayoutInflater.from(this);
        View view;
        ImageView imageView;
        for (int i = 0; i < imgList.length; i++) {
            // Inflating with a null parent returns the item's own root view, which the pager
            // attaches later in instantiateItem.
            view = inflater.inflate(R.layout.activity_welcome_item, null);
            imageView = view.findViewById(R.id.imageview);
            Glide.with(getContext()).load(imgList[i]).into(imageView);
            tabViews.add(view);
        }

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return tabViews.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(tabViews.get(position));
                // The listener is attached only when the last page is instantiated; with three
                // images that is position 2, and tapping any other page does nothing.
                if (position == tabViews.size() - 1) {
                    tabViews.get(position).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            startActivity(intent);
                            SPUtils.getInstance(getContext()).putBoolean("isFirstOpen", true);
                            finish();
                        }
                    });
                }

                return tabViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(tabViews.get(position));
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Because instantiateItem returns the page view itself as the key, an identity
                // comparison is enough to match a view to its key.
                return view == object;
            }
        });
    }
}
