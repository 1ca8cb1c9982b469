/*
 * Parses and writes the response of the mobile app support check, where Data wraps a single system
 * object whose adapter reads a styles URL string and a supported flag. Data passes the nested
 * object to System through obj(), which handles the surrounding braces, and both levels write
 * their fields back in the same order they are read.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.IsMobileAppSupportedQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object IsMobileAppSupportedQuery_ResponseAdapter {
  object Data : Adapter<IsMobileAppSupportedQuery.Data> {
    val responseNames: List<String> = listOf("system")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): IsMobileAppSupportedQuery.Data {
      var _system: IsMobileAppSupportedQuery.System? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _system = System.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IsMobileAppSupportedQuery.Data(
        system = _system ?: missingField(reader, "system")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IsMobileAppSupportedQuery.Data,
    ) {
      // Data writes only its own field name and value, so its caller must already have opened the
      // enclosing object. The nested system value is wrapped by obj().
      writer.name("system")
      System.obj().toJson(writer, customScalarAdapters, value.system)
    }
  }

  object System : Adapter<IsMobileAppSupportedQuery.System> {
    /**
     * Index 0 is htmlStylesUrl and index 1 is isAppSupported, and the when branches below depend
     * on that order.
     */
    val responseNames: List<String> = listOf("htmlStylesUrl", "isAppSupported")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): IsMobileAppSupportedQuery.System {
      var _htmlStylesUrl: String? = null
      var _isAppSupported: Boolean? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _htmlStylesUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isAppSupported = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. A false isAppSupported is kept as false, and only an absent
      // field reaches missingField and throws.
      return IsMobileAppSupportedQuery.System(
        htmlStylesUrl = _htmlStylesUrl ?: missingField(reader, "htmlStylesUrl"),
        isAppSupported = _isAppSupported ?: missingField(reader, "isAppSupported")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IsMobileAppSupportedQuery.System,
    ) {
      writer.name("htmlStylesUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.htmlStylesUrl)
      writer.name("isAppSupported")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAppSupported)
    }
  }
}
