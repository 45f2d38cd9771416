/*
 * Launch states: loading, success, error, and the verification, authorization, unfinished and
 * retry cases.
 */
package kg.beeline.masters.models

enum class LaunchStatus {
    LOADING,
    SUCCESS,
    ERROR,
    UNVERIFIED,
    UNAUTHORIZED,
    UNFINISHED,
    RETRY
}
