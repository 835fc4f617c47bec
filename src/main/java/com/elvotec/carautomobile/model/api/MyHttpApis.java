/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, where each method
 * describes one request and returns an RxJava Observable of a wrapped response. Retrofit builds
 * the implementation from the annotations. @FormUrlEncoded with @Field produces a POST form body,
 * @GET with @Query puts values on the query string, and @Header moves a value into a request
 * header. Most methods take a token argument. The request goes out only when the returned
 * Observable is subscribed to. No state is kept here: every method stands alone, and several reuse
 * one server path with different field sets through Java overloading.
 */
package com.elvotec.carautomobile.model.api;

import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.model.result.ResultDataBean;
import com.elvotec.carautomobile.model.result.ResultDatasBean;
import com.elvotec.carautomobile.ui.bean.AppleType;
import com.elvotec.carautomobile.ui.bean.BankCardDetailBean;
import com.elvotec.carautomobile.ui.bean.CapitalDetailsBean;
import com.elvotec.carautomobile.ui.bean.CarCloclBean;
import com.elvotec.carautomobile.ui.bean.CarRealTimePositionBean;
import com.elvotec.carautomobile.ui.bean.CarTypeBean;
import com.elvotec.carautomobile.ui.bean.CooperateProjectListBean;
import com.elvotec.carautomobile.ui.bean.CooperatesProjectListBean;
import com.elvotec.carautomobile.ui.bean.DriverBean;
import com.elvotec.carautomobile.ui.bean.DriverByMobileBean;
import com.elvotec.carautomobile.ui.bean.DriverHomeBean;
import com.elvotec.carautomobile.ui.bean.DriverInformationBean;
import com.elvotec.carautomobile.ui.bean.ExportAccountRecordBean;
import com.elvotec.carautomobile.ui.bean.HaveVerifiedCarBean;
import com.elvotec.carautomobile.ui.bean.HomePageStatisticsBean;
import com.elvotec.carautomobile.ui.bean.HtmlRecordBean;
import com.elvotec.carautomobile.ui.bean.IncomeDetailsBean;
import com.elvotec.carautomobile.ui.bean.IncomeReportingBean;
import com.elvotec.carautomobile.ui.bean.InviteBean;
import com.elvotec.carautomobile.ui.bean.LicenseProjectListBean;
import com.elvotec.carautomobile.ui.bean.MyWalletBean;
import com.elvotec.carautomobile.ui.bean.NeedLicenseBean;
import com.elvotec.carautomobile.ui.bean.NoticeBean;
import com.elvotec.carautomobile.ui.bean.OderDetail;
import com.elvotec.carautomobile.ui.bean.OrderAccountRecordBean;
import com.elvotec.carautomobile.ui.bean.OrderHomeBean;
import com.elvotec.carautomobile.ui.bean.OrderListBean;
import com.elvotec.carautomobile.ui.bean.ProjectAccountRecordBean;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.elvotec.carautomobile.ui.bean.StatementDeletedBean;
import com.elvotec.carautomobile.ui.bean.StatementInformationBean;
import com.elvotec.carautomobile.ui.bean.TackBean;
import com.elvotec.carautomobile.ui.bean.TimeHorizonBean;
import com.elvotec.carautomobile.ui.bean.TypeBean;
import com.elvotec.carautomobile.ui.bean.UnreadMessagesBean;
import com.elvotec.carautomobile.ui.bean.UrlBean;
import com.elvotec.carautomobile.ui.bean.UserIndexBean;
import com.elvotec.carautomobile.ui.bean.UserPrivatyPolicyBean;
import com.elvotec.carautomobile.ui.bean.UserinfoBean;
import com.elvotec.carautomobile.ui.bean.VehicleResultsBean;
import com.elvotec.carautomobile.ui.bean.VersionBean;
import com.elvotec.carautomobile.ui.bean.WardingProjectListBean;
import com.elvotec.carautomobile.ui.device.model.CheckDetails;
import com.elvotec.carautomobile.ui.device.model.DeviceOrderBean;
import com.elvotec.carautomobile.ui.device.model.LeaveLog;
import com.elvotec.carautomobile.ui.device.model.LeaveLogDetail;
import com.elvotec.carautomobile.ui.device.model.OrderDeviceDetail;
import com.elvotec.carautomobile.ui.device.model.OrderDeviceList;
import com.elvotec.carautomobile.ui.me.WithdrawCashActivity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every path starts with a slash, so Retrofit resolves it from the host root of the configured
 * base URL and drops any path segment that base URL carries. Most paths sit under /ccapi, while
 * checkVersion and autoCancelOrder use /api and the three policy calls use /pubapi. The generic
 * wrapper in each return type (ResultBean, ResultDataBean, ResultDatasBean or ModelResponse) is
 * the type the response body is mapped into, so it has to match what that endpoint sends back.
 * Overloads such as distributeCar, exportProjectPdfview, exportProjectAccountRecord and
 * getOrderDetailsRecord differ only in their parameter lists, so editing one signature can make an
 * existing call site bind to the other.
 */
public interface MyHttpApis {

    /**
     * @Description 获取主界面数据
     */
    @FormUrlEncoded
    @POST("/ccapi/index/total")
    Observable<ResultBean<HomePageStatisticsBean>> getHomePageStatistics(@Field("token") String token);


