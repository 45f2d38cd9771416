/*
 * Extension helpers that a fragment calls for common UI chores: getting view models, attaching
 * arguments, showing a loading overlay and the result of a save, navigating, opening external
 * apps, and showing or hiding the soft keyboard. The loading helpers all reduce to the Boolean
 * overload, which finds or adds the overlay inside the fragment's root view. showSaveResult
 * combines that overlay with the toast helpers from Utils.kt and with back navigation. Most
 * helpers act only while the fragment is attached, because they rely on its view, activity or
 * NavController.
 */
package kg.beeline.masters.utils

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import kg.beeline.masters.R
import kg.beeline.masters.models.Status
import kg.beeline.masters.ui.launch.LaunchActivity
import kg.beeline.masters.utils.result.Resource

/**
 * Scopes the view model to this fragment, so it is created once and kept across configuration
 * changes until the fragment is destroyed; it behaves the same as viewModelProvider.
 */
inline fun <reified VM : ViewModel> Fragment.getViewModel(factoryProducer: ViewModelProvider.Factory): VM {
    return ViewModelProvider(this, factoryProducer).get(VM::class.java)
}

inline fun <reified VM : ViewModel> Fragment.viewModelProvider(provider: ViewModelProvider.Factory): VM =
    ViewModelProvider(this, provider).get(VM::class.java)

/**
 * Scopes the view model to the host activity, so every fragment in that activity that asks for the
 * same VM type gets one shared instance; requireActivity throws if the fragment is detached.
 */
inline fun <reified VM : ViewModel> Fragment.activityViewModelProvider(provider: ViewModelProvider.Factory): VM =
    ViewModelProvider(this.requireActivity(), provider).get(VM::class.java)

/**
 * Replaces any existing arguments with a new Bundle and returns the same fragment for chaining,
 * e.g. SomeFragment().putArgs { putInt("id", 5) }.
 */
inline fun <FRAGMENT : Fragment> FRAGMENT.putArgs(argsBuilder: Bundle.() -> Unit): FRAGMENT =
    this.apply {
        arguments = Bundle().apply { argsBuilder() }
    }

fun Fragment.loadingAnimation(resource: Resource<Any?>) {
    loadingAnimation(resource.status == Status.LOADING)
}

fun Fragment.loadingAnimation(status: Status) {
    loadingAnimation(status == Status.LOADING)
}

fun Fragment.loadingAnimation(showLoading: Boolean) {
    // When the root view is not a ViewGroup, group is null; nothing is added or found, and the
    // call does nothing.
    val group = (this.view as? ViewGroup)

    // The overlay is added only once; later calls find it by R.id.loading_view and only toggle it.
    val findViewById: View? = group?.findViewById(R.id.loading_view)

    // Inflate the loading layout into the fragment's root when it is not there yet
    val view: View? = findViewById
            ?: LayoutInflater.from(activity)
                .inflate(R.layout.layout_animation, group, false)
                .also { group?.addView(it) }
                .let { group?.findViewById<View>(R.id.loading_view) }

    view?.run {
        // Raising elevation only when showing keeps the overlay drawn above sibling views that
        // have their own elevation.
        if (showLoading) ViewCompat.setElevation(this, 20f)
        this.visible(showLoading)
    }
}

/**
 * The result of a save (or a delete) on an editing screen: loading shown while it runs; on success
 * [done] ("saved") and back to the previous screen; on error its message.
 */
fun Fragment.showSaveResult(resource: Resource<Any?>, done: Int = R.string.saved) {
    loadingAnimation(resource)
    when (resource.status) {
        Status.SUCCESS -> {
            appToast(done)
            // Called on SUCCESS only, so an ERROR leaves the user on the editing screen to retry.
            findNavController().navigateUp()
        }
        Status.ERROR -> masterToastError(resource.message)
        // The overlay was already shown by loadingAnimation above, so LOADING needs no further
        // step.
        Status.LOADING -> {
        }
    }
}

fun Fragment.restartApp() {
    // Does nothing when the fragment has no activity; otherwise the launch screen starts before
    // the current activity finishes.
    activity?.apply {
        startActivity(Intent(this, LaunchActivity::class.java))
        finish()
    }
}

fun Fragment.onWhatsApp(phone: String?) {
    if (phone.isNullOrBlank()) return

    try {
        // The returned info is unused; the call only serves to throw when the package is not
        // installed.
        activity?.packageManager?.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
    } catch (e: PackageManager.NameNotFoundException) {
        try {
            // Falls back to the store page for the app, and logs the error when no store can
            // handle the market link.
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp"))
            )
        } catch (e1: ActivityNotFoundException) {
            Log.e("Utils", "onWhatsApp: ", e1)
        }
        return
    }

    val number = if (phone.contains('+')) {
        phone.substring(1, phone.length)
    } else {
        phone
    }

    startActivity(Intent(Intent.ACTION_MAIN).apply {
        component = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
        putExtra("jid", "$number@s.whatsapp.net")
    })
}

fun Fragment.onPhoneDial(phone: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
}

fun Fragment.navigate(directions: NavDirections) {
    try {
        // NavController throws IllegalArgumentException when the action is unknown from the
        // current destination, for example on a fast second tap after the first navigation already
        // ran; that call is logged and ignored.
        findNavController().navigate(directions)
    } catch (e: IllegalArgumentException) {
        Log.e("FragmentEx", "navigate Exception: Multiple navigation attempts handled.", e)
    }
}

fun Fragment.previewLink(link: String?) {
    // A null link does nothing, and a link that no installed app can open is only logged.
    link ?: return

    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(link)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Log.e("FragmentEx", "previewLink: ", e)
    }
}

fun Fragment.showKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view should be able to take focus for the request to apply.
    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
}

fun Fragment.dismissKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the view's window token, so the view must be attached to a window; flags 0 hides
    // regardless of how the keyboard was opened.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
