package jp.co.zenrario.mother;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options that GlideRequests stores: RequestOptions, as this app registers no option
 * extensions of its own.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
