/*
 * Four publishing states; declaration order fixes each ordinal, from APPROVED at 0.
 */
package kg.beeline.masters.models

enum class PublishStatus {
    APPROVED, PENDING, DECLINED, UNPUBLISHED
}
