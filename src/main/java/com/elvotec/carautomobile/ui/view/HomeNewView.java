/*
 * Declares the callbacks an implementing view receives home data through: statistics, notices,
 * weather, unread messages, vehicle verification state, income detail, user info and an order
 * list, each passed as its own bean or result wrapper. Most methods declare JSONException, so an
 * implementation may throw that checked exception and callers must catch or pass it on.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.model.result.ResultListDataBean;
import com.elvotec.carautomobile.ui.bean.HaveVerifiedCarBean;
import com.elvotec.carautomobile.ui.bean.HomePageStatisticsBean;
import com.elvotec.carautomobile.ui.bean.IncomeReportingBean;
import com.elvotec.carautomobile.ui.bean.NoticeBean;
import com.elvotec.carautomobile.ui.bean.OrderHomeBean;
import com.elvotec.carautomobile.ui.bean.UnreadMessagesBean;
import com.elvotec.carautomobile.ui.bean.UserIndexBean;
import com.elvotec.carautomobile.ui.bean.UserinfoBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface HomeNewView extends BaseView {
    //查询首页统计
    void onHomePageStatistics(HomePageStatisticsBean model) throws JSONException;

    //获取公告列表
    void getNotice(ResultListDataBean<NoticeBean> model);

    //城市天气
    void getCityWeather(ResultBean<UserIndexBean> model) throws JSONException;

    //获取未读消息
    void onUnreadMessages(UnreadMessagesBean model) throws JSONException;

    //是否有车辆认证通过
    void HaveVerifiedCar(HaveVerifiedCarBean model) throws JSONException;

    //查询展业明细
    void incomeReporting(ModelResponse<IncomeReportingBean> model) throws JSONException;
    /**
     * Takes no payload, unlike incomeReporting above, so no income data is available inside this
     * call.
     */
    void incomeReportings() throws JSONException;

    //查询用户信息
    void onUserInfo(UserinfoBean model) throws JSONException;


    /**
     * Declares no JSONException, so an implementation cannot throw that checked exception from
     * here.
     */
    void getOrderHome(ResultListDataBean<OrderHomeBean> model);
    void getOrderHomes();


}
