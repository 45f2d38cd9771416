/*
 * Drives the portfolio screen of a signed-in master under Robolectric against a server that the
 * app reaches over HTTP. Helpers first build the server side: a master with an address, and
 * optionally a portfolio already sent for review with uploaded photos. Then portfolio() starts
 * MainActivity and opens the tab. Tests click views, answer the image, crop and experience pickers
 * by hand, and check both the screen and server.store, which they always read inside
 * synchronized(server.store). The fields main and phone are shared state. phone must name the
 * test's master before profile() or photos() run, and main must be set by portfolio() before any
 * picker or toast helper.
 */
package kg.beeline.masters.ui.aya

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import kg.beeline.masters.AppTest
import kg.beeline.masters.R
import kg.beeline.masters.screen
import kg.beeline.masters.dialogs.experience.ExperiencePicker
import kg.beeline.masters.dialogs.imagepicker.ImagePicker
import kg.beeline.masters.dialogs.requirements.AyaRequirementsDialog
import kg.beeline.masters.lastToast
import kg.beeline.masters.serverCall
import kg.beeline.masters.startSignedIn
import kg.beeline.masters.ui.main.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.Photo

/** Portfolio jobs: a master signed in from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PortfolioJobsTest : AppTest() {

    /**
     * Set by portfolio() and replaced after recreation. pickImage, toast and every screen lookup
     * go through it, so a stale activity would miss the current fragments.
     */
    private lateinit var main: MainActivity
    /**
     * profile() finds the account by this number. A test that skips master() must set it itself,
     * as the refusal test does before newMaster.
     */
    private lateinit var phone: String

    /** Starts the app signed in with [token] and opens the portfolio tab. */
    private fun portfolio(token: String): AyaFragment {
        main = startSignedIn(token).ready()
        main.tab(R.id.aya_graph)
        // The cast throws if the tab's current destination is not an AyaFragment.
        return main.screen(R.id.aya_dest) as AyaFragment
    }

    /** A new master (speciality Визажист) with an address; its token. */
    private fun master(): String {
        phone = nextPhone()
        val token = newMaster(phone, "Айгуль")
        // Giving the master a full name and an address here is why only the test that skips
        // master() finds the address among the missing fields.
        serverCall("PUT", "v1/secure/masters/me", mapOf("fullName" to "Айгуль", "address" to "Чуй 1"), token)
        return token
    }

    /** A master whose portfolio the server holds as sent for review, with the main photo of Визажист and a photo of each of [labels]. */
    private fun published(vararg labels: String): String = master().also { token ->
        val photos = (listOf("Визажист") + labels).map { mapOf("url" to upload(token), "specialityId" to 9003, "labels" to listOf(it)) }
        // Experience is sent in months. 24 is read back as 2 years 0 months on the description
        // screen.
        serverCall("POST", "v1/secure/masters/aya", mapOf("avatar" to upload(token), "about" to "Макияж",
            "materials" to "MAC", "experience" to 24, "photos" to photos), token)
    }

    /**
     * A 60 by 40 bitmap filled with one colour and compressed as JPEG at quality 90. Tests pass
     * different colours so that each upload can be matched to its download by bytes.
     */
    private fun jpeg(color: Int) = ByteArrayOutputStream().also {
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    /** Uploads an image as another client would; its URL on the stand-in. */
    private fun upload(token: String): String {
        // One form part named file is posted straight through OkHttp, not through the app, the way
        // another client would upload.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "a.jpg", jpeg(Color.BLUE).toRequestBody("image/jpeg".toMediaType())).build()
        val request = Request.Builder().url(server.baseUrl + "v1/secure/multipart/file/upload/byte")
            .header("X-Authorization", "Bearer $token").post(body).build()
        // The reply is parsed as JSON. Its response object holds the url, and the casts throw if
        // that shape is absent.
        val reply = OkHttpClient().newCall(request).execute().use { stubs.server.JSON.fromJson(it.body!!.string()) } as Map<*, *>
        return (reply["response"] as Map<*, *>)["url"] as String
    }

    /**
     * Returns null while the master has no portfolio profile, which the refusal tests assert. The
     * !! throws if no account exists for phone.
     */
    private fun profile() = synchronized(server.store) {
        server.store.profiles.values.find { it.masterId == server.store.accountByPhone(phone)!!.masterId }
    }

    private fun photos(): List<Photo> = synchronized(server.store) {
        // profile()!! throws before any profile exists, so call this only after a portfolio was
        // saved or published.
        server.store.photos.values.filter { it.profileId == profile()!!.id }.toList()
    }

    /**
     * Reads the whole resource at the url, used to compare server files with picked bytes.
     */
    private fun download(url: String) = java.net.URL(url).openStream().use { it.readBytes() }

    /** Answers the image picker that [host] shows: the gallery gives a new image, the cropper's screen crops it. The cropped bytes. */
    private fun pickImage(host: Fragment, color: Int = Color.MAGENTA): ByteArray {
        // The picker sheet is a child of the host fragment and must be resumed before its gallery
        // button is clicked.
        waitUntil { host.childFragmentManager.fragments.any { it is ImagePicker && it.isResumed } }
        // Clearing toasts here means that a later toast() check sees only what this pick produced.
        ShadowToast.reset()
        // The storage permission is granted beforehand, and the next line expects the gallery
        // click to start an ACTION_PICK activity directly.
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        host.childFragmentManager.fragments.first { it is ImagePicker }.click(R.id.img_gallery)
        // Robolectric records the started activity instead of running a gallery, so the test
        // supplies its result itself.
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // A temporary JPEG in the cache dir stands as the chosen image, and its file Uri is
        // returned as the pick's data.
        val image = File.createTempFile("picked", ".jpg", main.cacheDir).apply { writeBytes(jpeg(color)) }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        var crop: Intent? = null
        // The crop activity starts only after the app handles the pick result, so the test waits
        // until it is recorded.
        waitUntil { crop = shadowOf(main).nextStartedActivityForResult?.intent; crop != null }
        // The cropper runs as a real activity built from the app's intent. Its OK button, found by
        // the platform's ok text, must be the only match.
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop).setup().get()
        ArrayList<View>().also { cropper.window.decorView.findViewsWithText(it, cropper.getString(android.R.string.ok), View.FIND_VIEWS_WITH_TEXT) }
            .single().performClick()
        val result = shadowOf(cropper).resultIntent
        // The cropper's result code and intent are delivered back to main as the answer to the
        // crop request.
        shadowOf(main).receiveResult(crop, shadowOf(cropper).resultCode, result)
        // The returned bytes are those of the cropped file. They can differ from the picked JPEG,
        // so tests compare downloads against these.
        return File(CropImage.getActivityResult(result).uri.path!!).readBytes()
    }

    /**
     * Only children currently attached to the RecyclerView are returned, so rows outside the
     * laid-out area do not appear.
     */
    private fun rows(f: Fragment, list: Int): List<View> {
        val rv = f.requireView().findViewById<RecyclerView>(list)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Waits until the latest toast equals the given string resource.
     */
    private fun toast(text: Int) = waitUntil { lastToast() == main.getString(text) }

    private fun requirements(aya: AyaFragment): String {
        // The requirements dialog lives in the portfolio's parent fragment manager, not in its
        // children, unlike the pickers.
        waitUntil { aya.parentFragmentManager.fragments.any { it is AyaRequirementsDialog && it.isResumed } }
        return aya.parentFragmentManager.fragments.first { it is AyaRequirementsDialog }.text(R.id.required_fields_body)
    }

    @Test
    fun `the portfolio shows the profile, its status and specialities, and refreshes`() {
        // A published portfolio is held for review, so the pending container is expected rather
        // than the publish one.
        val aya = portfolio(published())
        waitUntil { aya.shown(R.id.pendingContainer) }
        assertEquals("Айгуль", aya.text(R.id.masterName))
        assertEquals("Чуй 1", aya.text(R.id.masterAddress))
        assertEquals("0.0", aya.text(R.id.masterRating))
        waitUntil { aya.text(R.id.masterServices) == "Визажист" }
        waitUntil { rows(aya, R.id.servicePhotosRv).size == 1 }
        assertEquals("Визажист", rows(aya, R.id.servicePhotosRv)[0].findViewById<TextView>(R.id.specName).text)
        assertFalse(aya.shown(R.id.publishContainer))

        // The status changes only in the store. The screen shows approved only after the refresh
        // listener reloads it, which the reflection below fires since SwipeRefreshLayout keeps it
        // in a private field.
        synchronized(server.store) { profile()!!.status = "APPROVED" }
        // a pull on ayaRefresh: its listener
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(aya.requireView().findViewById(R.id.ayaRefresh)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { aya.shown(R.id.approvedContainer) }
        assertFalse(aya.shown(R.id.pendingContainer))
    }

    @Test
    fun `a new avatar is uploaded and saved in the profile`() {
        val aya = portfolio(published())
        waitUntil { aya.shown(R.id.pendingContainer) }
        // The avatar click opens the image picker on the portfolio itself.
        aya.click(R.id.masterAvatar)
        val bytes = pickImage(aya)
        toast(R.string.saved)
        val avatar = profile()!!.avatar!!
        // The saved avatar must be a file url on this server, and its download must equal the
        // cropped bytes exactly.
        assertTrue(avatar.startsWith(server.rootUrl + "files/"))
        assertArrayEquals(bytes, download(avatar))
    }

    @Test
    fun `each of two specialities gets its main photo, both are kept, then the portfolio publishes`() {
        val token = master()
        // Adds speciality 9001 to the one a new master already has, so two rows are expected.
        serverCall("POST", "v1/secure/masters/specialities", mapOf("specialityIds" to listOf(9001)), token)
        val aya = portfolio(token)
        waitUntil { aya.shown(R.id.publishContainer) && rows(aya, R.id.servicePhotosRv).size == 2 }
        val names = rows(aya, R.id.servicePhotosRv).map { it.findViewById<TextView>(R.id.specName).text.toString() }
        // While a row has no main photo, clicking it opens the picker titled with that speciality.
        // The picks use RED, then GREEN, so the two uploads differ.
        val picked = names.mapIndexed { i, name ->
            rows(aya, R.id.servicePhotosRv)[i].performClick()
            waitUntil { aya.childFragmentManager.fragments.any { it is ImagePicker && it.isResumed } }
            assertEquals("Главное фото: $name", aya.childFragmentManager.fragments.first { it is ImagePicker }.text(R.id.img_sub_title))
            pickImage(aya, listOf(Color.RED, Color.GREEN)[i]).also { toast(R.string.saved) }
        }
        // Once every speciality item has a url, a row click opens the gallery instead of the
        // picker.
        waitUntil { aya.viewModel.getSpecPhotoItems().value!!.all { it.url != null } }

        // the first speciality's row now opens its gallery, not the picker
        rows(aya, R.id.servicePhotosRv)[0].performClick()
        assertEquals(names[0], main.screen(R.id.spec_gallery_dest).text(R.id.specName))
        main.onBackPressed()
        // describe with 2 fills the avatar, about, materials and 2 years of experience, which is
        // all that publishing needs here.
        describe(main.screen(R.id.aya_dest) as AyaFragment, 2).click(R.id.ayaPublish)
        toast(R.string.publish_succeed)
        // Each speciality's main photo, found by its single label, must download to the bytes
        // picked for that speciality.
        names.zip(picked).forEach { (name, bytes) -> assertArrayEquals(bytes, download(photos().single { it.labels == listOf(name) }.url!!)) }
    }

    @Test
    fun `publishing lists what is missing, then sends the filled portfolio for review`() {
        val aya = portfolio(master())
        waitUntil { aya.shown(R.id.publishContainer) && rows(aya, R.id.servicePhotosRv).size == 1 }
        rows(aya, R.id.servicePhotosRv)[0].performClick()
        pickImage(aya, Color.GREEN)
        toast(R.string.saved)
        // With 0 years, experience is left unset, so the dialog lists only that field, and no
        // profile reaches the server.
        var back = describe(aya, 0)
        back.click(R.id.ayaPublish)
        assertEquals("Сначала заполните эти поля:\nОпыт работы", requirements(back))
        assertNull(profile())
        // The dialog's fill-up button leads back to the portfolio, which is looked up again
        // because the fragment may be a new instance.
        back.parentFragmentManager.fragments.first { it is AyaRequirementsDialog }.click(R.id.fill_up)
        back = main.screen(R.id.aya_dest) as AyaFragment
        back.click(R.id.ayaProfileDescription)
        val description = main.screen(R.id.aya_description_dest)
        setExperience(description, 2)
        description.click(R.id.aya_description_save)
        back = main.screen(R.id.aya_dest) as AyaFragment
        // 2 years are stored as 24 months in the view model before publishing is retried.
        waitUntil { back.viewModel.getProfile().value?.data?.experience == 24 }
        back.click(R.id.ayaPublish)
        toast(R.string.publish_succeed)
        waitUntil { back.shown(R.id.pendingContainer) }
        val sent = profile()!!
        assertEquals("PENDING", sent.status)
        assertEquals(listOf("Свадебный макияж", "MAC", 24), listOf(sent.about, sent.materials, sent.experience))
        // Only the main photo of the one speciality was sent.
        assertEquals(listOf(listOf("Визажист")), photos().map { it.labels })
    }

    /** Gives the unpublished portfolio on [aya] an avatar, "about" and materials, and [years] of experience unless 0; the portfolio screen back. */
    private fun describe(aya: AyaFragment, years: Int): AyaFragment {
        aya.click(R.id.masterAvatar)
        pickImage(aya)
        toast(R.string.saved)
        aya.click(R.id.ayaProfileDescription)
        val description = main.screen(R.id.aya_description_dest)
        // An unsaved portfolio shows zero experience. Waiting for that text ensures the
        // description screen has loaded before typing.
        waitUntil { description.text(R.id.aya_experience) == "0 лет 0 месяцев" }
        description.type(R.id.aya_about, "Свадебный макияж")
        description.type(R.id.aya_materials, "MAC")
        if (years > 0) setExperience(description, years)
        description.click(R.id.aya_description_save)
        val back = main.screen(R.id.aya_dest) as AyaFragment
        // Experience is compared in months: 2 years give 24, and 0 gives 0.
        waitUntil { back.viewModel.getProfile().value?.data?.let { it.materials == "MAC" && it.experience == years * 12 } == true }
        return back
    }

    private fun setExperience(description: Fragment, years: Int) {
        // The experience text is filled in asynchronously. It must be non-empty before the click
        // opens the picker.
        waitUntil { description.text(R.id.aya_experience).isNotEmpty() }
        description.click(R.id.aya_experience)
        waitUntil { description.childFragmentManager.fragments.any { it is ExperiencePicker && it.isResumed } }
        val picker = description.childFragmentManager.fragments.first { it is ExperiencePicker }
        // The spinner position is the number of years, so position 3 picks 3 years.
        picker.requireView().findViewById<Spinner>(R.id.exp_years).setSelection(years)
        // The main looper is run 200 ms ahead so that the selection is delivered before confirm is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        picker.click(R.id.exp_confirm)
        // For the 2 and 3 years used here, the label reads "N года 0 месяцев".
        waitUntil { description.text(R.id.aya_experience) == "$years года 0 месяцев" }
    }

    @Test
    fun `the photo and experience sheets open when the screen is recreated close`() {
        val aya = portfolio(master())
        aya.click(R.id.masterAvatar)
        waitUntil { aya.childFragmentManager.fragments.any { it is ImagePicker && it.isResumed } }
        // The picker sheet is resumed at this point, yet after recreation the screen reports no
        // dialogs, so the sheet is not restored.
        main = main.recreated()
        assertEquals(emptyList<Any>(), main.screen()!!.dialogs())
        main.screen()!!.click(R.id.ayaProfileDescription)
        val description = main.screen(R.id.aya_description_dest)
        waitUntil { description.text(R.id.aya_experience).isNotEmpty() }
        description.click(R.id.aya_experience)
        waitUntil { description.childFragmentManager.fragments.any { it is ExperiencePicker && it.isResumed } }
        // The same holds for the experience picker: recreating the activity leaves no dialog open.
        assertEquals(emptyList<Any>(), main.recreated().screen()!!.dialogs())
    }

    @Test
    fun `publishing is refused while required fields are missing`() {
        phone = nextPhone()
        // newMaster alone sets no address, so the address is missing as well.
        val aya = portfolio(newMaster(phone, "Айгуль"))
        waitUntil { aya.shown(R.id.publishContainer) && rows(aya, R.id.servicePhotosRv).size == 1 }
        aya.click(R.id.ayaPublish)
        // Every missing field is listed on its own line, ending with the speciality's main photo.
        assertEquals("Сначала заполните эти поля:\nАдрес\nФото профиля\nО себе\nМатериалы\nОпыт работы\nГлавное фото: Визажист",
            requirements(aya))
        assertNull(profile())
    }

    @Test
    fun `the preview opens the public profile, support opens WhatsApp`() {
        val token = published()
        // The status is set to approved before the app starts, so the first load already shows the
        // approved container.
        synchronized(server.store) { profile()!!.status = "APPROVED" }
        val aya = portfolio(token)
        waitUntil { aya.shown(R.id.approvedContainer) }
        aya.click(R.id.profilePreview)
        val preview = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, preview.action)
        // The preview opens the public profile address built from the server profile id.
        assertEquals("https://profiles.example/${profile()!!.id}", preview.dataString)

        // Support writes to the config's help number, which the app loads in the background.
        waitUntil { main.mainViewModel().appConfig.value != null }
        aya.click(R.id.profileSupport)
        // Without the messenger's package installed, support opens its store listing.
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.whatsapp", store.dataString)
        // Once the package is installed, the same click starts an intent whose jid extra carries
        // the help number from the config.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        aya.click(R.id.profileSupport)
        assertEquals("996555000000@s.whatsapp.net", shadowOf(main).nextStartedActivity.getStringExtra("jid"))
    }

    @Test
    fun `the description is saved and shown again`() {
        val aya = portfolio(published())
        waitUntil { aya.shown(R.id.pendingContainer) }
        aya.click(R.id.ayaProfileDescription)
        val description = main.screen(R.id.aya_description_dest)
        // The published portfolio fills the description: about is Макияж, and 24 months read as 2
        // years.
        waitUntil { description.text(R.id.aya_about) == "Макияж" }
        assertEquals("2 года 0 месяцев", description.text(R.id.aya_experience))
        description.type(R.id.aya_about, "Плету косы")
        description.type(R.id.aya_materials, "Канекалон")
        setExperience(description, 3)
        description.click(R.id.aya_description_save)
        toast(R.string.saved)
        val back = main.screen(R.id.aya_dest)
        // 3 years are saved as 36 months, together with the typed about and materials.
        assertEquals(listOf("Плету косы", "Канекалон", 36), profile()!!.let { listOf(it.about, it.materials, it.experience) })

        back.click(R.id.ayaProfileDescription)
        val again = main.screen(R.id.aya_description_dest)
        // Reopening the description reads the saved values back rather than the published ones.
        waitUntil { again.text(R.id.aya_about) == "Плету косы" }
        assertEquals("Канекалон", again.text(R.id.aya_materials))
        assertEquals("3 года 0 месяцев", again.text(R.id.aya_experience))
    }

    /** Opens the gallery of the master's one speciality from the portfolio. */
    private fun gallery(aya: AyaFragment): SpecGalleryFragment {
        // Expects a published portfolio with one speciality, so the single row opens its gallery.
        waitUntil { aya.shown(R.id.pendingContainer) && rows(aya, R.id.servicePhotosRv).size == 1 }
        rows(aya, R.id.servicePhotosRv)[0].performClick()
        return main.screen(R.id.spec_gallery_dest) as SpecGalleryFragment
    }

    /** The server's photo labelled [label] alone. */
    private fun photo(label: String) = photos().single { it.labels == listOf(label) }

    /** Whether each label row of the gallery [g] shows a photo (with its delete menu), and how many cells the gallery's row has. */
    private fun shown(g: Fragment) = rows(g, R.id.labelsRv).map { it.findViewById<View>(R.id.serviceMenu).visibility == View.VISIBLE } to
        g.requireView().findViewById<RecyclerView>(R.id.specGalleryRv).adapter!!.itemCount

    /**
     * Index 0 is the add cell. A true entry marks the main photo's crown.
     */
    private fun crowned(g: Fragment) = rows(g, R.id.specGalleryRv).map { it.findViewById<View>(R.id.crown).visibility == View.VISIBLE }

    @Test
    fun `the gallery shows the labelled photos in their rows, adds a labelled photo and a new main photo`() {
        val g = gallery(portfolio(published("Дневной макияж", "Свадебный макияж")))
        assertEquals("Визажист", g.text(R.id.specName))
        // the add cell, then the photos newest first
        waitUntil { shown(g) == listOf(true, false, true) to 4 && crowned(g).take(4) == listOf(false, false, false, true) }
        assertEquals(listOf("#Дневной макияж", "#Вечерний макияж", "#Свадебный макияж"),
            rows(g, R.id.labelsRv).map { it.findViewById<TextView>(R.id.serviceLabel).text.toString() })
        // The view model's label items hold the server urls, with null for the label without a
        // photo.
        assertEquals(listOf(photo("Дневной макияж").url, null, photo("Свадебный макияж").url), g.viewModel.labelItems.value!!.map { it.url })

        rows(g, R.id.labelsRv)[1].performClick()
        val labelled = pickImage(g)
        // The new photo must land on the server with the middle label and the cropped bytes.
        waitUntil { photos().any { it.labels == listOf("Вечерний макияж") && it.url!!.let { u -> download(u).contentEquals(labelled) } } }
        // The middle label row now shows a photo, and the gallery grows to 5 cells.
        waitUntil { shown(g) == listOf(true, true, true) to 5 }

        val old = photo("Визажист")
        g.click(R.id.specImgMain)
        val newMainImage = pickImage(g, Color.YELLOW)
        // A different photo becomes main. The old one stays but loses its labels, as asserted
        // below.
        waitUntil { photos().any { it.isMain && it.id != old.id } }
        val newUrl = photos().first { it.isMain }.url!!
        assertArrayEquals(newMainImage, download(newUrl))
        assertEquals(emptyList<String>(), photos().first { it.id == old.id }.labels)
        // 6 cells, with the crown on index 1: the newest photo, just after the add cell.
        waitUntil { shown(g).second == 6 && crowned(g).take(3) == listOf(false, true, false) }
        assertEquals(newUrl, g.viewModel.photos.value!!.single { it.isMain }.url)
    }

    @Test
    fun `a gallery photo opened is made main, another deleted`() {
        val g = gallery(portfolio(published("Дневной макияж", "Вечерний макияж")))
        // Both labelled rows show photos. The 4 cells are ordered add cell, evening, day, then the
        // main photo.
        waitUntil { shown(g) == listOf(true, true, false) to 4 }
        val (day, evening) = listOf(photo("Дневной макияж"), photo("Вечерний макияж"))
        // Index 2 is the day photo, which the image screen's arguments confirm.
        rows(g, R.id.specGalleryRv)[2].findViewById<View>(R.id.img).performClick()
        val image = main.screen(R.id.image_dest)
        assertEquals(day.id, ImageFragmentArgs.fromBundle(image.requireArguments()).photoInfo.photoId)
        assertTrue(image.shown(R.id.image_make_main))
        image.click(R.id.image_make_main)
        toast(R.string.saved)
        assertEquals(listOf(day.id), photos().filter { it.isMain }.map { it.id })
        assertEquals(listOf("Визажист"), day.labels)
        var back = main.screen(R.id.spec_gallery_dest)
        // The day photo now carries the speciality label, so its label row is empty, and the crown
        // moves to index 2.
        waitUntil { shown(back) == listOf(false, true, false) to 4 && crowned(back).take(3) == listOf(false, false, true) }

        // Index 1 is the evening photo, which is deleted from its image screen.
        rows(back, R.id.specGalleryRv)[1].findViewById<View>(R.id.img).performClick()
        main.screen(R.id.image_dest).click(R.id.image_delete)
        toast(R.string.deleted)
        assertFalse(photos().any { it.id == evening.id })
        assertEquals(listOf(day.id), photos().filter { it.isMain }.map { it.id })
        back = main.screen(R.id.spec_gallery_dest)
        // The gallery drops to 3 cells, and the crown stays on the day photo, now at index 1.
        waitUntil { shown(back) == listOf(false, false, false) to 3 && crowned(back) == listOf(false, true, false) }
    }

    @Test
    fun `the portfolio opens the profile, schedule and services editors`() {
        portfolio(master())
        for ((card, dest) in listOf(R.id.editProfile to R.id.profile_edit_dest, R.id.editSchedule to R.id.schedule_dest,
            R.id.editPrice to R.id.services_dest)) {
            // Each card must open its destination, and back returns to the portfolio before the
            // next card.
            main.screen(R.id.aya_dest).click(card)
            main.screen(dest)
            main.onBackPressedDispatcher.onBackPressed()
        }
    }
}
