/*
 * with makes a new loader on each call and load stores the string. into parses the string as a Uri
 * and hands it to the ImageView.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/** Loads an image named by a string (an android.resource, content or file URI) into an ImageView. */
public final class ImageLoader {
    private final Context context;
    private String source;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader asDrawable() {
        return this;
    }

    public ImageLoader load(String source) {
        this.source = source;
        return this;
    }

    public ImageLoader overrideSize(ImageSize size) {
        return this;
    }

    public void into(ImageView view) {
        // A null or empty source passes null, which clears the view's image.
        view.setImageURI(source == null || source.isEmpty() ? null : Uri.parse(source));
    }
}
