package grand.jazz.base.volleyutils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.nio.charset.StandardCharsets;

/**
 * Sends one request to the backend: the request object goes as a JSON body, and the reply is
 * parsed into the response class and handed to the listener.
 */
public class ConnectionHelper {
    private static final Gson gson = new Gson();
    private final ConnectionListenerInterFace connectionListener;

    public ConnectionHelper(ConnectionListenerInterFace connectionListener) {
        this.connectionListener = connectionListener;
    }

    /**
     * onRequestSuccess gets an instance of responseClass; a network failure, an error status or a
     * reply that is not that JSON goes to onRequestError.
     */
    public void requestJsonObject(int method, String url, Object request, Class<?> responseClass) {
        String body = gson.toJson(request);
        StringRequest stringRequest = new StringRequest(method, url, reply -> {
            Object response;
            try {
                response = gson.fromJson(reply, responseClass);
            } catch (JsonParseException e) {
                connectionListener.onRequestError(e);
                return;
            }
            connectionListener.onRequestSuccess(response);
        }, connectionListener::onRequestError) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                return body.getBytes(StandardCharsets.UTF_8);
            }
        };
        MyApplication.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Shows the image that the backend keeps under path (relative to URLS.FILES_LINK, or a full
     * address). A missing path or a failed load leaves the view as it is.
     */
    public static void loadImage(ImageView imageView, String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        String url = path.startsWith("http") ? path : URLS.FILES_LINK + path;
        MyApplication.getInstance().addToRequestQueue(new ImageRequest(url, imageView::setImageBitmap, 0, 0,
                ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565, error -> { }));
    }
}
