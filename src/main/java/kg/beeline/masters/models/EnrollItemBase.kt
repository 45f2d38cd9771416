/*
 * Common base for enroll list items, requiring only a display name.
 */
package kg.beeline.masters.models

abstract class EnrollItemBase {
    abstract val name: String
}
