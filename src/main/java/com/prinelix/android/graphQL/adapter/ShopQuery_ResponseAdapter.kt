/*
 * Converts the shop query response between JSON and typed objects: Data wraps a Shop, which holds
 * lists of courses and packs plus an optional grade and department. Each element type reads
 * __typename, rewinds the buffered object, hands it to a fragment adapter, and combines both
 * results into one value. Parsing fails through missingField when shop, either list or any
 * __typename is absent, while grade and department may be null. toJson mirrors fromJson field by
 * field, so the written shape matches what is read.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.ShopQuery
import com.prinelix.android.graphQL.fragment.GradeImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PsgPackImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ShopDepartmentImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ShortCourseImpl_ResponseAdapter

class ShopQuery_ResponseAdapter {
  object Data : Adapter<ShopQuery.Data> {
    val RESPONSE_NAMES = listOf("shop")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopQuery.Data {
      var shop: ShopQuery.Shop? = null

      while (true) {

        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shop = Shop.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so shop is non-null for the constructor below.
      if (shop == null) {
        missingField(reader, "shop")
      }
      return ShopQuery.Data(
        shop = shop
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopQuery.Data) {
      writer.name("shop")
      Shop.obj().toJson(writer, customScalarAdapters, value.shop)
    }
  }

  object Shop : Adapter<ShopQuery.Shop> {
    /**
     * Indices follow this order: for a key "grade", selectName returns 2 and the third branch
     * below runs, so reordering this list without the branches would route values to the wrong
     * field.
     */
    val RESPONSE_NAMES = listOf("coursesV2", "psgPacks", "grade", "department")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopQuery.Shop {
      var coursesV2: List<ShopQuery.CoursesV2>? = null
      var psgPacks: List<ShopQuery.PsgPack>? = null
      var grade: ShopQuery.Grade? = null
      var department: ShopQuery.Department? = null

      while (true) {

        when (reader.selectName(RESPONSE_NAMES)) {
            // List elements go through obj(true) so each course object is buffered and
            // CoursesV2.fromJson can rewind within it.
            0 -> coursesV2 = CoursesV2.obj(true).list().fromJson(reader, customScalarAdapters)
            1 -> psgPacks = PsgPack.obj(true).list().fromJson(reader, customScalarAdapters)
            // nullable() accepts a JSON null here and leaves grade null; since grade and
            // department get no missingField check, an absent key also leaves them null.
            2 -> grade = Grade.obj(true).nullable().fromJson(reader, customScalarAdapters)
            3 -> department = Department.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the two lists are required; if either is absent, the whole parse aborts.
      if (coursesV2 == null) {
        missingField(reader, "coursesV2")
      }
      if (psgPacks == null) {
        missingField(reader, "psgPacks")
      }
      return ShopQuery.Shop(
        coursesV2 = coursesV2,
        psgPacks = psgPacks,
        grade = grade,
        department = department
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopQuery.Shop) {
      writer.name("coursesV2")
      // Lists are written with the standard list adapter, while reading goes through
      // ApolloComposeHelpers.readObjectList.
      CoursesV2.obj(true).list().toJson(writer, customScalarAdapters, value.coursesV2)
      writer.name("psgPacks")
      PsgPack.obj(true).list().toJson(writer, customScalarAdapters, value.psgPacks)
      writer.name("grade")
      // nullable() writes a JSON null when grade is null.
      Grade.obj(true).nullable().toJson(writer, customScalarAdapters, value.grade)
      writer.name("department")
      Department.obj(true).nullable().toJson(writer, customScalarAdapters, value.department)
    }
  }

  object CoursesV2 : Adapter<ShopQuery.CoursesV2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopQuery.CoursesV2 {
      var typename: String? = null

      while (true) {

        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so the short course fragment sees every field,
      // including __typename; this relies on the obj(true) buffering in Shop.
      reader.rewind()
      val shortCourse = ShortCourseImpl_ResponseAdapter.ShortCourse.fromJson(reader, customScalarAdapters)
      // Checked only after the fragment read, so an exception from the fragment adapter surfaces
      // before a missing __typename is reported.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return ShopQuery.CoursesV2(
        __typename = typename,
        shortCourse = shortCourse
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopQuery.CoursesV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same object after __typename rather than under a nested key.
      ShortCourseImpl_ResponseAdapter.ShortCourse.toJson(writer, customScalarAdapters, value.shortCourse)
    }
  }

  object PsgPack : Adapter<ShopQuery.PsgPack> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopQuery.PsgPack {
      var typename: String? = null

      while (true) {

        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind pattern as CoursesV2: the pack fragment reads the buffered object from its
      // start.
      reader.rewind()
      val psgPack = PsgPackImpl_ResponseAdapter.PsgPack.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return ShopQuery.PsgPack(
        __typename = typename,
        psgPack = psgPack
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopQuery.PsgPack) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PsgPackImpl_ResponseAdapter.PsgPack.toJson(writer, customScalarAdapters, value.psgPack)
    }
  }

  object Grade : Adapter<ShopQuery.Grade> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopQuery.Grade {
      var typename: String? = null

      while (true) {

        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The grade fragment reads from the rewound object; this works because Shop reads grade
      // through obj(true).
      val grade = GradeImpl_ResponseAdapter.Grade.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return ShopQuery.Grade(
        __typename = typename,
        grade = grade
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopQuery.Grade) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GradeImpl_ResponseAdapter.Grade.toJson(writer, customScalarAdapters, value.grade)
    }
  }

  object Department : Adapter<ShopQuery.Department> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopQuery.Department {
      var typename: String? = null

      while (true) {

        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Same pattern for the department fragment, which relies on Shop reading department through
      // obj(true).
      val shopDepartment = ShopDepartmentImpl_ResponseAdapter.ShopDepartment.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return ShopQuery.Department(
        __typename = typename,
        shopDepartment = shopDepartment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopQuery.Department) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ShopDepartmentImpl_ResponseAdapter.ShopDepartment.toJson(writer, customScalarAdapters, value.shopDepartment)
    }
  }
}
