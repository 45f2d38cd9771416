package kg.beeline.masters.utils.result

import com.squareup.moshi.JsonClass

/**
 * Body of calls whose "response" carries nothing the app reads.
 */
@JsonClass(generateAdapter = true)
class EmptyResponse
