package com.go.port;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {
    /**
     * System property that points the app at another server, e.g. http://127.0.0.1:8080/.
     */
    public static final String BASE_URL_PROPERTY = "go.api";

    private static RestApi restApi;
    private static String restApiBaseUrl;

    /**
     * The server's address, always ending in "/": Utils.GO unless the property is set.
     */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, Utils.GO);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The address of a file the server keeps, as Utils.UPLOAD gives it for Utils.GO.
     */
    public static String getUploadUrl(String name) {
        return name == null ? null : String.format("%sUploads/%s", getBaseUrl(), name);
    }

    /**
     * Built again when the base address has changed since the last call.
     */
    public static synchronized RestApi getRestApi() {
        String baseUrl = getBaseUrl();
        if (restApi == null || !baseUrl.equals(restApiBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // The token is read on each request, so signing in or out takes effect at once.
                            Request request = chain.request();
                            String token = SettingsManager.isInit() ? SettingsManager.getToken() : null;
                            if (token != null)
                                request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                            return chain.proceed(request);
                        }
                    })
                    .build();
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create();
            restApi = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(RestApi.class);
            restApiBaseUrl = baseUrl;
        }
        return restApi;
    }
}
