/*
 * Declares the friend endpoints as a Retrofit service. Each method maps to one relative path under
 * the client's base URL. Each returns an RxJava Observable that wraps the server's BaseResp
 * envelope, so the request is sent only when a caller subscribes. GET calls carry query
 * parameters, and the form POSTs send a single id field.
 */
package api;

import com.brivozo.common.net.BaseListResp;
import com.brivozo.common.net.BaseResp;
import com.elvotec.carautomobile.friend.data.bean.FriendListBean;
import com.elvotec.carautomobile.friend.data.bean.FriendMessageBean;
import com.elvotec.carautomobile.friend.data.bean.SearchFriendBean;
import com.elvotec.carautomobile.friend.data.resp.AddFriendResp;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Friends: list, requests, search by mobile, add, accept, refuse, remove.
 */
public interface FriendApi {

    /**
     * The whole AddFriendResp object is sent as the request body, serialized by whichever
     * converter the Retrofit instance is built with.
     */
    @POST("friend/add")
    Observable<BaseResp> addFriend(@Body AddFriendResp req);

    @GET("friend/list")
    Observable<BaseResp<FriendListBean>> getFriendList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("keyword") String keyword);

    @GET("friend/messages")
    Observable<BaseResp<BaseListResp<FriendMessageBean>>> getMessage(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * FormUrlEncoded is required for a Field parameter, and pass, refuse and remove each send only
     * the id as a form field.
     */
    @FormUrlEncoded
    @POST("friend/pass")
    Observable<BaseResp> pass(@Field("id") String id);

    @FormUrlEncoded
    @POST("friend/refuse")
    Observable<BaseResp> refuse(@Field("id") String id);

    @FormUrlEncoded
    @POST("friend/remove")
    Observable<BaseResp> removeFriend(@Field("id") String id);

    @GET("friend/search")
    Observable<BaseResp<SearchFriendBean>> searchFriendByMobile(@Query("mobile") String mobile);
}
