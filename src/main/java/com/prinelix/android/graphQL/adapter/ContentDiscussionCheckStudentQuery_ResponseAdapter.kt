/*
 * Converts the JSON response for the discussion check to and from its model along the fixed path
 * inbox, students, discussionQuestions, where each question carries only an id. Each adapter's
 * fromJson matches its single field by index, hands the nested value to the next adapter, and
 * fails through missingField if the field never appeared. No level has a fragment, so nothing is
 * rewound and every nested object is read unbuffered with obj(false). toJson writes the same names
 * in the same order.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.ContentDiscussionCheckStudentQuery

class ContentDiscussionCheckStudentQuery_ResponseAdapter {
  object Data : Adapter<ContentDiscussionCheckStudentQuery.Data> {
    /**
     * Index 0 from selectName stands for "inbox", the only field this level reads.
     */
    val fieldNames: List<String> = listOf("inbox")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): ContentDiscussionCheckStudentQuery.Data {
      var inbox: ContentDiscussionCheckStudentQuery.Inbox? = null

      // The loop ends on the first selectName result that is not 0. A repeated "inbox" key
      // replaces the earlier value.
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> inbox = Inbox.obj(
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField does not return, so inbox is non-null when Data is built.
      if (inbox == null) missingField(reader, "inbox")
      return ContentDiscussionCheckStudentQuery.Data(
        inbox = inbox
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: ContentDiscussionCheckStudentQuery.Data
    ) {
      writer.name("inbox")
      Inbox.obj(false).toJson(writer, adapters, value.inbox)
    }
  }

  object Inbox : Adapter<ContentDiscussionCheckStudentQuery.Inbox> {
    val fieldNames: List<String> = listOf("students")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): ContentDiscussionCheckStudentQuery.Inbox {
      var students: ContentDiscussionCheckStudentQuery.Students? = null

      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> students = Students.obj(
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (students == null) missingField(reader, "students")
      return ContentDiscussionCheckStudentQuery.Inbox(
        students = students
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: ContentDiscussionCheckStudentQuery.Inbox
    ) {
      writer.name("students")
      Students.obj(false).toJson(writer, adapters, value.students)
    }
  }

  object Students : Adapter<ContentDiscussionCheckStudentQuery.Students> {
    val fieldNames: List<String> = listOf("discussionQuestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): ContentDiscussionCheckStudentQuery.Students {
      var discussionQuestions: List<ContentDiscussionCheckStudentQuery.DiscussionQuestion>? = null

      while (true) {
        when (reader.selectName(fieldNames)) {
          // list() applies the unbuffered question adapter to each array element in order. An
          // empty array gives an empty list, which passes the check below.
          0 -> discussionQuestions = DiscussionQuestion.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (discussionQuestions == null) missingField(reader, "discussionQuestions")
      return ContentDiscussionCheckStudentQuery.Students(
        discussionQuestions = discussionQuestions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: ContentDiscussionCheckStudentQuery.Students
    ) {
      writer.name("discussionQuestions")
      DiscussionQuestion.obj(false).list().toJson(writer, adapters, value.discussionQuestions)
    }
  }

  object DiscussionQuestion : Adapter<ContentDiscussionCheckStudentQuery.DiscussionQuestion> {
    val fieldNames: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): ContentDiscussionCheckStudentQuery.DiscussionQuestion {
      var id: String? = null

      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A single question without "id" fails the whole response here, because missingField throws.
      if (id == null) missingField(reader, "id")
      return ContentDiscussionCheckStudentQuery.DiscussionQuestion(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: ContentDiscussionCheckStudentQuery.DiscussionQuestion
    ) {
      // id is written through StringAdapter as a plain JSON string.
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.id)
    }
  }
}
