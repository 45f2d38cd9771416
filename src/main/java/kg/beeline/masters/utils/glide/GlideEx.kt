/*
 * Glide request extensions that center-crop and then round the corners, with the radius converted
 * from 8 dp to pixels using the display density of the given context.
 */
package kg.beeline.masters.utils.glide

import android.content.Context
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Corner radius in dp; with no context the image keeps square corners after the crop.
 */
private const val CORNER_RADIUS_DP = 8

/**
 * With density 2.0 this gives 16 px and with 0.75 it gives 6; toInt drops any fraction, and a null
 * context gives 0.
 */
private fun cornerRadius(context: Context?): Int =
    context?.let { (CORNER_RADIUS_DP * it.resources.displayMetrics.density).toInt() } ?: 0

fun <T> RequestBuilder<T>.roundCorners(context: Context?): RequestBuilder<T> {
    val radius = cornerRadius(context)
    // With radius 0 only the crop is applied, since Glide's RoundedCorners rejects a radius that
    // is not positive.
    return if (radius > 0) transform(CenterCrop(), RoundedCorners(radius)) else transform(CenterCrop())
}

fun <T> RequestBuilder<T>.roundLeftCorners(context: Context?): RequestBuilder<T> {
    val radius = cornerRadius(context).toFloat()
    // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left, so only the
    // two left corners are rounded.
    return transform(CenterCrop(), GranularRoundedCorners(radius, 0f, 0f, radius))
}
