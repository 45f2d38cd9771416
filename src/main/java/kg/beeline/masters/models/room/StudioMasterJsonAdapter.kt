/*
 * Converts StudioMaster to and from JSON with Moshi. fromJson walks the object once, matches each
 * name by its index in options, reads values through per-type delegate adapters and records in a
 * bit mask which fields appeared. It then builds the object through Kotlin's defaults constructor,
 * so absent fields take the class defaults. toJson writes all six fields in a fixed order.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kg.beeline.masters.models.BindStatus

class StudioMasterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StudioMaster>() {
  /**
   * The index order here must match the when branches in fromJson and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("masterId",
      "studioId", "masterName", "phoneNumber", "status", "permissions")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "masterId")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "masterName")
  private val bindStatusAdapter: JsonAdapter<BindStatus> = moshi.adapter(BindStatus::class.java,
      emptySet(), "status")
  private val permissionsAdapter: JsonAdapter<Permissions> = moshi.adapter(Permissions::class.java,
      emptySet(), "permissions")

  /**
   * Resolved by reflection on the first fromJson call and reused after that; concurrent first
   * calls may each do the lookup and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<StudioMaster>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("StudioMaster").append(')') }

  override fun fromJson(reader: JsonReader): StudioMaster {
    var masterId: Long = 0
    var studioId: Long = 0
    var masterName: String? = null
    var phoneNumber: String? = null
    var status: BindStatus? = null
    var permissions: Permissions? = null
    // All bits set means every parameter takes its default, and bit n is cleared when the field at
    // options index n is read. For example, JSON holding only masterName clears bit 2, leaving
    // 0xfffffffb, so the other five fields get their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default; only a
          // missing key uses the default.
          masterId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("masterId",
              "masterId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          studioId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("studioId",
              "studioId", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          masterName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("masterName",
              "masterName", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phoneNumber", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          status = bindStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          permissions = permissionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permissions",
              "permissions", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The signature is the six properties plus the Int mask and the marker parameter that Kotlin
    // adds to a constructor with default arguments.
    val localConstructor = this.constructorRef ?:
        StudioMaster::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        Long::class.javaPrimitiveType, String::class.java, String::class.java,
        BindStatus::class.java, Permissions::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Unread primitives are passed as 0 and unread objects as null; the constructor ignores each
    // of these values wherever its mask bit is still set.
    return localConstructor.newInstance(
        masterId,
        studioId,
        masterName,
        phoneNumber,
        status,
        permissions,
        mask0,
        null
    )
  }

  /**
   * Every field is written, defaults included, so the output keys do not depend on how the value
   * was built.
   */
  override fun toJson(writer: JsonWriter, value: StudioMaster?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("masterId")
    longAdapter.toJson(writer, value.masterId)
    writer.name("studioId")
    longAdapter.toJson(writer, value.studioId)
    writer.name("masterName")
    stringAdapter.toJson(writer, value.masterName)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("status")
    bindStatusAdapter.toJson(writer, value.status)
    writer.name("permissions")
    permissionsAdapter.toJson(writer, value.permissions)
    writer.endObject()
  }
}
