package kg.beeline.masters.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import kg.beeline.masters.R
import kg.stark.maskededittext.MaskedEditText
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The layouts of the new portfolio, profile and notification screens hold every view their
 * fragment looks up, with the type it casts to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileScreensLayoutTest {

    private fun inflate(layout: Int): View = LayoutInflater
        .from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        .inflate(layout, null)

    private inline fun <reified T : View> View.has(vararg ids: Int) = ids.forEach {
        assertTrue(resources.getResourceEntryName(it), findViewById<View>(it) is T)
    }

    @Test
    fun ayaDescription() = inflate(R.layout.fragment_aya_description).run {
        has<AppCompatEditText>(R.id.aya_about, R.id.aya_materials)
        has<TextView>(R.id.aya_experience)
        has<MaterialButton>(R.id.aya_description_save)
    }

    @Test
    fun image() = inflate(R.layout.fragment_image).run {
        has<ImageView>(R.id.image_photo)
        has<MaterialButton>(R.id.image_make_main, R.id.image_delete)
    }

    @Test
    fun profileEdit() = inflate(R.layout.fragment_profile_edit).run {
        has<TextInputLayout>(R.id.edit_name_layout)
        has<AppCompatEditText>(R.id.edit_name, R.id.edit_address, R.id.edit_instagram)
        has<TextView>(R.id.edit_phone)
        has<FrameLayout>(R.id.mapContainer)
        has<MaterialButton>(R.id.edit_change_number, R.id.edit_map, R.id.edit_save)
    }

    @Test
    fun changeNumber() = inflate(R.layout.fragment_change_number).run {
        has<TextInputLayout>(R.id.change_number_layout)
        has<MaskedEditText>(R.id.change_number_phone)
        has<MaterialButton>(R.id.change_number_next)
    }

    @Test
    fun cashback() = inflate(R.layout.fragment_cashback).run {
        has<SwitchMaterial>(R.id.cashback_switch)
        has<TextView>(R.id.cashback_percent)
    }

    @Test
    fun map() = inflate(R.layout.fragment_map).run {
        has<FrameLayout>(R.id.map_container)
        has<MaterialButton>(R.id.map_save)
    }

    @Test
    fun becomeStudio() = inflate(R.layout.fragment_become_studio).run {
        has<TextInputLayout>(R.id.studio_name_layout)
        has<AppCompatEditText>(R.id.studio_name, R.id.studio_address, R.id.studio_instagram)
        has<MaterialButton>(R.id.studio_confirm)
    }

    @Test
    fun notifications() {
        inflate(R.layout.fragment_push_notif).has<SwitchMaterial>(
            R.id.push_online_appt, R.id.push_before_20_min, R.id.push_daily_report, R.id.push_on_cancel
        )
        inflate(R.layout.fragment_sms_notif).has<SwitchMaterial>(R.id.sms_switch)
    }
}
