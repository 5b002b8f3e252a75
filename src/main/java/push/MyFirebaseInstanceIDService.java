package push;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * The app's side of the push service (a plain stand-in in stubs/, see FirebaseInstanceId).
 */
public final class MyFirebaseInstanceIDService {

    private MyFirebaseInstanceIDService() {
    }

    /**
     * Drops this device's push token, so a signed-out device gets no more pushes. The next token
     * asked for is a new one.
     */
    public static void killToken(Context context) {
        FirebaseInstanceId.getInstance().deleteInstanceId();
    }
}
