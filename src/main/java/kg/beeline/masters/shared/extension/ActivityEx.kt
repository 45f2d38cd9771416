/*
 * Activity extensions that open a WhatsApp chat for a phone number, or open the dialer with the
 * number filled in. onWhatsApp returns early on a null or blank number. It then checks that
 * WhatsApp is installed; if not, it opens the app's market page instead and stops. Only when the
 * app is present does it start the conversation screen directly with a jid built from the number.
 */
package kg.beeline.masters.shared.extension

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log

import androidx.activity.ComponentActivity

fun ComponentActivity.onWhatsApp(phone: String?) {
    if (phone.isNullOrBlank()) return

    try {
        // getPackageInfo throws NameNotFoundException when the package is absent, which routes the
        // flow to the market page.
        packageManager?.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
    } catch (e: PackageManager.NameNotFoundException) {
        try {
            val uri: Uri = Uri.parse("market://details?id=com.whatsapp")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            Log.e("Utils", "onWhatsApp: ", e)
        }
        return
    }

    // A leading plus is dropped before the jid is built, e.g. "+996555" becomes "996555".
    val number = if (phone.contains('+')) phone.substring(1) else phone

    val intent = Intent(Intent.ACTION_MAIN).also {
        it.component = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
        it.putExtra("jid", "$number@s.whatsapp.net")
    }

    startActivity(intent)
}

fun ComponentActivity.onPhoneDial(phone: String) {
    startActivity(
        Intent(Intent.ACTION_DIAL).apply {
            data = Uri.fromParts("tel", phone, null)
        }
    )
}
