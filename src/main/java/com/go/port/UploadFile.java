/*
 * Sends a list of local files to the server in one multipart request and reports back through the
 * Upload callback. Done gets the parsed response when the status is successful and the body is
 * non-null. Fail covers an error status, an empty body or a network failure. Exactly one of the
 * two is called per request.
 */
package com.go.port;

import android.support.annotation.NonNull;

import com.go.port.upload.Main;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadFile {
    public void uploadFile(final Upload upload, ArrayList<String> path) {

        // A fixed text part sent alongside the files.
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "hello, this is description speaking");

        List<MultipartBody.Part> fileParts = new ArrayList<>();
        Iterator<String> itPath = path.iterator();
        while (itPath.hasNext()) {
            String s = itPath.next();
            File file = new File(s);

            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);

            MultipartBody.Part body =
                    MultipartBody.Part.createFormData(UUID.randomUUID().toString(), file.getName(), requestFile);
            fileParts.add(body);
            // Removing each path as it is consumed leaves the caller's list empty when the loop
            // ends.
            itPath.remove();
        }

        final Call<Main> call = RestClient.getRestApi().uploadFile(description, fileParts);
        call.enqueue(new Callback<Main>() {
            @Override
            public void onResponse(@NonNull Call<Main> call, @NonNull Response<Main> response) {
                if (response.isSuccessful() && response.body() != null) {
                    upload.Done(response.body());
                } else {
                    uploadError(upload);
                }
            }

            @Override
            public void onFailure(@NonNull Call<Main> call, @NonNull Throwable t) {
                uploadError(upload);
            }
        });
    }

    private void uploadError(Upload upload) {
        upload.Fail();
    }


    public interface Upload {
        void Done(Main data);

        void Fail();
    }

}
