/*
 * A Retrofit service interface; Retrofit builds each request from these annotations. @Url makes
 * every call take its own full address, replacing the base URL. The map parameters become headers,
 * query string entries or form fields.
 */
package ir.torrovik.arretrofit;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface HttpClient {
    /**
     * Example: a params map with q set to "a" appends "?q=a" to requestUrl, and each entry in
     * headers becomes a request header.
     */
    @GET
    Call<ResponseBody> GetRequestWithAll(@HeaderMap Map<String, String> headers,
                                         @QueryMap Map<String, String> params,
                                         @Url String requestUrl);

    /**
     * Form-encoded POST: params are sent as fields in the request body, while Qparams still go
     * into the query string.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> PostRequestWithAll(@Url String requestUrl,
                                          @HeaderMap Map<String, String> headers,
                                          @QueryMap Map<String, String> Qparams,
                                          @FieldMap Map<String, String> params);
}
