package kg.beeline.masters.utils.result

/**
 * Ids of a removed item: the server id and the local row id.
 */
data class DeleteResponse(val id: Long, val localId: Long)
