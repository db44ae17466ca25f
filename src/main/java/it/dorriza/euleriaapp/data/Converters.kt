/*
 * Room converters for ParameterValues lists: Gson writes the list as JSON text and reads it back
 * through a TypeToken that keeps the element type, and null stays null both ways.
 */
package it.dorriza.euleriaapp.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a result's parameter values as JSON text in its row.
 */
class Converters {

    @TypeConverter
    fun fromParameterValuesList(list: List<ParameterValues>?): String? {
        return if (list == null) null else Gson().toJson(list)
    }

    @TypeConverter
    fun toParameterValuesList(json: String?): List<ParameterValues>? {
        return if (json == null) null else Gson().fromJson(json, object : TypeToken<List<ParameterValues>>() {}.type)
    }
}
