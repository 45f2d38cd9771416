/*
 * Lists three states: SUCCESS, ERROR and LOADING.
 */
package kg.beeline.masters.models

enum class Status {
    SUCCESS, ERROR, LOADING
}