    /**
     * @Description 获取订单记录
     */
    @FormUrlEncoded
    @POST("/ccapi/order/myOrder")
    Observable<ResultDataBean<OrderListBean>> getOderList(@Field("token") String token,
                                                          @Field("per_page") String per_page,
                                                          @Field("page") String page,
                                                          @Field("status") String status);

    /**
     * @Description 获取车辆列表
     */
    @FormUrlEncoded
    @POST("/ccapi/car/car_list")
    Observable<ModelResponse<RegistrationVehiclesBean>> getCarList(@Field("token") String token,
                                                                   @Field("page") int page,
                                                                   @Field("per_page") int per_page,
                                                                   @Field("business_type") int business_type,
                                                                   @Field("type") String type);


    /**
     * @Description 登录
     */
    @FormUrlEncoded
    @POST("/ccapi/user/login")
    Observable<ResultBean<UserinfoBean>> login(@Field("account") String account, @Field("password") String password);

    /**
     * @Description 手机号登录
     */
    @FormUrlEncoded
    @POST("/ccapi/user/mobilelogin")
    Observable<ResultBean<UserinfoBean>> mobilelogin(@Field("mobile") String mobile, @Field("captcha") String captcha);

    /**
     * @Description 发送短信验证码
     */
    @FormUrlEncoded
    @POST("/ccapi/sms/send")
    Observable<ResultBean<List>> sendMsg(@Field("mobile") String mobile, @Field("event") String event);

    /**
     * @Description 修改密码
     */
    @FormUrlEncoded
    @POST("/ccapi/user/changepwd")
    Observable<ResultBean<List>> resetpwd(@Field("token") String token,
                                          @Field("mobile") String mobile,
                                          @Field("password") String password,
                                          @Field("confirm_password") String confirm_password,
                                          @Field("captcha") String captcha);

    /**
     * @Description 获取用户信息
     **/
    @FormUrlEncoded
    @POST("/ccapi/user/userInfo")
    Observable<ResultBean<UserinfoBean>> UserInfo(@Field("token") String token);


    /**
     * @Description 注销
     **/
    @FormUrlEncoded
    @POST("/ccapi/user/logout")
    Observable<ResultBean<List>> exitLogin(@Field("token") String token);

    /**
     * @Description 获取城市天气
     **/
    @FormUrlEncoded
    @POST("/ccapi/index/weather")
    Observable<ResultBean<UserIndexBean>> getCityWeather(@Field("token") String token, @Field("cityname") String cityname);


    /**
     * @Description 校验手机号
     */
    @FormUrlEncoded
    @POST("/ccapi/user/check_mobile")
    Observable<ResultBean<List>> checkMobile(@Field("token") String token, @Field("mobile") String mobile, @Field("captcha") String captcha);

    /**
     * @Description 设置交易密码
     */
    @FormUrlEncoded
    @POST("/ccapi/user/payPassword")
    Observable<ResultBean<List>> setTradePassword(@Field("token") String token,
                                                  @Field("type") String type,
                                                  @Field("captcha") String captcha,
                                                  @Field("password") String password,
                                                  @Field("re_password") String payPassword,
                                                  @Field("old_password") String oldPassword);

    /**
     * @Description 提交认证信息
     **/
    @FormUrlEncoded
    @POST("/ccapi/user/authentication")
    Observable<ResultBean> getAddCarAuthentication(
            @Field("token") String token,
            @Field("type") String type,
            @Field("name") String name,
            @Field("id_number") String id_number,
            @Field("company_name") String company_name,
            @Field("logo") String logo,
            @Field("id_card_front") String id_card_front,
            @Field("id_card_back") String id_card_back,
            @Field("business_license") String business_license
    );


    /**
     * @Description 获取车型
     **/
    @FormUrlEncoded
    @POST("/ccapi/car/car_category")
    Observable<ResultBean<List<CarTypeBean>>> UserCarType(@Field("token") String token, @Query("business_type") String business_type);


    /**
     * 上传头像
     */
    @FormUrlEncoded
    @POST("/ccapi/user/setLogo")
    Observable<ResultBean<List>> uploadLogo(@Field("token") String token, @Field("logo") String logo);


    /**
     * 上传推送设备token
     */
    @FormUrlEncoded
    @POST("/ccapi/user/send_device")
    Observable<ResultBean<List>> requestPushToken(@Field("token") String token,
                                                  @Field("device_id") String device_id,
                                                  @Field("platform") int platform,
                                                  @Field("type") int type);

    /**
     * @Description 修改手机号
     **/
    @FormUrlEncoded
    @POST("/ccapi/user/change_mobile")
    Observable<ResultBean<String>> modifyMobile(@Field("token") String token,
                                                @Field("mobile") String mobile,
                                                @Field("captcha") String code);

    /**
     * @Description 获取订单
     **/
    @FormUrlEncoded
    @POST("/ccapi/index/order_list")
    Observable<ResultDataBean<OrderHomeBean>> getOrderHomeList(
            @Field("token") String token,
            @Field("page") int page,
            @Field("per_page") int per_page
    );

