package service;

import com.brivozo.common.data.entity.UpdateEntity;
import com.brivozo.common.net.BaseResp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The app's latest version record.
 */
public interface UpdateService {

    @GET("app/version")
    Observable<BaseResp<UpdateEntity>> update(@Query("version") String version, @Query("type") String type);
}
