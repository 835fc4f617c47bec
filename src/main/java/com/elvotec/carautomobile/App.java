package com.elvotec.carautomobile;

import android.app.Application;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.Utils;
import com.brivozo.base.preferences.PreferencesUtil;
import com.elvotec.carautomobile.model.component.ActivityComponent;
import com.elvotec.carautomobile.model.component.ApiComponent;
import com.elvotec.carautomobile.model.component.DaggerActivityComponent;
import com.elvotec.carautomobile.model.component.DaggerApiComponent;
import com.elvotec.carautomobile.model.component.DaggerFragmentComponent;
import com.elvotec.carautomobile.model.component.FragmentComponent;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vs.library.app.AppComponent;

/**
 * The application: sets up what the screens take as given (preferences, the push service whose device id
 * login sends, the lists' refresh header and footer) and the older screens' injection graph.
 */
public class App extends Application {

    /**
     * Set in onCreate and null before then.
     */
    private static App instance;

    private ApiComponent apiComponent;

    public static App getInstance() {
        return instance;
    }

    public static App getApp() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so anything started below that reaches getInstance() finds the application.
        instance = this;
        // Built once per process and shared by every activity and fragment component made later.
        apiComponent = DaggerApiComponent.builder().appComponent(new AppComponent() {
        }).build();
        PreferencesUtil.init(this);
        // utilcode's ActivityUtils (session end in MyInterceptor) needs the application
        Utils.init(this);
        PushServiceFactory.init(this);
        // the lists' pull-to-refresh header and load-more footer
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    /**
     * Each call builds a new component over the one shared apiComponent, so what this component
     * scopes is not shared between calls.
     */
    public ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder().apiComponent(apiComponent).build();
    }

    public FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder().apiComponent(apiComponent).build();
    }
}
