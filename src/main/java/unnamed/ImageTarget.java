package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Receives the result of an ImageLoader request on the main thread.
 */
public abstract class ImageTarget<R> {

    /**
     * The request was dropped before it finished, because its activity went away.
     */
    public abstract void onLoadCleared(Drawable placeholder);

    public abstract void onResourceReady(R resource, ImageTransition<? super R> transition);

    /**
     * The image could not be downloaded or decoded. Does nothing unless overridden.
     */
    public void onLoadFailed(Drawable errorDrawable) {
    }
}
