package captchaapi;

import com.brivozo.common.net.BaseResp;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Captcha for a purpose (changePhoneOld, changePhoneNew).
 */
public interface CaptchaApiService {

    /**
     * Same path as ApiService.sendCaptcha, with an extra type field naming the purpose.
     */
    @FormUrlEncoded
    @POST("captcha/send")
    Observable<BaseResp> setSendCaptcha(@Field("mobile") String mobile, @Field("type") String type);
}
