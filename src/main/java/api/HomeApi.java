package api;

import com.brivozo.common.net.BaseResp;
import com.elvotec.carautomobile.car.home.data.bean.HomeStatisticsBean;
import com.elvotec.carautomobile.car.home.data.bean.ReceiveOrderbean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Home tab: orders open for taking and the company's statistics.
 */
public interface HomeApi {

    /**
     * page and pageSize are primitives and are always sent.
     */
    @GET("home/orderList")
    Observable<BaseResp<ReceiveOrderbean>> orderList(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("home/statistics")
    Observable<BaseResp<HomeStatisticsBean>> statistics();
}