    /**
     * @Description 获取车辆和驾驶员的列表信息
     **/
    @FormUrlEncoded
    @POST("/ccapi/car/car_list")
    Observable<ModelResponse<RegistrationVehiclesBean>> getCarDriverList(
            @Field("token") String token,
            @Field("page") int page,
            @Field("per_page") int per_page,
            @Field("type") String type
    );


    /**
     * @Description 按车型和工作时间获取可分配车辆
     **/
    @FormUrlEncoded
    @POST("/ccapi/car/car_list")
    Observable<ModelResponse<RegistrationVehiclesBean>> distributeCar(
            @Field("token") String token,
            @Field("type") String type,
            @Field("car_category_id") String car_category_id,
            @Field("work_start_time") String work_start_time,
            @Field("workload") String workload
    );


    /**
     * @Description 按车型、工作时间和业务类型获取可分配车辆
     **/
    @FormUrlEncoded
    @POST("/ccapi/car/car_list")
    Observable<ModelResponse<RegistrationVehiclesBean>> distributeCar(
            @Field("token") String token,
            @Field("type") String type,
            @Field("car_category_id") String car_category_id,
            @Field("work_start_time") String work_start_time,
            @Field("workload") String workload,
            @Field("business_type") String business_type
    );

    /**
     * @Description 车辆管理
     **/
    @FormUrlEncoded
    @POST("/ccapi/car/car_list")
    Observable<ModelResponse<RegistrationVehiclesBean>> getDriverManagementList(@Field("token") String token,
                                                                                @Field("page") int page,
                                                                                @Field("per_page") int per_page,
                                                                                @Field("car_category_id") String car_category_id,
                                                                                @Field("type") String type,
                                                                                @Field("driver_id") int driver_id);

    /**
     * @Description 登记车辆列表
     **/
    @FormUrlEncoded
    @POST("/ccapi/car/car_list")
    Observable<ModelResponse<RegistrationVehiclesBean>> getRegistrationVehicleList(@Field("token") String token,
                                                                                   @Field("page") int page,
                                                                                   @Field("per_page") int per_page,
                                                                                   @Field("type") String type,
                                                                                   @Field("car_category_id") String car_category_id,
                                                                                   @Field("work_start_time") String work_start_time);

    /**
     * @Description app首页接单板块
     **/
    @FormUrlEncoded
    @POST("/ccapi/index/broadcast")
    Observable<ModelResponse<IncomeReportingBean>> getIncomeReporting(@Field("token") String token);

    /**
     * @Description 判断是否有已认证车辆
     **/
    @FormUrlEncoded
    @POST("/ccapi/index/have_verified_car")
    Observable<ResultBean<HaveVerifiedCarBean>> getHaveVerifiedCar(@Field("token") String token);


    /**
     * @Description 资金明细
     **/
    @FormUrlEncoded
    @POST("/ccapi/user_money/moneyList")
    Observable<ResultDataBean<CapitalDetailsBean>> getCapitalDetails(@Field("token") String token,
                                                                     @Field("per_page") int per_page,
                                                                     @Field("page") int page);


    /**
     * @Description 接单
     **/
    @FormUrlEncoded
    @POST("/ccapi/order/accept")
    Observable<ResultBean> getSubmitOrderDetails(@Field("token") String token,
                                                 @Field("order_id") int order_id);

    /**
     * @Description 分配车辆
     **/
    @FormUrlEncoded
    @POST("/ccapi/order/assignCar")
    Observable<ResultBean> getDistributionVehicle(@Field("token") String token,
                                                  @Field("order_id") int order_id,
                                                  @Field("car_id") int car_id);

    /**
     * @Description 设置司机接单权限
     **/
    @FormUrlEncoded
    @POST("/ccapi/driver/accept_order_auth")
    Observable<ResultBean> getHomeDetailAuth(@Field("token") String token,
                                             @Field("driver_id") int driver_id,
                                             @Field("status") int status);

    /**
     * @Description 司机列表
     **/
    @FormUrlEncoded
    @POST("/ccapi/driver/driver_list")
    Observable<ModelResponse<DriverBean>> getDriverList(@Field("token") String token,
                                                        @Field("page") int page,
                                                        @Field("per_page") int per_page,
                                                        @Field("car_id") int car_id);

    /**
     * @Description 提交结算
     **/
    @FormUrlEncoded
    @POST("/ccapi/project_settle/send_settle")
    Observable<ModelResponse<ExportAccountRecordBean>> exportProjectAccountRecord(@Field("token") String token,
                                                                                  @Field("id") int id,
                                                                                  @Field("check_status") String check_status);


    /**
     * @Description 按周期结算
     **/
    @FormUrlEncoded
    @POST("/ccapi/project_settle/periodic_settle")
    Observable<ModelResponse<ExportAccountRecordBean>> exportProjectAccountRecord(@Field("token") String token,
                                                                                  @Field("project_id") int project_id,
                                                                                  @Field("start_date") String start_date,
                                                                                  @Field("end_date") String end_date,
                                                                                  @Field("check_status") String check_status);


    /**
     * @Description 预览结算单
     **/
    @FormUrlEncoded
    @POST("/ccapi/project_settle/pdfview")
    Observable<ResultBean<HtmlRecordBean>> exportProjectPdfview(@Field("token") String token,
                                                                @Field("id") int id);


