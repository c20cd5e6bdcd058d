package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads a network image into a target:
 * {@code ImageLoader.with(context).asBitmap().load(url).into(target)}.
 * The image is downloaded and decoded off the main thread; the target is called on the main
 * thread. When the context is an activity that has finished by then, the target only gets
 * onLoadCleared.
 */
public class ImageLoader {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Context context;
    private String url;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    /**
     * The result is decoded to a Bitmap.
     */
    public ImageLoader asBitmap() {
        return this;
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    public void into(final ImageTarget<Bitmap> target) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            // null, empty or malformed url
            deliverFailure(target);
            return;
        }
        RetrofitClient.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(target);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Bitmap bitmap = null;
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null) {
                        bitmap = BitmapFactory.decodeStream(body.byteStream());
                    }
                }
                if (bitmap == null) {
                    deliverFailure(target);
                } else {
                    deliverResource(target, bitmap);
                }
            }
        });
    }

    private void deliverResource(final ImageTarget<Bitmap> target, final Bitmap bitmap) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isContextGone()) {
                    target.onLoadCleared(null);
                } else {
                    target.onResourceReady(bitmap, null);
                }
            }
        });
    }

    private void deliverFailure(final ImageTarget<Bitmap> target) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isContextGone()) {
                    target.onLoadCleared(null);
                } else {
                    target.onLoadFailed(null);
                }
            }
        });
    }

    private boolean isContextGone() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                Activity activity = (Activity) c;
                return activity.isFinishing() || activity.isDestroyed();
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return false;
    }
}
