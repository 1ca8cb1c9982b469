/*
 * Converts the JSON response of the graduation submission mutation into nested Data, Account,
 * Graduation and Submit values, and writes those values back out in the same shape. Each adapter
 * reads its own fields and hands the nested object to the next adapter down: Data reads account,
 * account reads graduation, graduation reads submit, and submit reads __typename. Every fromJson
 * collects fields by name in a loop and then builds its value. A missing required field throws
 * through missingField, and submit is the only field that may be absent or null. Each toJson
 * writes its field names in the fixed order that the readers expect.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.SubmitGraduationMutation

public object SubmitGraduationMutation_ResponseAdapter {
  public object Data : Adapter<SubmitGraduationMutation.Data> {
    /**
     * Names matched by selectName; a name's index in this list picks the when branch below, so
     * index 0 means account.
     */
    public val responseNames: List<String> = listOf("account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitGraduationMutation.Data {
      var account: SubmitGraduationMutation.Account? = null
      // Loops over the object's names, and any selectName result other than 0 ends reading; if
      // account appears twice, the later value overwrites the earlier one.
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> account =
              Account.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response with no account key fails here, because missingField throws instead of
      // returning a value.
      return SubmitGraduationMutation.Data(
        account = account ?: missingField(reader, "account")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitGraduationMutation.Data,
    ) {
      writer.name("account")
      Account.obj(
          false).toJson(writer, customScalarAdapters, value.account)
    }
  }

  public object Account : Adapter<SubmitGraduationMutation.Account> {
    public val responseNames: List<String> = listOf("graduation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitGraduationMutation.Account {
      var graduation: SubmitGraduationMutation.Graduation? = null
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> graduation =
              Graduation.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SubmitGraduationMutation.Account(
        graduation = graduation ?: missingField(reader, "graduation")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitGraduationMutation.Account,
    ) {
      writer.name("graduation")
      Graduation.obj(
          false).toJson(writer, customScalarAdapters, value.graduation)
    }
  }

  public object Graduation : Adapter<SubmitGraduationMutation.Graduation> {
    public val responseNames: List<String> = listOf("submit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitGraduationMutation.Graduation {
      var submit: SubmitGraduationMutation.Submit? = null
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          // nullable() turns a JSON null into a null submit, and because no missingField check
          // follows, an absent key also leaves submit null.
          0 -> submit =
              Submit.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SubmitGraduationMutation.Graduation(
        submit = submit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitGraduationMutation.Graduation,
    ) {
      writer.name("submit")
      // The name is always written, so a null submit comes out as an explicit JSON null instead of
      // being omitted.
      Submit.obj(
          false).nullable().toJson(writer, customScalarAdapters, value.submit)
    }
  }

  public object Submit : Adapter<SubmitGraduationMutation.Submit> {
    public val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitGraduationMutation.Submit {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          // __typename is read as a non-null string, and it is the only field selected from the
          // submit object.
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SubmitGraduationMutation.Submit(
        __typename = typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitGraduationMutation.Submit,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
