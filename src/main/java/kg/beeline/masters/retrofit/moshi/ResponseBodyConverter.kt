/*
 * Gives back only the data field of the envelope parsed by the delegate converter, and returns
 * null for an empty body.
 */
package kg.beeline.masters.retrofit.moshi

import okhttp3.ResponseBody
import retrofit2.Converter

internal class ResponseBodyConverter<T>(
    private val converter: Converter<ResponseBody, WrapResponse<T>>
) : Converter<ResponseBody, T?> {

    override fun convert(responseBody: ResponseBody): T? {
        val wrapResponse: WrapResponse<T>?
        val contentLength: Long = responseBody.contentLength()

        // Only an explicit zero length takes this path, so a body of unknown length (-1) is still
        // parsed.
        if (contentLength == 0L) {
            responseBody.close()
            return null
        }

        wrapResponse = converter.convert(responseBody)
        return wrapResponse?.data
    }
}
