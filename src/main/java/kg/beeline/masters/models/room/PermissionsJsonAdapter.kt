/*
 * Converts Permissions to and from JSON through Moshi, using the can-prefixed keys instead of the
 * property names. fromJson starts every flag at true and matches each name against the options
 * list by index. It reads each value with the single Boolean adapter. toJson writes all four flags
 * in a fixed order. Unknown keys are skipped, and a JSON null for a known key throws.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PermissionsJsonAdapter(moshi: Moshi) : JsonAdapter<Permissions>() {
    /**
     * The index that selectName returns from this list must line up with branches 0 to 3 in
     * fromJson.
     */
    private val options = JsonReader.Options.of(
            "canCreateAppointment",
            "canEditAppointment",
            "canMoveAppointment",
            "canViewNumber")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "createAppt")

    override fun fromJson(reader: JsonReader): Permissions {
        // Fields absent from the JSON keep the class defaults.
        var createAppt = true
        var editAppt = true
        var moveAppt = true
        var viewNumber = true

        reader.beginObject()

        // For example, {"canViewNumber":false} leaves createAppt, editAppt and moveAppt true and
        // sets viewNumber to false.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> createAppt = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createAppt", "canCreateAppointment", reader)
                1 -> editAppt = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editAppt", "canEditAppointment", reader)
                2 -> moveAppt = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moveAppt", "canMoveAppointment", reader)
                3 -> viewNumber = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewNumber", "canViewNumber", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return Permissions(
                createAppt = createAppt,
                editAppt = editAppt,
                moveAppt = moveAppt,
                viewNumber = viewNumber
        )
    }

    override fun toJson(writer: JsonWriter, value: Permissions?) {
        if(value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("canCreateAppointment")
        booleanAdapter.toJson(writer, value.createAppt)
        writer.name("canEditAppointment")
        booleanAdapter.toJson(writer, value.editAppt)
        writer.name("canMoveAppointment")
        booleanAdapter.toJson(writer, value.moveAppt)
        writer.name("canViewNumber")
        booleanAdapter.toJson(writer, value.viewNumber)
        // The output always carries all four keys, so reading it back with fromJson restores the
        // same flags.
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Permissions)"
    }
}
