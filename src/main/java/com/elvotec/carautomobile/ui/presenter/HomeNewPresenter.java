/*
 * Loads the home screen's data through MyHttpApis and hands the results to a HomeNewView. Every
 * public method builds the same pipeline: call the API, apply the scheduler and exception
 * transformers, bind to the lifecycle held by BasePresenter, then subscribe with a success handler
 * and an error handler. Most success handlers check the response code and then either pass data to
 * the matching view callback or show the response message as a toast. Most error handlers are
 * empty. The only state is the injected myHttpApis, so the methods are independent and each call
 * starts its own subscription.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.apkfuns.logutils.LogUtils;
import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.model.result.ResultDataBean;
import com.elvotec.carautomobile.ui.bean.HaveVerifiedCarBean;
import com.elvotec.carautomobile.ui.bean.HomePageStatisticsBean;
import com.elvotec.carautomobile.ui.bean.IncomeReportingBean;
import com.elvotec.carautomobile.ui.bean.NoticeBean;
import com.elvotec.carautomobile.ui.bean.OrderHomeBean;
import com.elvotec.carautomobile.ui.bean.UnreadMessagesBean;
import com.elvotec.carautomobile.ui.bean.UserIndexBean;
import com.elvotec.carautomobile.ui.bean.UserinfoBean;
import com.elvotec.carautomobile.ui.view.HomeNewView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class HomeNewPresenter extends BasePresenter<HomeNewView> {
    /**
     * Set by HomeNewPresenter_MembersInjector after construction and kept package-private for that
     * direct write. It is null until then, so no request method may run before injection.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public HomeNewPresenter() {
    }

    /**
     * 获取实时天气
     *
     * @param token
     * @param city
     */
    public void getCityWeather(String token, String city) {
        // Every method in this class applies the same three transformers in this order:
        // schedulers, exceptions, lifecycle binding. No response code is checked here, so the
        // whole ResultBean reaches the view whatever its code.
        myHttpApis.getCityWeather(token, city)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle() )
                .subscribe(new Consumer<ResultBean<UserIndexBean>>() {
                    @Override
                    public void accept(ResultBean<UserIndexBean> userIndexBeanModelResponse) throws Exception {
                        // This method never shows the loading overlay itself, so any overlay it
                        // hides comes from the caller.
                        mView.hideTransLoadingView();
                        mView.getCityWeather(userIndexBeanModelResponse);

                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // The failure is logged, and the ResponseThrowable's message is shown as a
                        // toast.
                        LogUtils.d(throwable.message);
                        mView.showToast(throwable.message);
                    }
                });


    }

    /**
     * 获取用户信息
     *
     * @param token
     */
    public void UserInfo(String token) {
        myHttpApis.UserInfo(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle() )
                .subscribe(new Consumer<ResultBean<UserinfoBean>>() {
                    @Override
                    public void accept(ResultBean<UserinfoBean> userinfoBeanModelResponse) throws Exception {
                        // ResultBean carries an integer code. Only 1 sends getData() to
                        // onUserInfo; any other value, for example 0, only passes getMsg() to
                        // showToast.
                        if (userinfoBeanModelResponse.getCode() == 1) {
                            mView.onUserInfo(userinfoBeanModelResponse.getData());

                        } else {
                            mView.showToast(userinfoBeanModelResponse.getMsg());

                        }

                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    // Empty error handler: a failed request leaves the view untouched and shows
                    // nothing.
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {

                    }
                });

    }

    /**
     * 获取未读消息
     *
     * @param token
     */
    public void getUnreadMessages(String token) {

        myHttpApis.getUnreadMessages(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle() )
                .subscribe(new Consumer<ResultBean<UnreadMessagesBean>>() {
                    @Override
                    public void accept(ResultBean<UnreadMessagesBean> unreadMessagesBeanModelResponse) throws Exception {
                        // Same integer-code rule as UserInfo: only code 1 reaches
                        // onUnreadMessages, and any other code shows the message instead.
                        if (unreadMessagesBeanModelResponse.getCode() == 1) {
                            mView.onUnreadMessages(unreadMessagesBeanModelResponse.getData());
                        } else {
                            mView.showToast(unreadMessagesBeanModelResponse.getMsg());

                        }

                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    // Errors are dropped here as well.
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {

                    }
                });

    }

    /**
     * 首页统计
     *
     * @param token
     */
    public void getHomePageStatistics(String token) {


        myHttpApis.getHomePageStatistics(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle() )
                .subscribe(new Consumer<ResultBean<HomePageStatisticsBean>>() {
                    @Override
                    public void accept(ResultBean<HomePageStatisticsBean> homePageStatisticsBeanModelResponse) throws Exception {
                        // Only code 1 delivers the statistics; other codes toast getMsg().
                        if (homePageStatisticsBeanModelResponse.getCode() == 1) {
                            mView.onHomePageStatistics(homePageStatisticsBeanModelResponse.getData());
                        } else {
                            mView.showToast(homePageStatisticsBeanModelResponse.getMsg());

                        }

                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {

                    }
                });

    }


    /**
     * 收益统计
     *
     * @param token
     */
    public void getIncomeReporting(String token) {

        // The subscriber below takes a ModelResponse, whose code is compared as a String rather
        // than an int.
        myHttpApis.getIncomeReporting(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle() )
                .subscribe(new Consumer<ModelResponse<IncomeReportingBean>>() {
                    @Override
                    public void accept(ModelResponse<IncomeReportingBean> incomeReportingBeanModelResponse) throws Exception {
                        // Only the exact string "1" matches; a code such as "01" would not. The
                        // whole ModelResponse, not just its data, goes to incomeReporting. Other
                        // codes cause no view call and no toast.
                        if (incomeReportingBeanModelResponse.getCode().equals("1")) {
                            mView.incomeReporting(incomeReportingBeanModelResponse);

                        }


                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // One of only two error handlers in this class that reach the view;
                        // incomeReportings() lets it react to a failed load.
                        mView.incomeReportings();
                    }
                });

    }

    /**
     * 获取平台公告
     *
     * @param token
     * @param pageNum
     * @param pageSize
     */
    public void getNoticeProject(String token, int pageNum, int pageSize) {

        // pageNum and pageSize are forwarded unchanged; the caller keeps the paging state, not
        // this presenter.
        myHttpApis.getNoticeProject(token, pageNum, pageSize)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle() )
                .subscribe(new Consumer<ResultDataBean<NoticeBean>>() {
                    @Override
                    public void accept(ResultDataBean<NoticeBean> noticeBeanModelResponse) throws Exception {
                        // Only "1" carries notices; a refused token (401) has no data.
                        if (noticeBeanModelResponse.getCode().equals("1")) {
                            mView.getNotice(noticeBeanModelResponse.getData());
                        }

                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {

                    }
                });

    }



    /**
     * 切换车辆
     * @param token
     */
    public void getHaveVerifiedCar( String token){
        // Integer code 1 sends the data to HaveVerifiedCar; any other code toasts the message, and
        // errors are dropped.
        myHttpApis.getHaveVerifiedCar( token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle() )
                .subscribe(new Consumer<ResultBean<HaveVerifiedCarBean>>() {
                    @Override
                    public void accept(ResultBean<HaveVerifiedCarBean> userinfoBeanModelResponse) throws Exception {
                        if (userinfoBeanModelResponse.getCode() == 1) {
                            mView.HaveVerifiedCar(userinfoBeanModelResponse.getData());
                        } else {
                            mView.showToast(userinfoBeanModelResponse.getMsg());

                        }

                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {

                    }
                });
    }

    /**
     * 获取最新订单
     * @param token
     * @param page
     * @param pageSize
     */
    public void getOrderHomeList(String token,int page,int pageSize){

        // A ResultDataBean with a string code, as in getNoticeProject; page and pageSize go
        // straight to the API.
        myHttpApis.getOrderHomeList( token, page, pageSize)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle() )
                .subscribe(new Consumer<ResultDataBean<OrderHomeBean>>() {
                    @Override
                    public void accept(ResultDataBean<OrderHomeBean> modelResponse) throws Exception {

                        // A code other than "1" produces neither a view call nor a toast.
                        if (modelResponse.getCode().equals("1")) {
                            mView.getOrderHome(modelResponse.getData());

                        }

                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    // Errors are dropped; the view gets no callback.
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                    }
                });
    }
}
