package api;

import com.elvotec.carautomobile.order.data.entity.DeliveryPhotoDetailsBean;
import com.elvotec.carautomobile.order.data.entity.DepartureConfirmationDetailsBean;
import com.elvotec.carautomobile.order.data.entity.DepartureConfirmationListBean;
import com.elvotec.carautomobile.order.data.entity.ExpenseAdjustmentDetailBean;
import com.elvotec.carautomobile.order.data.entity.ExpenseConfirmationBean;
import com.elvotec.carautomobile.order.data.entity.OrderCostDetailsBean;
import com.elvotec.carautomobile.order.data.entity.OrderEquipmentListBean;
import com.elvotec.carautomobile.order.data.entity.OrderListbean;
import com.elvotec.carautomobile.order.data.entity.OrderSelectCarEntity;
import com.elvotec.carautomobile.order.data.entity.PatrolListBean;
import com.elvotec.carautomobile.order.data.entity.TransferFriendBean;
import com.elvotec.carautomobile.order.data.resp.ExpenseAdjustmentRecordResp;
import com.elvotec.carautomobile.order.data.resp.FriendListResp;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.data.resp.OrderCarDetailsResp;
import com.elvotec.carautomobile.order.data.resp.PunchInDataResp;
import com.elvotec.carautomobile.order.data.resp.ReceiveOrderDetailsResp;
import com.elvotec.carautomobile.order.data.resp.WorkingConditionResp;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Orders: lists, details, taking, transfer, cars, delivery photos, departure notices, fees.
 */
public interface OrderApi {

    /**
     * Each cancel call sends only the order id, as a form field.
     */
    @FormUrlEncoded
    @POST("order/cancelCheckImages")
    Observable<OrderBaseResp> cancelCheckImages(@Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("order/cancelReceive")
    Observable<OrderBaseResp> cancelReceive(@Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("order/cancelTransfer")
    Observable<OrderBaseResp> cancelTransfer(@Field("orderId") String orderId);

    /**
     * Takes orderCarId, not orderId, plus the new carId.
     */
    @FormUrlEncoded
    @POST("order/changeCar")
    Observable<OrderBaseResp> changeCar(@Field("orderCarId") String orderCarId, @Field("carId") String carId);

    /**
     * The whole Map becomes the body. Its keys must match the server's field names, and nothing
     * checks them at compile time.
     */
    @POST("order/checkImages")
    Observable<OrderBaseResp> checkImages(@Body Map<String, Object> body);

    @GET("order/checkImagesDetail")
    Observable<OrderBaseResp<DeliveryPhotoDetailsBean>> checkImagesDetail(@Query("orderId") String orderId);

    /**
     * orderId and carId together pick one car of the order.
     */
    @GET("order/costDetails")
    Observable<OrderBaseResp<OrderCostDetailsBean>> costDetails(@Query("orderId") String orderId, @Query("carId") String carId);

    /**
     * Several cars go in the single string field carIds, so both sides must agree on how ids are
     * joined.
     */
    @FormUrlEncoded
    @POST("order/distribution")
    Observable<OrderBaseResp> distribution(@Field("orderId") String orderId, @Field("carIds") String carIds);

    @GET("order/equipmentList")
    Observable<OrderBaseResp<List<OrderEquipmentListBean>>> equipmentList(@Query("orderId") String orderId);

    /**
     * Looked up by a record id, not by the order id.
     */
    @GET("order/feesAdjustDetail")
    Observable<OrderBaseResp<ExpenseAdjustmentDetailBean>> feesAdjustDetail(@Query("id") String id);

    /**
     * state is a string filter; Retrofit drops it from the query when null.
     */
    @GET("order/feesAdjustList")
    Observable<OrderBaseResp<List<ExpenseAdjustmentRecordResp>>> feesAdjustList(@Query("orderId") String orderId, @Query("state") String state);

    /**
     * Map body: the keys must match the server's field names, and nothing checks them at compile
     * time.
     */
    @POST("order/feesAdjustSubmit")
    Observable<OrderBaseResp> feesAdjustSubmit(@Body Map<String, Object> body);

    /**
     * Looked up by a record id, not by the order id.
     */
    @GET("order/feesDetail")
    Observable<OrderBaseResp<ExpenseConfirmationBean>> feesDetail(@Query("id") String id);

    /**
     * Takes the same orderId and carId pair as costDetails.
     */
    @GET("order/carDetails")
    Observable<OrderBaseResp<OrderCarDetailsResp>> getOrderDetails(@Query("orderId") String orderId, @Query("carId") String carId);

    @GET("order/punchIn")
    Observable<OrderBaseResp<PunchInDataResp>> getPunchInDetails(@Query("orderId") String orderId);

    /**
     * Looked up by a record id, not by the order id.
     */
    @GET("order/leaveNoticeDetail")
    Observable<OrderBaseResp<DepartureConfirmationDetailsBean>> leaveCarNoticeDetail(@Query("id") String id);

    @GET("order/leaveNoticeList")
    Observable<OrderBaseResp<List<DepartureConfirmationListBean>>> leaveCarNoticeList(@Query("orderId") String orderId);

    /**
     * Map body: the keys must match the server's field names, and nothing checks them at compile
     * time.
     */
    @POST("order/leaveNoticeOperation")
    Observable<OrderBaseResp> leaveCarOperation(@Body Map<String, Object> body);

    /**
     * status is a string and is dropped when null; page and pageSize are ints and are always sent.
     */
    @GET("order/list")
    Observable<OrderBaseResp<List<OrderListbean>>> orderList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("status") String status);

    @GET("order/selectCars")
    Observable<OrderBaseResp<List<OrderSelectCarEntity>>> orderSelectList(@Query("orderId") String orderId);

    @GET("order/patrolList")
    Observable<OrderBaseResp<List<PatrolListBean>>> patrolList(@Query("orderId") String orderId);

    @FormUrlEncoded
    @POST("order/receive")
    Observable<OrderBaseResp> receiveOrder(@Field("orderId") String orderId);

    @GET("order/detail")
    Observable<OrderBaseResp<ReceiveOrderDetailsResp>> receiveOrderDetails(@Query("orderId") String orderId);

    /**
     * The caller builds the RequestBody, so it chooses the encoding and content type.
     */
    @POST("order/receiveReal")
    Observable<OrderBaseResp> receiveRealOrder(@Body RequestBody body);

    /**
     * The search is scoped to one order through orderId.
     */
    @GET("order/searchFriend")
    Observable<OrderBaseResp<FriendListResp>> searchFriend(@Query("keyword") String keyword, @Query("orderId") String orderId);

    @GET("order/transferLog")
    Observable<OrderBaseResp<List<TransferFriendBean>>> transferLog(@Query("orderId") String orderId);

    @GET("order/workingCond")
    Observable<OrderBaseResp<WorkingConditionResp>> workingCond(@Query("orderId") String orderId);
}
