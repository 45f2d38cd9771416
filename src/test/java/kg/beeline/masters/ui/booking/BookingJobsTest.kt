/*
 * Checks the booking tab against the booking url that the server returns for a fresh master. The
 * guide page and the second page each show the link, and pass it to preview, share and copy
 * actions. The tab's player container also cues a different video for each page. The fields run
 * once per test instance, so every test gets its own master and token. page<T>() waits for a
 * resumed child page of type T before a test touches it.
 */
package kg.beeline.masters.ui.booking

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import kg.beeline.masters.AppTest
import kg.beeline.masters.R
import kg.beeline.masters.lastToast
import kg.beeline.masters.serverCall
import kg.beeline.masters.startSignedIn
import kg.beeline.masters.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The booking link shared, copied and previewed from both tabs, and the guide videos. */
@RunWith(RobolectricTestRunner::class)
class BookingJobsTest : AppTest() {

    private val phone = nextPhone()
    private val token = newMaster(phone, "Aida")
    /**
     * The url needs token, so it is declared after it. The casts throw if the reply lacks a url.
     */
    private val url = (serverCall("GET", "v1/secure/masters/booking-url", token = token) as Map<*, *>)["url"] as String

    private fun MainActivity.openBooking(): Fragment {
        tab(R.id.booking_dest)
        return screen(R.id.booking_dest)
    }

    private inline fun <reified T : Fragment> Fragment.page(): T {
        var page: T? = null
        waitUntil {
            // Only a resumed page counts, so the page found is the one that is visible after a tab
            // switch.
            page = childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }
            page != null
        }
        return page!!
    }

    /**
     * The !! throws if the tab index is out of range. Index 0 is the guide page, and index 1 is
     * the second page.
     */
    private fun Fragment.selectTab(index: Int) = requireView().findViewById<TabLayout>(R.id.booking_tabs).getTabAt(index)!!.select()

    /**
     * Reads the first item of the primary clip. The !! throws if nothing has been copied.
     */
    private fun clip() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    /**
     * Each call takes the next recorded activity, so every click must be followed by exactly one
     * read.
     */
    private fun MainActivity.opened(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun `the guide tab shows the booking link to preview, share and copy`() {
        val main = startSignedIn(token).ready()
        val guide = main.openBooking().page<BookingGuideFragment>()
        waitUntil { guide.text(R.id.booking_guide_link_view) == url }
        guide.click(R.id.booking_guide_preview)
        main.opened().let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(url, it.dataString)
        }
        guide.click(R.id.booking_guide_share)
        main.opened().let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            // The chooser wraps a send intent whose text extra is the booking url.
            assertEquals(url, it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        }
        guide.click(R.id.booking_guide_link)
        assertEquals(url, clip())
        assertEquals("Скопировано", lastToast())
        // The link leads to the master's booking page.
        val page = java.net.URL(url).readText()
        assertTrue(page, page.contains("Aida"))
    }

    @Test
    fun `the Instagram and WhatsApp tab previews and copies both links`() {
        val main = startSignedIn(token).ready()
        val booking = main.openBooking()
        booking.selectTab(1)
        val insta = booking.page<BookingInstaFragment>()
        waitUntil { insta.text(R.id.booking_insta_link_view) == url }
        // The second link is built from the master's phone, not read from the server reply.
        val whatsApp = "https://booking.example/master/$phone"
        assertEquals(whatsApp, insta.text(R.id.booking_wa_link_view))
        insta.click(R.id.booking_insta_preview)
        assertEquals(url, main.opened().dataString)
        insta.click(R.id.booking_wa_preview)
        assertEquals(whatsApp, main.opened().dataString)
        insta.click(R.id.booking_wa_copy)
        assertEquals(whatsApp, clip())
        insta.click(R.id.booking_insta_link)
        assertEquals(url, clip())
    }

    @Test
    fun `the guide tab cues the first guide video and the other tab the second`() {
        // The config is read directly, so the test knows which video ids the app should cue.
        val config = serverCall("GET", "v1/mobile/config/android") as Map<*, *>
        val main = startSignedIn(token).ready()
        val booking = main.openBooking()
        val player = booking.requireView().findViewById<ViewGroup>(R.id.youtube_container)
        fun cued() = (player.getChildAt(0) as? TextView)?.text?.toString()
        // The player's first child is a text view that shows a marker followed by the cued video
        // id. Returning to tab 0 cues the first video again.
        waitUntil { cued() == "\u25B6 ${config["video1"]}" }
        booking.selectTab(1)
        waitUntil { cued() == "\u25B6 ${config["video2"]}" }
        booking.selectTab(0)
        waitUntil { cued() == "\u25B6 ${config["video1"]}" }
    }
}
