/*
 * Carries a speciality id with labels and an image reference; uri is marked @Transient, so JSON
 * serialization skips it.
 */
package kg.beeline.masters.models.retrofit

import android.net.Uri
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoAddEntity(
        val specialityId: Long,
        val labels: List<String> = ArrayList(),
        @Transient
        var uri: Uri? = null,
        var url: String? = null
)
