/*
 * Immutable pair of two Long identifiers, compared and hashed by value.
 */
package kg.beeline.masters.models

data class MasterRecordIds(val masterId: Long, val recordId: Long)
