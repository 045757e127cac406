/*
 * An enum with a single constant, passed to ImageLoader.overrideSize.
 */
package unnamed;

/** Size an image is loaded at; DEFAULT keeps the image's own size. */
public enum ImageSize {
    DEFAULT
}
