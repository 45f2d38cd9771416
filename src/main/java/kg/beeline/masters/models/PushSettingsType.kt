/*
 * Four push setting kinds; name lookups via valueOf are case-sensitive.
 */
package kg.beeline.masters.models

enum class PushSettingsType {
    OnlineAppt, Before20Min, DailyReport, OnCancel
}
