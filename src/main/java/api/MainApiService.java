package api;

import com.brivozo.common.net.BaseResp;
import com.elvotec.carautomobile.car.main.data.bean.PendingBean;
import com.elvotec.carautomobile.car.main.data.bean.PendingMessageBean;
import com.elvotec.carautomobile.car.main.data.bean.PendingOrderBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Pending items: counts per type, the orders of one type, system messages.
 */
public interface MainApiService {

    @GET("pending/count")
    Observable<BaseResp<List<PendingBean>>> count();

    /**
     * type picks one kind of pending order, matching the kinds counted by count(). As an int it is
     * always sent.
     */
    @GET("pending/orderList")
    Observable<BaseResp<List<PendingOrderBean>>> pendingOrderList(@Query("type") int type);

    /**
     * Lives under message/, not pending/, though it is grouped here.
     */
    @GET("message/sysList")
    Observable<BaseResp<List<PendingMessageBean>>> sysMsgList();
}
