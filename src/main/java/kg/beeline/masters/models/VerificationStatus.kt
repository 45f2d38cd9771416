/*
 * Enum with two constants, so verification is either VERIFIED or UNVERIFIED.
 */
package kg.beeline.masters.models

enum class VerificationStatus {
    VERIFIED,
    UNVERIFIED
}
