package api;

import com.elvotec.carautomobile.car.company.data.resp.ArgeementResp;
import com.elvotec.carautomobile.car.company.data.resp.CheckCompanyResp;
import com.elvotec.carautomobile.car.company.data.resp.CompanyBaseResp;
import com.elvotec.carautomobile.car.company.data.resp.CompanyDetailsResp;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The user's car company: create, read, edit, dissolve.
 */
public interface CompanyService {

    /**
     * Every write call takes a caller-built RequestBody, so the caller sets the content type.
     * Replies carry no typed data.
     */
    @POST("company/add")
    Observable<CompanyBaseResp> addCarCompany(@Body RequestBody body);

    @GET("company/agreement")
    Observable<CompanyBaseResp<ArgeementResp>> agreement();

    @GET("company/check")
    Observable<CompanyBaseResp<CheckCompanyResp>> checkCompany();

    /**
     * Takes no arguments and names no company.
     */
    @POST("company/dissolve")
    Observable<CompanyBaseResp> dissolve();

    @POST("company/edit")
    Observable<CompanyBaseResp> editCarCompany(@Body RequestBody body);

    /**
     * Photo changes go to their own path, apart from editCarCompany.
     */
    @POST("company/editPhoto")
    Observable<CompanyBaseResp> editCarCompanyPhoto(@Body RequestBody body);

    @GET("company/detail")
    Observable<CompanyBaseResp<CompanyDetailsResp>> getCarCompany();

    /**
     * A separate path from company/edit, taking the same kind of body.
     */
    @POST("company/update")
    Observable<CompanyBaseResp> updateCompany(@Body RequestBody body);
}
