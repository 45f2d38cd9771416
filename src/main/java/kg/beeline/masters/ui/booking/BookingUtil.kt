/*
 * Fragment-level helpers for a link: copy it, preview it or share it. setTextToClipboard does
 * nothing when the fragment has no activity or the text is null. shareLink returns early on a null
 * link. previewLink hands the URL straight to the fragment's previewLink extension.
 */
package kg.beeline.masters.ui.booking

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import kg.beeline.masters.R
import kg.beeline.masters.utils.appToast
import kg.beeline.masters.utils.previewLink

object BookingUtil {

    fun setTextToClipboard(fragment: Fragment, text: String?) {
        fragment.activity?.let { activity ->
            text?.let { data ->
                val clipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "Link" is only the clip's label; the copied content is data.
                val clip = ClipData.newPlainText("Link", data)
                clipboard.setPrimaryClip(clip)
                // The toast appears only after the clip has been set.
                fragment.appToast("Скопировано")
            }
        }
    }

    fun previewLink(fragment: Fragment, url: String?) = fragment.previewLink(url)

    fun shareLink(fragment: Fragment, link: String?) {
        link ?: return

        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link)
        }
        // A chooser titled with share_link lets the user pick which app receives the text/plain
        // send intent.
        fragment.startActivity(
            Intent.createChooser(intent, fragment.getString(R.string.share_link))
        )
    }
}
