/*
 * Wraps a Retrofit proxy of FileClient so B4A code can download and upload files. Initialize must
 * run first, because every call goes through the proxy it sets. Download and upload methods return
 * Retrofit Calls, and the callback factories turn each finished call into a B4A event built from
 * the lower-cased event name and a suffix, with the response wrapped in ARResponse. The multipart
 * helpers build request parts; prepareFilePart also raises upload progress events.
 * downloadLargeFile chains these steps through FileAsync.
 */
package ir.torrovik.arretrofit;

import android.os.AsyncTask;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

@BA.ShortName("ARFileClient")
public class ARFileClient extends AbsObjectWrapper<FileClient> {

    public void Initialize(Retrofit retrofit) {
        // Retrofit builds the proxy from FileClient's annotations, using the base URL and
        // converters of the given instance.
        setObject(retrofit.create(FileClient.class));
    }

    public Call<ResponseBody> getFile(String fileUrl) {
        return getObject().downloadFileWithDynamicUrlSync(fileUrl);
    }

    public Call<ResponseBody> getLargeFile(String fileUrl) {
        return getObject().downloadLargeFileWithDynamicUrlSync(fileUrl);
    }

    /**
     * Example: event "Dl" raises "dl_onfileresponse" with an ARResponse, or "dl_onfailure" with
     * the error message, which may be null; CallbackObject is the sender in both cases.
     */
    public Callback<ResponseBody> getFileCallback(BA ba, String event, Object CallbackObject) {
        return new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                final ARResponse arResponse = new ARResponse();
                arResponse.Initialize(response);
                ba.raiseEventFromUI(CallbackObject, event.toLowerCase() + "_onFileResponse".toLowerCase(), arResponse);
            }

            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                ba.raiseEventFromUI(CallbackObject, event.toLowerCase() + "_onFailure".toLowerCase(), throwable.getMessage());
            }
        };
    }


    /**
     * Hidden from B4A; the arguments must stay in the order ba, event, url, because doInBackground
     * casts them by position.
     */
    @BA.Hide
    public void downloadLargeFile(BA ba, String event, String urlAddress) {
        new FileAsync().execute(ba, event, urlAddress);
    }

    public APIError parseError(Retrofit ret, Response<?> response) {
        // Uses whatever converter the Retrofit instance has registered for APIError to parse the
        // error body; if that read fails, an empty APIError is returned instead.
        Converter<ResponseBody, APIError> converter = ret.responseBodyConverter(APIError.class, new Annotation[0]);
        APIError error;
        try {
            error = converter.convert(response.errorBody());
        } catch (IOException e) {
            return new APIError();
        }
        return error;
    }

    /**
     * this methode creates a string into multipart file
     *
     * @param descriptionString string to put in multipart
     * @return new part of multipart which we can send that to server!
     */
    @NonNull
    public RequestBody createPartFromString(String descriptionString) {
        // The part is sent with the multipart/form-data media type.
        return RequestBody.create(MultipartBody.FORM, descriptionString);
    }

    /**
     * @param ba            webservice module in B4A
     * @param partName      part name that server accepts
     * @param event         is the event name prefix for the upload progress event
     * @param fileUri       is the path to the file to upload
     * @param fileExtension is a file extension like jpg or png or txt and etc...
     * @return the part that needs used in upload method
     */
    @NonNull
    public MultipartBody.Part prepareFilePart(BA ba, String partName, String event, String fileUri, String fileExtension) {
        // MimeTypeMap returns null for an unknown extension, and that null is passed on to
        // ProgressRequestBody.
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        File file = new File(fileUri);
        // create RequestBody instance from file

        ProgressRequestBody requestFile = new ProgressRequestBody(file, new ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onProgressUpdate(long percentage, long total) {
                // The sender is the callbacks object, not this wrapper; percentage and total are
                // passed through unchanged.
                ba.raiseEventFromUI(this, event.toLowerCase() + "_onUploadProgress".toLowerCase(), percentage, total);
            }

            // Finishing and failing raise no B4A event; only progress is reported.
            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {

            }
        }, mimeTypeFromExtension);
        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }


    /**
     * Each element of filesArray must be a MultipartBody.Part, such as the result of
     * prepareFilePart; the cast is unchecked, so any other element throws ClassCastException
     * inside the loop.
     */
    public Call<ResponseBody> uploadMultipleFiles(String url, RequestBody description, List filesArray) {
        java.util.List<MultipartBody.Part> files = new ArrayList<>();
        for (MultipartBody.Part part : (java.util.List<MultipartBody.Part>) (java.util.List) filesArray.getObject()) {
            files.add(part);
        }

        return getObject().uploadMultipleFilesDynamic(url, description, files);
    }

    public Call<ResponseBody> upload(String url, RequestBody description, MultipartBody.Part file) {
        return getObject().upload(url, description, file);
    }

    /**
     * Raises "<event>_onuploadresponse" or "<event>_onfailure" in lower case, with the Callback
     * itself as the sender.
     */
    public Callback<ResponseBody> uploadCallback(BA ba, String event) {
        return new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                final ARResponse arResponse = new ARResponse();
                arResponse.Initialize(response);
                ba.raiseEventFromUI(this, event.toLowerCase() + "_onUploadResponse".toLowerCase(), arResponse);
            }

            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                ba.raiseEventFromUI(this, event.toLowerCase() + "_onFailure".toLowerCase(), throwable.getMessage());
            }
        };
    }


    /**
     * An inner class, so it can call getLargeFile on this wrapper; doInBackground only enqueues
     * the call and returns at once, and the result arrives later through the callback.
     */
    class FileAsync extends AsyncTask<Object, Long, Void> {

        @Override
        protected Void doInBackground(Object... passing) {
            final BA ba = (BA) passing[0];
            final String event = (String) passing[1];
            String url = (String) passing[2];

            getLargeFile(url).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    final ARResponse arResponse = new ARResponse();
                    arResponse.Initialize(response);
                    // raiseEventFromUI hands the event to the UI thread, whichever thread delivers
                    // the response.
                    ba.raiseEventFromUI(this, event.toLowerCase() + "_onFileResponse".toLowerCase(), arResponse);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    ba.raiseEventFromUI(this, event.toLowerCase() + "_onFailure".toLowerCase(), throwable.getMessage());
                }
            });

            return null;
        }
    }
}
