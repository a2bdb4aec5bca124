/*
 * Supplies one Retrofit instance that is built on the first call and cached in static fields. Its
 * OkHttp client logs request and response lines and waits up to five minutes to connect or read.
 * The base URL comes from a system property with a built-in default, and Gson converts bodies.
 */
package util;

import customclass.CustomTLSSocketFactoryFlyStatus;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIclientData {
    public static OkHttpClient.Builder clientBuilder;
    public static Retrofit retrofit = null;

    public static Retrofit getClient() {
        if (clientBuilder == null) {
            clientBuilder = new OkHttpClient.Builder();
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
            clientBuilder.addInterceptor(logging);
            clientBuilder.connectTimeout(5, TimeUnit.MINUTES);
            clientBuilder.readTimeout(5, TimeUnit.MINUTES);

            // If the custom socket factory cannot be created, the exception is only printed and
            // the client keeps OkHttp's default socket factory.
            try {
                CustomTLSSocketFactoryFlyStatus socketFactory = new CustomTLSSocketFactoryFlyStatus();
                clientBuilder.sslSocketFactory(socketFactory, socketFactory.systemDefaultTrustManager());
            } catch (KeyManagementException | NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

        }

        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("dradario.api.url", "https://socialapp.example/v2/api/"))
                    .client(clientBuilder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    static {
        // Runs once when the class is first initialized, so the native library is loaded before
        // getClient's first call; if it cannot load, class initialization fails.
        System.loadLibrary("x_y_z");
    }
}
