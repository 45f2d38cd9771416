package kg.beeline.masters.ui.main

import android.os.Bundle
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.SupportMenuInflater
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import kg.beeline.masters.MainNavDirections
import kg.beeline.masters.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * main_nav with the included graphs of the other areas: the bottom bar's items and the actions
 * that the root Directions and the schedule Directions name reach their destinations. Screens
 * are not created: fragment and dialog destinations are only recorded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainNavGraphTest {

    private class Recording(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        override fun popBackStack() = true
    }

    private val context = RuntimeEnvironment.getApplication()
    private val nav = NavController(context).apply {
        navigatorProvider.addNavigator("fragment", Recording("fragment"))
        navigatorProvider.addNavigator("dialog", Recording("dialog"))
        setGraph(R.xml.main_nav)
    }

    private fun menuIds(menuRes: Int): List<Int> {
        val menu = MenuBuilder(context)
        SupportMenuInflater(context).inflate(menuRes, menu)
        return (0 until menu.size()).map { menu.getItem(it).itemId }
    }

    @Test
    fun `every bottom bar item opens its top-level screen from any other tab`() {
        assertEquals(R.id.calendar_dest, nav.currentDestination?.id)
        val master = menuIds(R.menu.bottom_nav_menu)
        val studio = menuIds(R.menu.bottom_nav_menu_studio)
        val reached = (master + studio + master.reversed()).map { item ->
            nav.navigate(item)
            nav.currentDestination?.id
        }
        assertEquals(
            listOf(R.id.calendar_dest, R.id.aya_dest, R.id.booking_dest, R.id.finance_dest, R.id.profile_dest,
                R.id.calendar_dest, R.id.booking_dest, R.id.studio_dest, R.id.finance_dest, R.id.profile_dest,
                R.id.profile_dest, R.id.finance_dest, R.id.booking_dest, R.id.aya_dest, R.id.calendar_dest),
            reached
        )
    }

    @Test
    fun `the global actions and the schedule screens are reached from nested graphs`() {
        nav.navigate(R.id.profile_graph)
        nav.navigate(R.id.schedule)
        assertEquals(R.id.schedule_dest, nav.currentDestination?.id)
        nav.navigate(R.id.day_time)
        assertEquals(R.id.day_time_dest, nav.currentDestination?.id)
        nav.navigate(MainNavDirections.actionSubscribeDialog(R.string.app_name))
        assertEquals(R.id.subscribe_dialog, nav.currentDestination?.id)
        nav.navigate(R.id.action_subscribe_info)
        assertEquals(R.id.subscribe_dest, nav.currentDestination?.id)
        nav.navigate(MainNavDirections.actionDialogLetter())
        assertEquals(R.id.letter_dialog, nav.currentDestination?.id)
        nav.navigate(R.id.services_graph)
        nav.navigate(R.id.bind_master_graph)
        assertEquals(R.id.bind_master_dest, nav.currentDestination?.id)
    }
}