    /**
     * @Description 导出项目账单
     **/
    @FormUrlEncoded
    @POST("/ccapi/project_settle/pdfview")
    Observable<ResultBean<HtmlRecordBean>> exportProjectPdfview(@Field("token") String token,
                                                                @Field("project_id") int project_id,
                                                                @Field("start_date") String start_date,
                                                                @Field("end_date") String end_date);

    /**
     * @Description 结算明细
     **/
    @GET("/ccapi/order_settle/details")
    Observable<ResultBean<IncomeDetailsBean>> exportIncomeDetails(@Query("token") String token,
                                                                  @Query("id") int id);

    /**
     * @Description 获取我的钱包
     **/
    @FormUrlEncoded
    @POST("/ccapi/user_money/index")
    Observable<ResultBean<MyWalletBean>> getMyWallet(@Field("token") String token);


    /**
     * @Description 取消订单
     **/
    @FormUrlEncoded
    @POST("/ccapi/order/cancel")
    Observable<ResultBean<List>> getCancellationVehicle(@Field("token") String token,
                                                        @Field("order_id") int order_id);


    /**
     * @Description 订单详情
     **/
    @FormUrlEncoded
    @POST("/ccapi/order/detail")
    Observable<ResultBean<OderDetail>> getOrderDetail(@Field("token") String token,
                                                      @Field("order_id") int order_id);


    /**
     * @Description 结算单记录筛选
     **/
    @FormUrlEncoded
    @POST("/ccapi/order_settle/get_filter")
    Observable<ModelResponse<LicenseProjectListBean>> getLicenseProject(@Field("token") String token,
                                                                        @Field("type") int type);

    /**
     * @Description 结算单记录筛选
     **/
    @FormUrlEncoded
    @POST("/ccapi/order_settle/get_filter")
    Observable<ModelResponse<CooperatesProjectListBean>> getCooperateProject(@Field("token") String token,
                                                                             @Field("type") int type);

    /**
     * @Description 结算单记录筛选
     **/
    @FormUrlEncoded
    @POST("/ccapi/order_settle/get_filter")
    Observable<ModelResponse<WardingProjectListBean>> getWardingProject(@Field("token") String token,
                                                                        @Field("type") int type);

    /**
     * @Description 账款记录
     **/
    @FormUrlEncoded
    @POST("/ccapi/project_settle/index")
    Observable<ResultDataBean<ProjectAccountRecordBean>> getProjectAccountRecord(@Field("token") String token,
                                                                                 @Field("project_id") int project_id,
                                                                                 @Field("business_type") int business_type,
                                                                                 @Field("check_status") String check_status,
                                                                                 @Field("per_page") int per_page,
                                                                                 @Field("page") int page);

    /**
     * @Description 获取项目结算周期
     **/
    @GET("/ccapi/project/get_settle_period")
    Observable<ResultBean<TimeHorizonBean>> getTimeHorizon(@Query("token") String token,
                                                           @Query("project_id") int project_id);

    /**
     * @Description 账款记录(结算详情记录查询)
     **/
    @GET("/ccapi/order_settle/index")
    Observable<ResultDatasBean<OrderAccountRecordBean>> getOrderDetailsRecord(@Query("token") String token,
                                                                              @Query("start_date") String start_date,
                                                                              @Query("end_date") String end_date,
                                                                              @Query("payer_id") int payer_id,
                                                                              @Query("project_id") int project_id,
                                                                              @Query("car_id") int car_id,
                                                                              @Query("per_page") int per_page,
                                                                              @Query("page") int page,
                                                                              @Query("export") int export,
                                                                              @Query("payer_type") int payer_type);

    /**
     * @Description 导出结算详情记录
     **/
    @GET("/ccapi/order_settle/index")
    Observable<ResultBean<ExportAccountRecordBean>> getOrderDetailsRecord(@Query("token") String token,
                                                                          @Query("start_date") String start_date,
                                                                          @Query("end_date") String end_date,
                                                                          @Query("payer_id") int payer_id,
                                                                          @Query("project_id") int project_id,
                                                                          @Query("car_id") int car_id,
                                                                          @Query("export") int export,
                                                                          @Query("payer_type") int payer_type);


    /**
     * @Description 删除结算单
     **/
    @FormUrlEncoded
    @POST("/ccapi/project_settle/del_settle")
    Observable<ResultBean<StatementDeletedBean>> getDelDeleted(@Field("token") String token,
                                                               @Field("id") int id);


    /**
     * @Description 结算单信息
     **/
    @FormUrlEncoded
    @POST("/ccapi/project_settle/get_settle_info")
    Observable<ResultBean<StatementInformationBean>> getInformation(@Field("token") String token,
                                                                    @Field("id") int id);

    /**
     * @Description 合作工程项目
     **/
    @FormUrlEncoded
    @POST("/ccapi/project/project_list")
    Observable<ResultDataBean<CooperateProjectListBean>> getCooperatesProject(@Field("token") String token,
                                                                              @Field("company_id") String company_id,
                                                                              @Field("delete_time") String delete_time,
                                                                              @Field("per_page") int per_page,
                                                                              @Field("page") int page);

