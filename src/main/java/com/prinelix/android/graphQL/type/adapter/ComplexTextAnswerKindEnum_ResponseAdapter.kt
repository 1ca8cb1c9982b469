/*
 * Maps ComplexTextAnswerKindEnum to and from its raw GraphQL string. fromJson and toJson each
 * delegate to a private helper that does the work. Unlike the input adapters, this one works in
 * both directions and is a class rather than a singleton object.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.ComplexTextAnswerKindEnum

object ComplexTextAnswerKindEnum_ResponseAdapter : Adapter<ComplexTextAnswerKindEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ComplexTextAnswerKindEnum = readComplexTextAnswerKindEnum(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ComplexTextAnswerKindEnum,
  ) {
    writeComplexTextAnswerKindEnum(writer, customScalarAdapters, value)
  }

  fun readComplexTextAnswerKindEnum(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): ComplexTextAnswerKindEnum {
    // The !! turns a null result from nextString into a NullPointerException, so this adapter
    // handles only non-null values.
    val rawValue = reader.nextString()!!
    // The lookup is an exact, case-sensitive match on each entry's rawValue. Any string with no
    // match, such as a differently cased spelling, becomes UNKNOWN__ instead of throwing.
    return ComplexTextAnswerKindEnum.entries.find { it.rawValue == rawValue } ?:
        ComplexTextAnswerKindEnum.UNKNOWN__
  }

  fun writeComplexTextAnswerKindEnum(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ComplexTextAnswerKindEnum,
  ) {
    // Writing the stored rawValue reverses the lookup exactly, so every known entry survives a
    // round trip unchanged.
    writer.value(value.rawValue)
  }
}
