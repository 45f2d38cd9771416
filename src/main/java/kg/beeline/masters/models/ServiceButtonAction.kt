/*
 * Two button actions, SAVE and FINISH, resolvable by exact name.
 */
package kg.beeline.masters.models

enum class ServiceButtonAction {
    SAVE, FINISH
}
