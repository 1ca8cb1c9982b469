/*
 * Reads and writes PsgPack fragment data as JSON, with one adapter object for each nested type.
 * PsgPack.fromJson walks the pack's keys and passes coverImage, grade and each element of
 * psgPackOptions and departments to the adapters below, and toJson emits the same keys in the same
 * order. Grade, PsgPackOption and Department each read __typename, rewind, and hand the whole
 * object to another fragment's adapter. They are therefore always wrapped with obj(true) for a
 * buffered reader, while CoverImage does not rewind and uses obj(false).
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object PsgPackImpl_ResponseAdapter {
  object PsgPack : Adapter<com.prinelix.android.graphQL.fragment.PsgPack> {
    /**
     * Unlike PsgOrderItem, no __typename is listed at this level. The positions here are the
     * numbers matched in fromJson's when.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "coverImage",
      "grade",
      "psgPackOptions",
      "departments"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.PsgPack {
      var id: String? = null
      var name: String? = null
      var coverImage: com.prinelix.android.graphQL.fragment.PsgPack.CoverImage? = null
      var grade: com.prinelix.android.graphQL.fragment.PsgPack.Grade? = null
      // The lists are typed ArrayList to match the PsgPack constructor, which is why the list
      // results below are cast.
      var psgPackOptions: ArrayList<com.prinelix.android.graphQL.fragment.PsgPack.PsgPackOption>? = null
      var departments: ArrayList<com.prinelix.android.graphQL.fragment.PsgPack.Department>? = null
      while (true) {
        // Any result other than 0 to 5 ends the loop, and a key that never matched leaves its
        // variable null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> coverImage = CoverImage.obj(false).fromJson(reader, customScalarAdapters)
          // Buffered because Grade.fromJson rewinds over the object it is given.
          3 -> grade = Grade.obj(true).fromJson(reader, customScalarAdapters)
          // list() applies the buffered option adapter to each array element. The cast throws
          // ClassCastException if the list adapter's result is not an ArrayList.
          4 -> psgPackOptions = PsgPackOption.obj(true).list().fromJson(reader, customScalarAdapters)
              as ArrayList<com.prinelix.android.graphQL.fragment.PsgPack.PsgPackOption>
          5 -> departments = Department.obj(true).list().fromJson(reader, customScalarAdapters)
              as ArrayList<com.prinelix.android.graphQL.fragment.PsgPack.Department>
          else -> break
        }
      }
      // If any of the six keys is absent, the parse fails through missingField. An empty array
      // still counts as present and passes.
      return com.prinelix.android.graphQL.fragment.PsgPack(
        id = id ?: missingField(reader, "id"), 
        name = name ?: missingField(reader, "name"), 
        coverImage = coverImage ?: missingField(reader, "coverImage"), 
        grade = grade ?: missingField(reader, "grade"), 
        psgPackOptions = psgPackOptions ?: missingField(reader, "psgPackOptions"), 
        departments = departments ?: missingField(reader, "departments")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.PsgPack
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("coverImage")
      CoverImage.obj(false).toJson(writer, customScalarAdapters, value.coverImage)

      writer.name("grade")
      Grade.obj(true).toJson(writer, customScalarAdapters, value.grade)

      writer.name("psgPackOptions")
      // Each element goes through the same buffered option adapter used for reading, so its
      // __typename and fragment fields land inside one array entry.
      PsgPackOption.obj(true).list().toJson(writer, customScalarAdapters, value.psgPackOptions)

      writer.name("departments")
      Department.obj(true).list().toJson(writer, customScalarAdapters, value.departments)
    }
  }

  object CoverImage : Adapter<com.prinelix.android.graphQL.fragment.PsgPack.CoverImage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "src"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.PsgPack.CoverImage {
      var src: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.PsgPack.CoverImage(
        src = src ?: missingField(reader, "src")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.PsgPack.CoverImage
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Adapter for the grade object, which matches only __typename itself and takes the rest from
   * GradeImpl_ResponseAdapter.
   */
  object Grade : Adapter<com.prinelix.android.graphQL.fragment.PsgPack.Grade> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.PsgPack.Grade {
      var _typename: String? = null
      var grade: com.prinelix.android.graphQL.fragment.Grade? = null
      while (true) {
        // This pass keeps only __typename, and the grade fragment's own fields are read after the
        // rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // GradeImpl_ResponseAdapter reads the object from its first key, which requires the buffered
      // reader that obj(true) supplies in PsgPack.fromJson.
      grade = GradeImpl_ResponseAdapter.Grade.fromJson(reader,
          customScalarAdapters)
      // Only __typename is checked with missingField, and grade is taken as the fragment adapter
      // returned it.
      return com.prinelix.android.graphQL.fragment.PsgPack.Grade(
        typename = _typename ?: missingField(reader, "__typename"), 
        grade = grade
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.PsgPack.Grade
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      // The fragment's fields go into the same object right after __typename, the layout fromJson
      // expects.
      val obj = value.grade
      GradeImpl_ResponseAdapter.Grade.toJson(writer, customScalarAdapters, obj)
    }
  }

  /**
   * Adapter for each psgPackOptions element, built the same way as Grade: __typename first, then
   * the PsgPackOption fragment over the rewound object.
   */
  object PsgPackOption : Adapter<com.prinelix.android.graphQL.fragment.PsgPack.PsgPackOption> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.PsgPack.PsgPackOption {
      var _typename: String? = null
      var psgPackOption: com.prinelix.android.graphQL.fragment.PsgPackOption? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Relies on the per-element obj(true) wrapping in PsgPack.fromJson, because the rewind needs
      // a buffered reader.
      psgPackOption = PsgPackOptionImpl_ResponseAdapter.PsgPackOption.fromJson(reader,
          customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.PsgPack.PsgPackOption(
        typename = _typename ?: missingField(reader, "__typename"), 
        psgPackOption = psgPackOption
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.PsgPack.PsgPackOption
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      val obj = value.psgPackOption
      PsgPackOptionImpl_ResponseAdapter.PsgPackOption.toJson(writer, customScalarAdapters, obj)
    }
  }

  /**
   * Adapter for each departments element, which reads __typename and then the ShopDepartment
   * fragment from the same object.
   */
  object Department : Adapter<com.prinelix.android.graphQL.fragment.PsgPack.Department> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.PsgPack.Department {
      var _typename: String? = null
      var shopDepartment: ShopDepartment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The rewind above is what lets ShopDepartmentImpl_ResponseAdapter see the department's keys
      // from the start.
      shopDepartment = ShopDepartmentImpl_ResponseAdapter.ShopDepartment.fromJson(reader,
          customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.PsgPack.Department(
        typename = _typename ?: missingField(reader, "__typename"), 
        shopDepartment = shopDepartment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.PsgPack.Department
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      val obj = value.shopDepartment
      // The department's fragment fields are written inline after __typename, inside the same
      // array entry.
      ShopDepartmentImpl_ResponseAdapter.ShopDepartment.toJson(writer, customScalarAdapters, obj)
    }
  }
}
