/*
 * Submits an ad in two network steps: the photo files are uploaded first, and the item model is
 * sent with the server's photo IDs attached only after that upload succeeds. Results go out on the
 * default EventBus instead of as return values. Success posts a Payment carrying the payment URL.
 * Any failure in either step posts a Toast with the error string followed by Payment(false).
 */
package com.go.port;

import android.support.annotation.NonNull;

import com.go.port.EventBusManager.Payment;
import com.go.port.EventBusManager.Toast;
import com.go.port.model.Photo;
import com.go.port.model.addItem.Value;
import com.go.port.upload.Main;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendAd {
    /**
     * Returns at once, because both network calls run asynchronously, so callers learn the outcome
     * only through the posted events.
     */
    public static void send(List<Photo> uris, final String name, final String phone, final String desc, final Double price, final long catID, final String date, final long rateID) {
        // Only the path component of each photo URI is kept and passed on as a local file path;
        // UploadFile empties this list while it builds the request parts.
        ArrayList<String> list = new ArrayList<>();
        for (Photo uri : uris) {
            list.add(uri.getUri().getPath());
        }
        UploadFile uploadFile = new UploadFile();
        uploadFile.uploadFile(new UploadFile.Upload() {
            @Override
            public void Done(Main data) {
                // The upload response carries the IDs that link the new item to its photos.
                sendModel(data, name, phone, desc, price, catID, date, rateID);
            }

            @Override
            public void Fail() {
                // Every failure path in this file posts this same pair, the toast first and then
                // Payment(false), so a listener always gets a Payment event to end the flow.
                EventBus.getDefault().post(new Toast(R.string.error_request));
                EventBus.getDefault().post(new Payment(false));
            }
        }, list);
    }

    private static void sendModel(Main data, String name, String phone, String desc, Double price, long catID, String date, long rateID) {
        com.go.port.model.addItem.Main model = new com.go.port.model.addItem.Main();
        model.setName(name);
        model.setPrice(price);
        model.setCatID(catID);
        model.setPhone(phone);
        model.setDescription(desc);
        model.setRateID(rateID);
        model.setDateStart(date);
        List<Value> values = new ArrayList<>();
        // Photo IDs keep the order of the upload response values, and only the ID is copied into
        // each item Value.
        for (com.go.port.upload.Value value : data.getValue()) {
            Value e = new Value();
            e.setPhotoID(value.getId());
            values.add(e);
        }
        model.setPhotos(values);
        Call<com.go.port.model.addItem.Main> call = RestClient.getRestApi().addItem(model);
        call.enqueue(new Callback<com.go.port.model.addItem.Main>() {
            @Override
            public void onResponse(@NonNull Call<com.go.port.model.addItem.Main> call, @NonNull Response<com.go.port.model.addItem.Main> response) {
                if (response.isSuccessful()) {
                    // A successful status with an empty body is treated as an error, since there
                    // is no payment URL to forward.
                    if (response.body() != null) {
                        EventBus.getDefault().post(new Payment(response.body().getUrlPay()));
                    } else {
                        EventBus.getDefault().post(new Toast(R.string.error_request));
                        EventBus.getDefault().post(new Payment(false));
                    }
                } else {
                    EventBus.getDefault().post(new Toast(R.string.error_request));
                    EventBus.getDefault().post(new Payment(false));
                }
            }

            @Override
            public void onFailure(@NonNull Call<com.go.port.model.addItem.Main> call, @NonNull Throwable t) {
                EventBus.getDefault().post(new Toast(R.string.error_request));
                EventBus.getDefault().post(new Payment(false));
            }
        });
    }
}