    /**
     * @Description 获取通知消息
     **/
    @FormUrlEncoded
    @POST("/ccapi/message/getlist")
    Observable<ResultDataBean<NoticeBean>> getNoticeProject(@Field("token") String token,
                                                            @Field("page") int page,
                                                            @Field("per_page") int per_page);

    /**
     * @Description 获取未读消息数
     **/
    @FormUrlEncoded
    @POST("/ccapi/message/getUnreadCount")
    Observable<ResultBean<UnreadMessagesBean>> getUnreadMessages(@Field("token") String token);

    /**
     * @Description 详细信息
     **/
    @FormUrlEncoded
    @POST("/ccapi/car/car_info")
    Observable<ResultBean<DriverInformationBean>> getInformationDetail(@Field("token") String token,
                                                                       @Field("id") int id);

    /**
     * @Description 删除
     **/
    @FormUrlEncoded
    @POST("/ccapi/car/delete_car")
    Observable<ResultBean> getDeleteDetail(@Field("token") String token,
                                           @Field("id") int id);

    /**
     * @Description 获取车辆类型
     **/
    @FormUrlEncoded
    @POST("/ccapi/car/add_car_type")
    Observable<ModelResponse<TypeBean>> getTypeDetail(@Field("token") String token);

    /**
     * @Description 按手机号查找司机
     **/
    @FormUrlEncoded
    @POST("/ccapi/driver/select_driver")
    Observable<ResultBean<DriverByMobileBean>> getLookDetail(@Field("token") String token,
                                                             @Field("phone") String phone);

    /**
     * @Description 添加司机
     **/
    @FormUrlEncoded
    @POST("/ccapi/driver/add_driver")
    Observable<ResultBean> getHomeDetailAdd(@Field("token") String token,
                                            @Field("driver_id") int driver_id);


    /**
     * @Description 解绑
     **/
    @FormUrlEncoded
    @POST("/ccapi/driver/delete_driver")
    Observable<ResultBean> getUnbundleDetail(@Field("token") String token,
                                             @Field("driver_id") int driver_id);


    /**
     * @Description 设置司机加油支付权限
     **/
    @FormUrlEncoded
    @POST("/ccapi/driver/accept_auth")
    Observable<ResultBean> updateJiaYouPayAuth(@Field("token") String token,
                                               @Field("driver_id") int driver_id,
                                               @Field("auth_type") String auth_type,
                                               @Field("status") int status);

    /**
     * @Description 司机详情
     **/
    @FormUrlEncoded
    @POST("/ccapi/driver/driver_detail")
    Observable<ResultBean<DriverHomeBean>> getHomeDetail(@Field("token") String token,
                                                         @Field("driver_id") int driver_id);

    /**
     * @Description 司机详情
     **/
    @FormUrlEncoded
    @POST("/ccapi/driver/driver_detail")
    Observable<ResultBean<StatementDeletedBean>> getStatementDeleted(@Field("token") String token,
                                                                     @Field("id") int id);

    /**
     * @Description 认证信息
     **/
    @FormUrlEncoded
    @POST("/ccapi/user/authentication_info")
    Observable<ResultBean<VehicleResultsBean>> getVehicleResults(@Field("token") String token);

    /**
     * @Description 司机绑定车辆
     **/
    @POST("/ccapi/driver/bind_car")
    Observable<ResultBean> getBindCar(@Header("token") String token,
                                      @Query("driver_id") int driver_id,
                                      @Query("car") String car);

    /**
     * @Description 车辆绑定司机
     **/
    @POST("/ccapi/car/bind_driver")
    Observable<ResultBean> getBindDriver(@Header("token") String token,
                                         @Query("car_id") int car_id,
                                         @Query("driver") String driver);

    /**
     * @Description 判断车是否有待认证
     **/
    @FormUrlEncoded
    @POST("/ccapi/car/select_list")
    Observable<ResultBean<TackBean>> verifyTask(@Field("token") String token);


    /**
     * @Description 检查版本更新
     **/
    @FormUrlEncoded
    @POST("/api/index/get_version")
    Observable<ResultBean<VersionBean>> checkVersion(@Field("token") String token,
                                                     @Field("type") String type);

    /**
     * @Description 用户服务协议
     **/
    @FormUrlEncoded
    @POST("/pubapi/statements/user")
    Observable<ResultBean<UserPrivatyPolicyBean>> getServicePolicy(@Field("token") String token,
                                                                    @Field("is_html") String is_html,
                                                                    @Field("terminal") String terminal);

    /**
     * @Description 隐私协议
     **/
    @FormUrlEncoded
    @POST("/pubapi/statements/privacy")
    Observable<ResultBean<UserPrivatyPolicyBean>> getPrivacyPolicy(@Field("token") String token,
                                                                   @Field("is_html") String is_html,
                                                                   @Field("terminal") String terminal);

    /**
     * @Description 注册协议
     **/
    @FormUrlEncoded
    @POST("/pubapi/statements/register")
    Observable<ResultBean<UserPrivatyPolicyBean>> getRegisterPolicy(@Field("token") String token);


    /**
     * @Description 申请提现
     **/
    @FormUrlEncoded
    @POST("/ccapi/user_money/withdraw")
    Observable<ResultBean> cash(@Field("token") String token,
                                @Field("type") String type,
                                @Field("money") String money,
                                @Field("paypwd") String paypwd);

