/*
 * Context-level helpers for notifications, custom toasts, HTML text, sending messages through
 * WhatsApp, and turning vector drawables into map markers. Each helper takes a nullable Context or
 * Activity where it can and returns early when that is null, so callers holding a detached
 * fragment get no effect instead of a crash. The toast helpers come in layers: the Fragment and
 * resource-id overloads resolve a context and a string, then call the Context/String versions that
 * inflate and show the toast. Error toasts are launched on uiDispatcher and return the Job.
 * onWhatsAppInform formats a booking record into message text and hands it to onWhatsApp, which
 * checks which app package is installed before sending.
 */
package kg.beeline.masters.utils

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

import kg.beeline.masters.R
import kg.beeline.masters.models.room.Booking
import kg.beeline.masters.models.room.Record
import kg.beeline.masters.models.uiDispatcher
import kg.beeline.masters.ui.launch.LaunchActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
* Creating notification with channelId and etc
*
* */
fun notificationHelper(
    context: Context,
    title: String,
    body: String,
    intent: Intent? = null
) {
    // Flags are assigned rather than added, so any flags on a passed intent are replaced; the
    // target opens as a new task with the old task cleared.
    val mIntent = (intent ?: Intent(context, LaunchActivity::class.java)).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK
    }

    val requestCode = 17
    // Every call uses the same request code with FLAG_UPDATE_CURRENT, so one PendingIntent is
    // reused and its extras are overwritten by those of the latest intent.
    val pendingIntent =
        PendingIntent.getActivity(
            context,
            requestCode,
            mIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

    val channelId = "7567"

    val notificationBuilder = NotificationCompat.Builder(context, channelId).apply {
        setSmallIcon(R.drawable.ic_calendar)
        setContentTitle(title)
        setContentText(body)
        setAutoCancel(true)
        priority = NotificationCompat.PRIORITY_MAX
        setContentIntent(pendingIntent)
    }

    val manager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Channels exist only from Android O on; calling createNotificationChannel again with an
    // existing id does not change an existing channel's importance, sound or lights, so those
    // settings take effect only the first time.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel =
            NotificationChannel(channelId, "mainChannel", importance)
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()
        notificationChannel.enableLights(true)
        notificationChannel.lightColor = Color.RED
        notificationChannel.enableVibration(true)
        notificationChannel.setShowBadge(true)
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, audioAttributes)
        notificationBuilder.setChannelId(channelId)
        manager.createNotificationChannel(notificationChannel)
    }

    val notification = notificationBuilder.build()
    notification.flags = Notification.FLAG_AUTO_CANCEL

    // The request code doubles as the notification id, so each new notification replaces the
    // previous one from this helper instead of stacking.
    manager.notify(requestCode, notification)
}

fun Fragment?.appToast(text: String?) = appToast(this?.context, text)

fun Fragment?.appToast(resId: Int?) = appToast(this?.context, resId)

/**
 * A null resId gives a null message, so the toast still shows, with empty text.
 */
fun appToast(context: Context?, resId: Int?) =
    appToast(context, resId?.let { context?.getString(it) })

/**
 * A null context skips the toast, so calling through a detached fragment shows nothing.
 */
fun appToast(context: Context?, message: String?) {
    context ?: return
    val inflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Inflated with no parent because the toast owns the view.
    val layout = inflater.inflate(
        R.layout.toast_message,
        null
    )
    layout.findViewById<TextView>(R.id.text).text = message
    with(Toast(context)) {
        duration = Toast.LENGTH_LONG
        view = layout
        // Sits at the bottom, lifted by the toast_margin dimension.
        setGravity(
            Gravity.BOTTOM, 0,
            context.resources.getDimensionPixelOffset(R.dimen.toast_margin)
        )
        show()
    }
}

fun Fragment?.masterToastError(message: String?): Job =
    masterToastError(this?.context, message)

fun Fragment?.masterToastError(resId: Int): Job =
    masterToastError(this?.context, resId)

fun masterToastError(context: Context?, resId: Int): Job =
    masterToastError(context, context?.getString(resId))


/**
 * Runs on uiDispatcher so callers on any thread can show it. A null context skips the toast
 * inside the coroutine.
 */
fun masterToastError(context: Context?, message: String?) =
    CoroutineScope(uiDispatcher).launch {
        context ?: return@launch
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(
            R.layout.toast_message_error,
            null
        )
        layout.findViewById<TextView>(R.id.text).text = message

        with(Toast(context)) {
            duration = Toast.LENGTH_LONG
            view = layout
            setGravity(Gravity.CENTER_VERTICAL, 0, 0)
            show()
        }
    }

fun setHtmlText(context: Context?, resId: Int, targetView: TextView?) {
    if (context == null) return

    val resource = context.getString(resId)
    // FROM_HTML_MODE_LEGACY keeps block elements separated by blank lines, matching what the
    // single-argument call produced on older releases.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        targetView?.text = Html.fromHtml(resource, Html.FROM_HTML_MODE_LEGACY)
    else
        @Suppress("DEPRECATION")
        targetView?.text = Html.fromHtml(resource)
}

fun onWhatsAppInform(activity: Activity?, record: Record, bookingUrl: Booking?) {
    activity ?: return
    val date = Converters.epochToDateStringWhatsApp(activity, record.startDate)

    // Builds " a, b," from ["a", "b"]; the dropLast below trims the trailing comma to " a, b", and
    // an empty list stays "".
    var services = ""
    record.services.forEach { services += " $it," }

    // A null booking passes null as the third format argument.
    val message = activity.getString(
        R.string.wa_record_text,
        if (services.isNotEmpty()) services.dropLast(1) else services,
        date,
        bookingUrl?.url
    )

    onWhatsApp(activity, record.userPhone, message)
}

fun onWhatsApp(activity: Activity, phone: String, message: String) {

    try {
//        Check if WhatsApp is installed
        activity.packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
    } catch (e: PackageManager.NameNotFoundException) {
        // Tried only when the main package is missing; whether or not the business package is
        // found, the method then returns without sending.
        try {
            activity.packageManager
                .getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp"))
                )
            } catch (e1: ActivityNotFoundException) {
                // No app to open the store link
            }
        }

        return
    }

    /**
     * "+" It checks whether inserted phone have country prefix
     * and drops the leading character in that case
     * */
    val number = if (phone.contains('+')) phone.substring(1, phone.length) else phone
    // The action is overwritten with ACTION_SEND next, so the intent that starts is a plain-text
    // share limited to the "com.whatsapp" package, with the chat chosen through "jid".
    val sendIntent = Intent(Intent.ACTION_MAIN)
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.type = "text/plain"
    sendIntent.putExtra(Intent.EXTRA_TEXT, message)
    sendIntent.putExtra("jid", "$number@s.whatsapp.net")
    sendIntent.setPackage("com.whatsapp")
    activity.startActivity(sendIntent)
}

fun bitmapDescriptorFromVector(context: Context?, vectorResId: Int): BitmapDescriptor? {

    return context?.let {
        // Returns null from the whole function when the drawable resource cannot be loaded, as it
        // does for a null context.
        val vectorDrawable = ContextCompat.getDrawable(it, vectorResId) ?: return null
        vectorDrawable.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )
        // The bitmap matches the drawable's intrinsic pixel size, so the marker scales only with
        // screen density, not with the map's zoom.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
