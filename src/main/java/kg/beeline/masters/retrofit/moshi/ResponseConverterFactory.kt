/*
 * Routes response parsing through Moshi with an added envelope layer, and sends request encoding
 * straight to Moshi. The body converter it returns hands callers only the payload, so every
 * endpoint's JSON must carry its payload under "response".
 */
package kg.beeline.masters.retrofit.moshi

import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class ResponseConverterFactory(moshi: Moshi) : Converter.Factory() {

    private val moshiConverterFactory: MoshiConverterFactory = MoshiConverterFactory.create(moshi)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Parse the body as WrapResponse<type> and unwrap its data afterwards
        val wrappedType = object : ParameterizedType {

            // There is a single type argument, so a call declared to return User is parsed as
            // WrapResponse<User>. The null owner marks a top-level class.
            override fun getActualTypeArguments() = arrayOf(type)

            override fun getRawType(): Type = WrapResponse::class.java

            override fun getOwnerType(): Type? = null
        }
        @Suppress("UNCHECKED_CAST")
        val converter = moshiConverterFactory.responseBodyConverter(
            wrappedType,
            annotations,
            retrofit
        ) as Converter<ResponseBody, WrapResponse<Any>>

        return ResponseBodyConverter(converter)
    }

    override fun requestBodyConverter(
        type: Type?,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // A null type throws NullPointerException at the !! before Moshi is asked.
        return moshiConverterFactory.requestBodyConverter(
            type!!,
            parameterAnnotations,
            methodAnnotations,
            retrofit
        )
    }
}