    /**
     * @Description 检测是否提现
     **/
    @FormUrlEncoded
    @POST("/ccapi/user_money/checkWithdraw")
    Observable<ResultBean> checkCash(@Field("token") String token);

    /**
     * @Description 获取签约地址
     **/
    @FormUrlEncoded
    @POST("/ccapi/user_money/getSignUrl")
    Observable<ResultBean<UrlBean>> signingURL(@Field("token") String token,
                                               @Field("type") String type);


    /**
     * @Description 绑定银行卡
     **/
    @FormUrlEncoded
    @POST("/ccapi/bank_card/add")
    Observable<ResultBean<List>> bindBankCard(@Field("token") String token,
                                              @Field("card_no") String card_no,
                                              @Field("account_bank") String account_bank,
                                              @Field("captcha") String captcha);

    /**
     * @Description 获取绑定数据
     **/
    @FormUrlEncoded
    @POST("/ccapi/bank_card/index")
    Observable<ResultBean<BankCardDetailBean>> getBankCardDetail(@Field("token") String token);

    /**
     * @Description 标记消息已读
     **/
    @FormUrlEncoded
    @POST("/ccapi/message/setMessageForRead")
    Observable<ResultBean<List>> getBeenRead(@Field("token") String token,
                                             @Field("rec_id") int id);

    /**
     * @Description 全部标记已读
     **/
    @FormUrlEncoded
    @POST("/ccapi/message/setMessageForRead")
    Observable<ResultBean<List>> getBeenReads(@Field("token") String token);

    /**
     * @Description 分享统计
     **/
    @FormUrlEncoded
    @POST("/ccapi/Invite/index")
    Observable<ResultBean<InviteBean>> invite(@Field("token") String token);

    /**
     * @Description 解绑银行卡
     **/
    @FormUrlEncoded
    @POST("/ccapi/bank_card/delete")
    Observable<ResultBean<String>> unbindBankCard(@Field("token") String token,
                                                  @Field("id") int id);
    /**
     * @Description 计算提现税费
     **/
    @GET("/ccapi/user_money/calcMoney")
    Observable<ResultBean<WithdrawCashActivity.TaxInfo>> getDrawWithTaxValue(@Query("token") String token,
                                                                             @Query("money") String money);


    /**
     * @Description 申诉接口
     **/
    @FormUrlEncoded
    @POST("/ccapi/appeal/add")
    Observable<ResultBean> AppleSend(
            @Field("token") String token,
            @Field("order_id") int order_id,
            @Field("content") String content,
            @Field("type") int type
    );

    /**
     * @Description 申诉类型
     **/
    @FormUrlEncoded
    @POST("/ccapi/appeal/typeList")
    Observable<ModelResponse<AppleType>> AppleType(
            @Field("token") String token
    );

    /**
     * @Description 预览文件
     **/
    @FormUrlEncoded
    @POST("/ccapi/project_settle/viewFile")
    Observable<ResultBean<CooperateProjectListBean>> previewFile(
            @Field("token") String token,
            @Field("file_name") String file_name
    );

    /**
     * @Description 发送邮件
     **/
    @FormUrlEncoded
    @POST("/ccapi/project_settle/mailFiles")
    Observable<ResultBean<List>> sendFileToEmail(
            @Field("token") String token,
            @Field("file_names") String file_names,
            @Field("mail_to") String mail_to
    );

    /**
     * @Description 获取实时位置
     **/
    @FormUrlEncoded
    @POST("/ccapi/order/getRealTimePosition")
    Observable<ResultBean<CarRealTimePositionBean>> getRealTimePosition(@Field("token") String token,
                                                                        @Field("order_id") long orderId);


    /**
     * @Description 获取打卡信息
     **/
    @FormUrlEncoded
    @POST("/ccapi/order/clockInfo")
    Observable<ResultBean<CarCloclBean>> getClockInfo(@Field("token") String token,
                                                      @Field("order_id") int order_id,
                                                      @Field("car_id") String car_id);

    // 以下是设备订单管理的接口

    @GET("/ccapi/order/detail")
    Observable<ResultBean<DeviceOrderBean>> getDeviceOrderDetail(@Query("token") String token,
                                                                 @Query("order_id") int orderId);

    /**
     * Fetches one page of the devices on an order as a GET, so all four values, token included, go
     * in the query string rather than a form body. Retrofit appends them in parameter order. For
     * example, orderId 5, perPage 10 and page 2 produce token=…&order_id=5&per_page=10&page=2. The
     * three numbers are primitive ints, so each one is always sent; an unset id of 0 goes out as
     * order_id=0 and is not left off. The caller drives paging by changing page on each call.
     */
    @GET("/ccapi/order/device_list")
    Observable<ResultBean<OrderDeviceList>> getDeviceOrderDeviceList(@Query("token") String token,
                                                                     @Query("order_id") int orderId,
                                                                     @Query("per_page") int perPage,
                                                                     @Query("page") int page);

