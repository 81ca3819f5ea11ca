/*
 * Declares the Retrofit endpoints. Each one takes its URL per call through @Url, so one interface
 * serves every path. The query-map methods add their parameters to the URL, postUrlEncoded sends
 * them as form fields, the body methods send a prepared RequestBody, and upload sends one
 * multipart part. Every method except download returns the body as a String.
 */
package vch.lib.core.net;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Rest 风格
 */
public interface RestService {
    //GET
    @GET
    Call<String> get(@Url String url, @QueryMap Map<String, Object> params);

    //POST
    @FormUrlEncoded
    @POST
    Call<String> postUrlEncoded(@Url String url, @FieldMap Map<String, Object> params);

    //POST
    @POST
    Call<String> post(@Url String url, @QueryMap Map<String, Object> params);

    //PUT
    @PUT
    Call<String> put(@Url String url, @QueryMap Map<String, Object> params);

    //raw code
    @PUT
    Call<String> putBody(@Url String url, @Body RequestBody body);

    //POST
    @POST
    Call<String> postBody(@Url String url, @Body RequestBody body);

    //DELETE
    @DELETE
    Call<String> delete(@Url String url, @QueryMap Map<String, Object> params);

    //UPLOAD
    @Multipart
    @POST
    Call<String> upload(@Url String url, @Part MultipartBody.Part body);

    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url, @QueryMap Map<String, Object> params);
}
