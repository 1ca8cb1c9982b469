/*
 * Converts the JSON result of the personal question bank query into nested data classes, and
 * converts those classes back to JSON. There is one adapter object per level: Data holds Test,
 * Test holds a list of PersonalQuestionBank entries, and each entry may hold a Question. Parsing
 * starts at Data.fromJson and descends through Adapters.obj wrappers, so each nested adapter reads
 * only the field names inside its own object. Writing follows the same chain through toJson. The
 * adapters keep no state between calls except their fixed responseNames lists, whose order sets
 * the index that selectName returns for each name.
 */
package com.prinelix.android.graphQLTest.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQLTest.PersonalQuestionBankQuery

object PersonalQuestionBankQuery_ResponseAdapter {

  object Data : Adapter<PersonalQuestionBankQuery.Data> {
    /**
     * The position of each name in this list is the number matched by the when-branches in
     * fromJson, so adding a field means adding a name here and a branch there.
     */
    val responseNames: List<String> = listOf(
            "test"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalQuestionBankQuery.Data {

      var test: PersonalQuestionBankQuery.Test? = null

      // The loop runs while selectName reports a listed name, and any other result ends the
      // object. If a key repeats, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> test = Test.obj(false).fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // The test field is required: if its key never appeared, missingField fails here rather than
      // building Data with a null.
      return PersonalQuestionBankQuery.Data(
              test = test ?: missingField(reader, "test")
      )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PersonalQuestionBankQuery.Data
    ) {
      writer.name("test")
      // The obj wrapper writes the braces around the fields that Test.toJson emits.
      Test.obj(false).toJson(writer, customScalarAdapters, value.test)
    }
  }

  object PersonalQuestionBank : Adapter<PersonalQuestionBankQuery.PersonalQuestionBank> {
    val responseNames: List<String> = listOf(
            "id",
            "status",
            "question"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalQuestionBankQuery.PersonalQuestionBank {

      var id: String? = null
      var status: String? = null
      var question: PersonalQuestionBankQuery.Question? = null

      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          // Only id uses the non-null string adapter, so a JSON null is accepted for status and
          // question but not for id.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> question = Question.obj(false).nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break@loop
        }
      }
      // Only id is enforced. For example, {"id":"a"} yields status = null and question = null,
      // while {"status":"x"} fails because it has no id.
      return PersonalQuestionBankQuery.PersonalQuestionBank(
              id = id ?: missingField(reader, "id"),
              status = status,
              question = question
      )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PersonalQuestionBankQuery.PersonalQuestionBank
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("question")
      // A null question is still written with its name, followed by a JSON null value.
      Question.obj(false).nullable().toJson(writer,
              customScalarAdapters, value.question)
    }
  }

  object Question : Adapter<PersonalQuestionBankQuery.Question> {
    val responseNames: List<String> = listOf(
            "id"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalQuestionBankQuery.Question {

      var id: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // When present, id is read as a string and must not be null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PersonalQuestionBankQuery.Question(
              id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PersonalQuestionBankQuery.Question
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Test : Adapter<PersonalQuestionBankQuery.Test> {
    val responseNames: List<String> = listOf(
            "personalQuestionBank"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalQuestionBankQuery.Test {

      var personalQuestionBank: List<PersonalQuestionBankQuery.PersonalQuestionBank>? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // Each element of the array is parsed as a PersonalQuestionBank object by passing the
          // wrapped element adapter to ListReaders.readList.
          0 -> personalQuestionBank = PersonalQuestionBank.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField fails only when the personalQuestionBank key never appeared in the object.
      return PersonalQuestionBankQuery.Test(
              personalQuestionBank = personalQuestionBank ?: missingField(reader, "personalQuestionBank")
      )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PersonalQuestionBankQuery.Test
    ) {
      writer.name("personalQuestionBank")
      // ListAdapter wraps the same element adapter, so each entry is written as one element of a
      // JSON array.
      ListAdapter(PersonalQuestionBank.obj(false)).toJson(writer,
              customScalarAdapters, value.personalQuestionBank)
    }
  }
}