    /**
     * Posts to the same accept path as getSubmitOrderDetails but adds a car_id form field, so the
     * order and the chosen vehicle travel in one request. The body is form-encoded in parameter
     * order, for instance token=…&order_id=12&car_id=7. carId is a String, unlike the int order
     * id. If it is null, Retrofit skips the car_id field and the request becomes the same as the
     * plain accept call, which the server cannot tell apart. The raw ResultBean return leaves any
     * data payload untyped.
     */
    @FormUrlEncoded
    @POST("/ccapi/order/accept")
    Observable<ResultBean> acceptDeviceOrder(@Field("token") String token,
                                             @Field("order_id") int orderId,
                                             @Field("car_id") String carId);

    /**
     * Requests a page of leave-log entries for an order with GET, and every argument is a String.
     * The caller therefore formats the paging numbers itself, for example page "1" and per_page
     * "20". A null argument is left out of the query instead of being sent. The parameter order
     * differs from getDeviceOrderDeviceList: here page comes before per_page and order_id comes
     * last. Positional arguments must follow this signature, or the page number and page size swap
     * without any compile error. The list arrives inside a ModelResponse, not the ResultBean used
     * by the detail call.
     */
    @GET("/ccapi/order/device_leave_log")
    Observable<ModelResponse<LeaveLog>> getLeaveLogs(@Query("token") String token,
                                                     @Query("page") String page,
                                                     @Query("per_page") String per_page,
                                                     @Query("order_id") String order_id);

    /**
     * Loads the details of one device record with a GET on device_info, keyed by an id field
     * rather than order_id. The id is a String, so a numeric identifier has to be turned into text
     * before the call. If it is null, Retrofit drops id from the query and the server receives
     * only the token. The response is mapped into OrderDeviceDetail inside a ResultBean, and any
     * change to the server's detail shape has to be mirrored in that bean.
     */
    @GET("/ccapi/order/device_info")
    Observable<ResultBean<OrderDeviceDetail>> getDeviceDetail(@Query("token") String token,
                                                              @Query("id") String id);

    /**
     * Fetches a single leave-log entry from device_leave_info. The list counterpart is
     * getLeaveLogs on device_leave_log, and the two paths differ by one word, so they are easy to
     * mix up when editing. The lookup is a GET whose String id goes into the query string. A null
     * id is omitted, not sent as empty. The response maps into LeaveLogDetail, while the list call
     * maps into LeaveLog inside a ModelResponse, so the two wrappers must not be swapped.
     */
    @GET("/ccapi/order/device_leave_info")
    Observable<ResultBean<LeaveLogDetail>> getLeaveLogDetail(@Query("token") String token,
                                                             @Query("id") String id);

    /**
     * Reads order information from a path outside the order and car groups, passing the int order
     * id as a query parameter that is always sent. The payload type is Object, so the response
     * data is not bound to any bean here. Callers get whatever generic structure the configured
     * converter produces and have to inspect or cast it themselves. A change in the server's shape
     * surfaces only at those call sites, not at this declaration.
     */
    @GET("/ccapi/increment/tuan_you/getOrderInfo")
    Observable<ResultBean<Object>> getOilDetail(@Query("token") String token,
                                                @Query("order_id") int order_id);

    /**
     * Submits a device check for an order as a form POST. All the images travel in one image_list
     * field, so the caller must pack them into a single String before calling, and URL form
     * encoding then percent-escapes any separators or brackets it contains. orderId is a String
     * here, unlike the int order ids in most order calls. A null value omits order_id from the
     * body entirely. The same image_list and order_id names are reused by editCheckDevice.
     */
    @FormUrlEncoded
    @POST("/ccapi/order/check_device")
    Observable<ResultBean> checkDevice(@Field("token") String token,
                                       @Field("image_list") String imageList,
                                       @Field("order_id") String orderId);

    /**
     * Has exactly the same three form fields and types as checkDevice but posts to
     * edit_check_device. The two signatures cannot be told apart by the compiler, so calling the
     * wrong one sends an edit to the create path, or the reverse, without any error. Any field
     * rename on one of them has to be made on the other so that both keep sending matching bodies.
     * The untyped ResultBean return means only the envelope is mapped.
     */
    @FormUrlEncoded
    @POST("/ccapi/order/edit_check_device")
    Observable<ResultBean> editCheckDevice(@Field("token") String token,
                                           @Field("image_list") String imageList,
                                           @Field("order_id") String orderId);

    /**
     * Reads back the check recorded for an order with a GET, keyed by the same String order id
     * that checkDevice, editCheckDevice and cancelCheckDevice send as a form field. Here the id
     * goes into the query string instead, so it is visible in the request URL rather than the
     * body. The result is mapped into CheckDetails inside a ResultBean. A null orderId drops the
     * parameter and leaves the server only the token to go on.
     */
    @GET("/ccapi/order/check_device_info")
    Observable<ResultBean<CheckDetails>> checkDeviceDetail(@Query("token") String token,
                                                           @Query("order_id") String orderId);

    /**
     * Posts a cancellation of the device check for an order using the form field name order_id, as
     * the other check endpoints do. The id is a String, so a caller holding an int has to convert
     * it first. The response is a raw ResultBean with an untyped payload, so callers can inspect
     * the envelope but get no typed data back from this call.
     */
    @FormUrlEncoded
    @POST("/ccapi/order/cancel_check_device")
    Observable<ResultBean> cancelCheckDevice(@Field("token") String token,
                                             @Field("order_id") String orderId);

