/*
 * Immutable value holding a name and phone number as plain strings, unchecked here.
 */
package kg.beeline.masters.models

data class PickedClient(val name: String, val phoneNumber: String)
