package mineapi;

import com.brivozo.common.net.BaseResp;
import com.elvotec.carautomobile.car.mine.data.bean.CooperationProjectBean;
import com.elvotec.carautomobile.car.mine.data.bean.UserInfoBean;
import com.elvotec.carautomobile.car.mine.data.bean.UserInfoEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The "mine" tab: user info, change of mobile, cooperation projects, logout.
 */
public interface MineApiService {

    @FormUrlEncoded
    @POST("user/changePhoneStep1")
    Observable<BaseResp> changePhoneStep1(@Field("captcha") String captcha);

    /**
     * Step 2 of changing the mobile: the new mobile with its captcha, after step 1.
     */
    @FormUrlEncoded
    @POST("user/changePhoneStep2")
    Observable<BaseResp> changePhoneStep2(@Field("mobile") String mobile, @Field("captcha") String captcha);

    @GET("user/projects")
    Observable<BaseResp<List<CooperationProjectBean>>> cooperateProjectList();

    @GET("user/info")
    Observable<BaseResp<UserInfoBean>> getUserInfo();

    /**
     * Differs from getUserInfo by path ("infos") and by the type the reply is read as.
     */
    @GET("user/infos")
    Observable<BaseResp<UserInfoEntity>> getUserInfos();

    @POST("user/logout")
    Observable<BaseResp> logout();
}
