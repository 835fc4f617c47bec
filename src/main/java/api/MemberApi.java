package api;

import com.brivozo.common.net.BaseResp;
import com.elvotec.carautomobile.car.member.data.bean.MemberInfoBean;
import com.elvotec.carautomobile.car.member.data.bean.MemberManageBean;
import com.elvotec.carautomobile.car.member.data.bean.PendingInviteMessagebean;
import com.elvotec.carautomobile.car.member.data.bean.RelevanceCarBean;
import com.elvotec.carautomobile.car.member.data.bean.SearchMemberBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Members of the user's car company: list, info, invitations, manager, cars.
 */
public interface MemberApi {

    /**
     * Several cars go in the single string field carIds, so both sides must agree on how ids are
     * joined.
     */
    @FormUrlEncoded
    @POST("member/attachCars")
    Observable<BaseResp> attachCars(@Field("userId") String userId, @Field("carIds") String carIds);

    /**
     * Only the target userId is sent.
     */
    @FormUrlEncoded
    @POST("member/changeManage")
    Observable<BaseResp> changeManage(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("member/receiveOrder")
    Observable<BaseResp> editReceiveOrder(@Field("userId") String userId);

    @GET("member/info")
    Observable<BaseResp<MemberInfoBean>> getCompanyUserInfo(@Query("userId") String userId);

    /**
     * type is a string query and is dropped from the URL when null.
     */
    @GET("member/list")
    Observable<BaseResp<List<MemberManageBean>>> getDriverList(@Query("type") String type);

    @GET("member/searchByMobile")
    Observable<BaseResp<SearchMemberBean>> getOrgCompanyUserByMobile(@Query("mobile") String mobile);

    /**
     * Paged; page and pageSize are primitives and are always sent.
     */
    @GET("member/invites")
    Observable<BaseResp<PendingInviteMessagebean>> getPendingMessage(@Query("page") int page, @Query("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("member/invite")
    Observable<BaseResp> inviteJoin(@Field("userId") String userId);

    /**
     * pass and refuse send the same id field; only the path decides the answer. The path names
     * echo FriendApi, but these live under member/.
     */
    @FormUrlEncoded
    @POST("member/invitePass")
    Observable<BaseResp> pass(@Field("id") String id);

    @FormUrlEncoded
    @POST("member/inviteRefuse")
    Observable<BaseResp> refuse(@Field("id") String id);

    @GET("member/cars")
    Observable<BaseResp<List<RelevanceCarBean>>> relevanceCar(@Query("userId") String userId);

    /**
     * Sends only the userId, as a form field.
     */
    @FormUrlEncoded
    @POST("member/remove")
    Observable<BaseResp> removeMember(@Field("userId") String userId);
}
