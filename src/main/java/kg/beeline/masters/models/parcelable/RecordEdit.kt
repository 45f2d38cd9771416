/*
 * Bundles a picked client, its enrolled services and a stored record into one value; this plain
 * data class does not implement Parcelable.
 */
package kg.beeline.masters.models.parcelable

import kg.beeline.masters.models.EnrollService
import kg.beeline.masters.models.PickedClient
import kg.beeline.masters.models.room.Record

data class RecordEdit(
    val client: PickedClient,
    val services: List<EnrollService>,
    val record: Record
)
