package kg.beeline.masters.ui.profile

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import kg.beeline.masters.R
import kg.beeline.masters.models.ServiceButtonAction
import kg.beeline.masters.models.SpecPhotoItem
import kg.beeline.masters.models.parcelable.PhotoInfo
import kg.beeline.masters.ui.aya.AyaFragmentDirections
import kg.beeline.masters.ui.aya.ImageFragmentArgs
import kg.beeline.masters.ui.aya.SpecGalleryFragmentDirections
import kg.beeline.masters.ui.notification.NotificationsFragmentDirections
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberFragmentDirections
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberOtpFragmentArgs
import kg.beeline.masters.ui.profile.edit.ProfileEditFragmentDirections
import kg.beeline.masters.ui.profile.studio.ToStudioFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The portfolio, services and profile graphs inside main_nav: each Directions action of these
 * screens reaches its destination with the arguments its Args class reads. Screens are only
 * recorded, not created.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileNavGraphTest {

    private class Recording(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        override fun popBackStack() = true
    }

    private val nav = NavController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator("fragment", Recording("fragment"))
        navigatorProvider.addNavigator("dialog", Recording("dialog"))
        setGraph(R.xml.main_nav)
    }

    private val current get() = nav.currentDestination?.id
    private val args get() = nav.currentBackStackEntry?.arguments!!

    @Test
    fun `profile edit, its map and the number change, from the portfolio`() {
        nav.navigate(R.id.aya_graph)
        nav.navigate(AyaFragmentDirections.actionProfileEdit())
        assertEquals(R.id.profile_edit_dest, current)
        nav.navigate(ProfileEditFragmentDirections.actionMap())
        assertEquals(R.id.map_dest, current)
        nav.navigateUp()
        nav.navigate(ProfileEditFragmentDirections.actionChangeNumber())
        assertEquals(R.id.change_number_dest, current)
        nav.navigate(ChangeNumberFragmentDirections.actionOptConfirm("+996555123456"))
        assertEquals("+996555123456", ChangeNumberOtpFragmentArgs.fromBundle(args).phoneNumber)
        // A confirmed code goes back to the screen the change began from, not to the number.
        nav.navigateUp()
        assertEquals(R.id.profile_edit_dest, current)
    }

    @Test
    fun `the portfolio's gallery, photo, requirements, description and services`() {
        nav.navigate(R.id.aya_graph)
        nav.navigate(AyaFragmentDirections.actionGallery(SpecPhotoItem(3, "Nails")))
        assertEquals(R.id.spec_gallery_dest, current)
        val photo = PhotoInfo(7, "http://img/7", 1, 3, "Nails", listOf("Nails"))
        nav.navigate(SpecGalleryFragmentDirections.actionSpecImg(photo))
        assertEquals(photo, ImageFragmentArgs.fromBundle(args).photoInfo)
        nav.navigate(R.id.aya_graph)
        nav.navigate(AyaFragmentDirections.actionRequirementsDialog(arrayOf("About")))
        assertEquals(R.id.aya_requirements_dialog, current)
        nav.navigate(R.id.aya_graph)
        nav.navigate(AyaFragmentDirections.actionDescription())
        assertEquals(R.id.aya_description_dest, current)
        nav.navigate(R.id.aya_graph)
        nav.navigate(AyaFragmentDirections.actionServices())
        assertEquals(R.id.services_dest, current)
        assertEquals(ServiceButtonAction.SAVE, args.get("buttonAction"))
    }

    @Test
    fun `every row of the profile menu opens its screen`() {
        nav.navigate(R.id.profile_graph)
        listOf(
            ProfileFragmentDirections.cashback() to R.id.cashback_dest,
            ProfileFragmentDirections.profileEdit() to R.id.profile_edit_dest,
            ProfileFragmentDirections.schedule() to R.id.schedule_dest,
            ProfileFragmentDirections.services() to R.id.services_dest,
            ProfileFragmentDirections.clients() to R.id.clients_dest,
            ProfileFragmentDirections.actionToStudio() to R.id.to_studio_dest,
            ProfileFragmentDirections.notifications() to R.id.notifications_dest
        ).forEach { (directions, destination) ->
            nav.navigate(R.id.profile_graph)
            nav.navigate(directions)
            assertEquals(destination, current)
        }
        nav.navigate(NotificationsFragmentDirections.actionPush())
        assertEquals(R.id.push_notif_dest, current)
        nav.navigateUp()
        nav.navigate(NotificationsFragmentDirections.actionSms())
        assertEquals(R.id.sms_notif_dest, current)
        nav.navigate(R.id.profile_graph)
        nav.navigate(ProfileFragmentDirections.actionToStudio())
        nav.navigate(ToStudioFragmentDirections.actionBecomeStudio())
        assertEquals(R.id.become_studio_dest, current)
    }
}
