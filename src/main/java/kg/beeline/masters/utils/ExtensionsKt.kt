/*
 * View helpers: they toggle visibility, drive the refresh spinner from a Resource status, set HTML
 * text from a string resource, and find a view's center.
 */
@file:JvmName("ExtensionsKt")

package kg.beeline.masters.utils

import android.graphics.PointF
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kg.beeline.masters.models.Status
import kg.beeline.masters.utils.result.Resource

fun View.visible(isVisible: Boolean) {
    // GONE removes the view from layout. visibleOrInvisible keeps its space instead.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}


fun View.visibleOrInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun SwipeRefreshLayout.setStatus(result: Resource<*>) {
    // The spinner shows only while the status is LOADING. Any other status stops it.
    isRefreshing = result.status == Status.LOADING
}

fun TextView.setHtmlText(@StringRes res: Int) {
    context?.getString(res)?.let {
        text = when {
            // API 24 and up need an explicit mode flag. Older versions use the single-argument
            // call.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ->
                Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            else -> Html.fromHtml(it)
        }
    }
}

fun View.getLocation(): PointF {
    val location = IntArray(2)
    getLocationInWindow(location)
    // Gives the view's center in window coordinates. For example, left 100 and width 50 give x =
    // 125.
    val viewX: Float = location[0] + width / 2f
    val viewY: Float = location[1] + height / 2f
    return PointF(viewX, viewY)
}
