/*
 * Maps CourseItemQuery JSON to its model and back along the path Data, course, item. The item
 * object is buffered with obj(true), so Item.fromJson can read its __typename, rewind, and let the
 * Course fragment adapter read the whole object again; the two results together form the Item. A
 * required key that never appears makes missingField throw. Writing repeats the same nesting and
 * puts the fragment's fields in the item object after __typename.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.CourseItemQuery
import com.prinelix.android.graphQL.fragment.CourseImpl_ResponseAdapter

object CourseItemQuery_ResponseAdapter {
  object Data: Adapter<CourseItemQuery.Data> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "course"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseItemQuery.Data {
      var _course: CourseItemQuery.Course? = null

      while(true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If course is absent from the top-level object, missingField throws, so no Data is ever
      // built with a null course.
      return CourseItemQuery.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        CourseItemQuery.Data) {
      writer.name("course")
      Course.obj().toJson(writer, customScalarAdapters, value.course)
    }
  }

  object Course: Adapter<CourseItemQuery.Course> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "item"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseItemQuery.Course {
      var _item: CourseItemQuery.Item? = null

      while(true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          // item is a single object rather than a list, yet it is still buffered, because the
          // rewind in Item.fromJson replays it.
          0 -> _item = Item.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CourseItemQuery.Course(
        item = _item ?: missingField(reader, "item")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        CourseItemQuery.Course) {
      writer.name("item")
      Item.obj(true).toJson(writer, customScalarAdapters, value.item)
    }
  }

  object Item: Adapter<CourseItemQuery.Item> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseItemQuery.Item {
      var _typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // Reads the course fields from the start of the item object, so keys skipped by the
      // __typename pass are seen here.
      val course = CourseImpl_ResponseAdapter.Course.fromJson(reader, customScalarAdapters)

      return CourseItemQuery.Item(
        course = course,
        __typename = _typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        CourseItemQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the Course fragment's fields into the item object that Item.obj(true) opened.
      CourseImpl_ResponseAdapter.Course.toJson(writer, customScalarAdapters, value.course)
    }
  }
}
