// Stand-in for the aghajari Retrofit library's Retrofit: GET requests through Retrofit on the
// Builder's OkHttp client. Get(event, url, query) asks for baseUrl + url with the query map
// appended and raises, on the main thread, <event>_onnext(Amir_ResponseBody) for a successful
// answer or <event>_onerror(message, code) for an error status (code = the status) or a failure
// (code = -1).
package aghajari.retrofit;

import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.BA;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class Retrofit {
    private BA ba;
    private Service service;

    interface Service {
        @GET
        Call<ResponseBody> get(@Url String url, @QueryMap Map<String, String> query);
    }

    public void Initialize(BA ba, Builder builder) {
        this.ba = ba;
        service = new retrofit2.Retrofit.Builder()
                .baseUrl(builder.baseUrl)
                .client(builder.client())
                .callbackExecutor(Runnable::run)
                .build()
                .create(Service.class);
    }

    public void Get(String eventName, String url, Map<?, ?> query) {
        final String event = eventName.toLowerCase(BA.cul);
        Map<String, String> q = new LinkedHashMap<>();
        if (query != null)
            for (Map.Entry<?, ?> e : query.entrySet())
                q.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        // The callbacks run on OkHttp's thread: the body is read there, the events go to the main thread.
        service.get(url, q).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    ba.raiseEventFromUI(null, event + "_onerror", response.message(), response.code());
                    return;
                }
                Amir_ResponseBody body = new Amir_ResponseBody();
                body.setObject(response.body());
                try {
                    body.getString();
                } catch (Exception e) {
                    ba.raiseEventFromUI(null, event + "_onerror", String.valueOf(e.getMessage()), -1);
                    return;
                }
                ba.raiseEventFromUI(null, event + "_onnext", body);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ba.raiseEventFromUI(null, event + "_onerror", String.valueOf(t.getMessage()), -1);
            }
        });
    }
}
