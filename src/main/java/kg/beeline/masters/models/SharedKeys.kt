/*
 * Groups string constants used as keys for the stored token, phone, password, last update check,
 * theme flag and selected master id.
 */
package kg.beeline.masters.models

object SharedKeys {

    const val token = "key_token"
    const val phone = "key_phone"
    const val password = "key_password"
    const val lastUpdateCheck = "last_update_check_period"
    const val isNightMode = "is_dark_theme"
    const val selectedMasterId = "selected_master_id"
}