    /**
     * Posts a device swap with two identifiers, id and device_id, both Strings. Nothing in the
     * types stops them being passed in the wrong order. The form body follows parameter order, so
     * changeDevice(token, "3", "9") sends id=3 and device_id=9. If either argument is null, that
     * field is missing from the body instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("/ccapi/order/change_device")
    Observable<ResultBean> changeDevice(@Field("token") String token,
                                        @Field("id") String id,
                                        @Field("device_id") String deviceId);

    /**
     * Posts an edited price and leave time for the record named by id. price and leave_time are
     * plain Strings: no number or date format is checked here, so the caller decides how they are
     * written, and the form encoder only percent-escapes characters such as spaces or colons. For
     * example, price "120.5" and leaveTime "2" are sent as price=120.5&leave_time=2. A null for
     * either field drops it from the request, which the server sees as a missing field rather than
     * a cleared one.
     */
    @FormUrlEncoded
    @POST("/ccapi/order/edit_device_price")
    Observable<ResultBean> saveDevicePrice(@Field("token") String token,
                                           @Field("id") String id,
                                           @Field("price") String price,
                                           @Field("leave_time") String leaveTime);

    /**
     * Despite its name, this method posts to add_device under the car path, not to an edit
     * endpoint. car_category_id is a primitive int, so it is always sent, and 0 goes out as
     * car_category_id=0. The two image fields and car_list are Strings, so the device list has to
     * be serialized into one value by the caller before the call. Any null String among them is
     * omitted from the form body.
     */
    @FormUrlEncoded
    @POST("/ccapi/car/add_device")
    Observable<ResultBean> editEquipment(@Field("token") String token,
                                         @Field("car_category_id") int carCategoryId,
                                         @Field("car_front") String carFrontUrl,
                                         @Field("car_side") String carSideUrl,
                                         @Field("car_list") String deviceListString);
    /**
     * @Description 自动取消订单
     **/
    @FormUrlEncoded
    @POST("/api/order/autoCancel")
    Observable<ResultBean<List>> autoCancelOrder(@Field("token") String token,
                                                 @Field("order_id") int id);
    // 以下是车辆认证的接口

    @FormUrlEncoded
    @POST("/ccapi/car/add_car")
    Observable<ResultBean> addCar(@Field("token") String token,
                                  @Field("car_number") String carNumber,
                                  @Field("car_category_id") int carCategoryId,
                                  @Field("driving_license_front") String drivingLicenseFront,
                                  @Field("driving_license_side") String drivingLicenseSide,
                                  @Field("pass_license") String passLicense,
                                  @Field("env_license") String envLicense,
                                  @Field("report") String report,
                                  @Field("policy_validity") String policyValidity,
                                  @Field("compulsory_insurance") String compulsoryInsurance,
                                  @Field("commercial_insurance") String commercialInsurance,
                                  @Field("car_front") String carFront,
                                  @Field("car_side") String carSide,
                                  @Field("verify") int verify,
                                  @Field("road_license_front") String roadLicenseFront,
                                  @Field("road_license_side") String roadLicenseSide,
                                  @Field("nameplate") String nameplate);

    /**
     * Takes the same sixteen fields as addCar, in the same order and with the same names, with an
     * int id inserted after the token to select the car being changed. Both signatures have to
     * stay aligned field by field, because a rename on only one of them makes the add and edit
     * requests send different keys for the same data. id, car_category_id and verify are
     * primitives, so they are always present in the body. The thirteen String fields drop out when
     * null, so a caller that passes null for an unchanged image sends no value for it at all.
     */
    @FormUrlEncoded
    @POST("/ccapi/car/edit_car")
    Observable<ResultBean> editCar(@Field("token") String token,
                                   @Field("id") int id,
                                   @Field("car_number") String carNumber,
                                   @Field("car_category_id") int carCategoryId,
                                   @Field("driving_license_front") String drivingLicenseFront,
                                   @Field("driving_license_side") String drivingLicenseSide,
                                   @Field("pass_license") String passLicense,
                                   @Field("env_license") String envLicense,
                                   @Field("report") String report,
                                   @Field("policy_validity") String policyValidity,
                                   @Field("compulsory_insurance") String compulsoryInsurance,
                                   @Field("commercial_insurance") String commercialInsurance,
                                   @Field("car_front") String carFront,
                                   @Field("car_side") String carSide,
                                   @Field("verify") int verify,
                                   @Field("road_license_front") String roadLicenseFront,
                                   @Field("road_license_side") String roadLicenseSide,
                                   @Field("nameplate") String nameplate);

    /**
     * Asks which licences apply to a car category, sending the same int car_category_id field that
     * addCar, editCar and editEquipment send. A category value from one of those calls therefore
     * fits here unchanged. Being a primitive, the id is always included, even when it is 0. The
     * answer is mapped into NeedLicenseBean inside a ResultBean, so server-side changes to the
     * list of licences have to be reflected in that bean.
     */
    @FormUrlEncoded
    @POST("/ccapi/car/get_need_license")
    Observable<ResultBean<NeedLicenseBean>> getNeedLicense(@Field("token") String token,
                                                           @Field("car_category_id") int carCategoryId);

}
