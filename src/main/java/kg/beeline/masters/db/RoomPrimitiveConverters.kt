/*
 * Converts lists of strings, longs and ints to and from TEXT columns for Room, using JSON array
 * text read back through org.json's JSONArray. The readers build a new mutable list and skip any
 * element whose JSON type does not fit the target type. Malformed text makes the JSONArray
 * constructor throw JSONException.
 */
package kg.beeline.masters.db

import androidx.room.TypeConverter
import org.json.JSONArray

class RoomPrimitiveConverters {
    companion object {

        @TypeConverter
        @JvmStatic
        fun fromListString(list: List<String>): String {
            // For listOf("a", "b") this gives the text ["a","b"], which toListString parses back
            // into the same two strings.
            val array = JSONArray()
            list.forEach {
                array.put(it)
            }
            return array.toString()
        }

        @TypeConverter
        @JvmStatic
        fun toListString(jsonArrayString: String): List<String> {
            val list = mutableListOf<String>()
            val array = JSONArray(jsonArrayString)

            for (i in 0 until array.length()) {
                // as? String yields null for numbers, booleans and JSONObject.NULL, so those
                // elements are dropped and the result can be shorter than the array.
                val element = array[i] as? String
                element?.let {
                    list.add(it)
                }
            }
            return list
        }

        @TypeConverter
        @JvmStatic
        fun fromListLong(list: List<Long>): String {
            val array = JSONArray()
            list.forEach {
                array.put(it)
            }
            return list.toString()
        }

        @TypeConverter
        @JvmStatic
        fun toListLong(jsonArrayString: String): List<Long> {
            val list = mutableListOf<Long>()
            val array = JSONArray(jsonArrayString)

            for (i in 0 until array.length()) {
                // JSONArray parses small values as Int, so accept any number
                val element = (array[i] as? Number)?.toLong()
                element?.let {
                    list.add(it)
                }
            }
            return list
        }

        @TypeConverter
        @JvmStatic
        fun fromListInt(list: List<Int>): String {
            val array = JSONArray()
            list.forEach {
                array.put(it)
            }
            return list.toString()
        }

        @TypeConverter
        @JvmStatic
        fun toListInt(jsonArrayString: String): List<Int> {
            val list = mutableListOf<Int>()
            val array = JSONArray(jsonArrayString)

            for (i in 0 until array.length()) {
                val element = array[i] as? Int
                element?.let {
                    list.add(it)
                }
            }
            return list
        }
    }
}
