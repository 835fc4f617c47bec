/*
 * Shows a splash image that fades in over two seconds, then opens the login or main screen
 * depending on whether a token is stored. All of this happens in initAfterViews2: it loads the
 * image and starts the alpha animation. The animation's end listener then reads the saved token,
 * starts the next activity and finishes this one. The data callbacks are empty because the splash
 * screen loads no data.
 */
package com.elvotec.carautomobile.car.main.ui;

import util.ImageLoader;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.lifecycle.ViewModelProvider;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.preferences.PreferencesUtil;
import com.brivozo.common.net.BaseResp;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.login.ui.LoginActivity;
import com.elvotec.carautomobile.databinding.ActivitySplashBinding;

public class SplashActivty extends AbstractBaseActivity<ActivitySplashBinding, BaseViewModel, BaseResp> {

    @Override
    public void onRetry() {

    }

    @Override
    public BaseViewModel getViewModel() {
        viewModel = viewModel == null ? new ViewModelProvider(this).get(BaseViewModel.class) : viewModel;
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void onDataResult(BaseResp baseResp) {

    }

    @Override
    public void initAfterViews2() {
        setStatusBarTransparent(this);
        // Fades from 10% to full opacity rather than from 0, so the image is faintly visible from
        // the first frame.
        Animation animation = new AlphaAnimation(0.1f, 1f);
        animation.setDuration(2000);
        ImageLoader.loadImage(this, R.mipmap.welcome_bg, binding.splashImg);
        binding.splashImg.startAnimation(animation);
        // Attached right after startAnimation in the same call; the animation runs only on later
        // frames, so the end callback is still received.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // without a saved token the user has to log in first
                final String token = PreferencesUtil.getInstance().getString("token");
                // isEmpty treats both null and an empty string as having no token.
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(SplashActivty.this, LoginActivity.class));
                } else {
                    startActivity(new Intent(SplashActivty.this, MainActivity.class));
                }
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void initData() {

    }
}
