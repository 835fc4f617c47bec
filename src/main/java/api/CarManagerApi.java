package api;

import com.brivozo.common.net.BaseResp;
import com.elvotec.carautomobile.car.manager.data.bean.CanRelevanceDriverBean;
import com.elvotec.carautomobile.car.manager.data.bean.CarDriverBean;
import com.elvotec.carautomobile.car.manager.data.entity.AddCarEntity;
import com.elvotec.carautomobile.car.manager.data.entity.CarDetailsEntity;
import com.elvotec.carautomobile.car.manager.data.entity.CarManagerEntity;
import com.elvotec.carautomobile.car.manager.data.entity.CarManagerSearchEntity;
import com.elvotec.carautomobile.car.manager.data.entity.FirstClassificationEntity;
import com.elvotec.carautomobile.car.manager.data.resp.AddCarGetCertificationRespone;
import com.elvotec.carautomobile.car.manager.data.resp.CarManagerBaseResp;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The company's cars: classifications, list and search, details, adding, deleting, drivers.
 */
public interface CarManagerApi {

    @GET("car/addInfo")
    Observable<CarManagerBaseResp<AddCarEntity>> addCarInfo(@Query("carId") String carId);

    @GET("car/requiredLicenses")
    Observable<CarManagerBaseResp<AddCarGetCertificationRespone>> addCarRequiredLicenses(@Query("carCategoryId") String carCategoryId);

    /**
     * The caller builds the RequestBody, so it chooses the encoding and content type. The data
     * comes back as a raw List.
     */
    @POST("car/add")
    Observable<CarManagerBaseResp<List>> addCarSubmit(@Body RequestBody body);

    /**
     * Several drivers go in the single string field driverIds, so the caller and the server must
     * join and split ids the same way.
     */
    @FormUrlEncoded
    @POST("car/attachDrivers")
    Observable<BaseResp> attachDrivers(@Field("carId") String carId, @Field("driverIds") String driverIds);

    @GET("car/canDrivers")
    Observable<BaseResp<List<CanRelevanceDriverBean>>> canDrivers(@Query("carId") String carId);

    @GET("car/drivers")
    Observable<BaseResp<List<CarDriverBean>>> carDrivers(@Query("carId") String carId);

    @FormUrlEncoded
    @POST("car/delete")
    Observable<CarManagerBaseResp<List>> deleteCarById(@Field("carId") String carId);

    /**
     * Served from car/categories, not car/classification. Both map to FirstClassificationEntity,
     * so picking the wrong one still compiles.
     */
    @GET("car/categories")
    Observable<CarManagerBaseResp<List<FirstClassificationEntity>>> getAddCarClassificationList();

    @GET("car/classification")
    Observable<CarManagerBaseResp<List<FirstClassificationEntity>>> getCarClassificationList();

    @GET("car/detail")
    Observable<CarManagerBaseResp<CarDetailsEntity>> getCarDetails(@Query("carId") String carId);

    /**
     * Same path and parameters as getCarMangerSearchList; only the entity the list is parsed into
     * differs. page and pageSize are primitives and are always sent, while null string filters are
     * left out.
     */
    @GET("car/list")
    Observable<CarManagerBaseResp<List<CarManagerEntity>>> getCarMangerList(@Query("carCategoryId") String carCategoryId,
            @Query("currentStatus") String currentStatus, @Query("keyword") String keyword, @Query("page") int page,
            @Query("pageSize") int pageSize);

    @GET("car/list")
    Observable<CarManagerBaseResp<List<CarManagerSearchEntity>>> getCarMangerSearchList(@Query("carCategoryId") String carCategoryId,
            @Query("currentStatus") String currentStatus, @Query("keyword") String keyword, @Query("page") int page,
            @Query("pageSize") int pageSize);
}
