package api;

import com.brivozo.common.net.BaseResp;
import com.elvotec.carautomobile.car.login.data.bean.ForgotPasswordBean;
import com.elvotec.carautomobile.car.login.data.bean.LoginBean;
import com.elvotec.carautomobile.car.login.data.bean.PersonalInfoBean;
import com.elvotec.carautomobile.car.login.data.entity.AgreementEntity;
import com.elvotec.carautomobile.car.login.data.entity.LoginEntity;
import com.elvotec.carautomobile.car.mine.data.bean.UserInfoBean;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Login, captcha, password and personal info of the app's server.
 */
public interface ApiService {

    /**
     * Both ids are sent as query parameters; Retrofit leaves a null value out of the URL.
     */
    @GET("agreement/privacy")
    Observable<BaseResp<AgreementEntity>> getPrivacyPolicy(@Query("id") String id, @Query("userId") String userId);

    /**
     * The bean is turned into the body by the Retrofit converter; the reply carries no typed data.
     */
    @POST("user/forgetPassword")
    Observable<BaseResp> forgetPassword(@Body ForgotPasswordBean bean);

    @GET("user/info")
    Observable<BaseResp<UserInfoBean>> getUserInfo();

    @POST("user/edit")
    Observable<BaseResp> editUserInfo(@Body PersonalInfoBean bean);

    @POST("user/login")
    Observable<BaseResp<LoginEntity>> login(@Body LoginBean bean);

    /**
     * Form-encoded, unlike login and forgetPassword, which send a converted bean as the body.
     */
    @FormUrlEncoded
    @POST("captcha/send")
    Observable<BaseResp> sendCaptcha(@Field("mobile") String mobile);

    /**
     * Both fields are sent as given; nothing here checks the platform value.
     */
    @FormUrlEncoded
    @POST("push/register")
    Observable<BaseResp> aliPushDeviceRegister(@Field("deviceId") String deviceId, @Field("platform") String platform);
}
