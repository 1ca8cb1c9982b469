/*
 * Converts the JSON response of UserGraduationQuery into its Kotlin model and back, with one
 * Adapter object per nested type. Reading starts at Data and goes down through account,
 * currentUser and graduation to newGrade and oldGrade, then to their image and department lists;
 * writing walks the same tree in the same order. Each fromJson collects fields by name into local
 * variables inside a loop, then builds the model, throwing through missingField for any required
 * field that never arrived. Department and Department1 read their object twice, first for
 * __typename and then, after a rewind, for the department filter fragment, so the list adapters
 * that wrap them must buffer each element.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.UserGraduationQuery
import com.prinelix.android.graphQL.fragment.OnboardingDepartmentFilterImpl_ResponseAdapter

/**
 * Serves only as a namespace: the nested adapter objects keep no state beyond their constant name
 * lists and call one another directly.
 */
class UserGraduationQuery_ResponseAdapter {
  object Account : Adapter<UserGraduationQuery.Account> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserGraduationQuery.Account {
      var currentUser: UserGraduationQuery.CurrentUser? = null

      // selectName matches the next key against RESPONSE_NAMES and returns its index, so keys may
      // arrive in any order; any result that is not a listed index, as at the end of the object,
      // takes the else branch and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // currentUser may be absent or JSON null, and either way it stays null; obj() consumes
          // the braces of the nested object around CurrentUser's own loop.
          0 -> currentUser = CurrentUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserGraduationQuery.Account(
        currentUser = currentUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserGraduationQuery.Account,
    ) {
      // The key must be written before its value; a null currentUser is written as JSON null by
      // the nullable wrapper, not left out.
      writer.name("currentUser")
      CurrentUser.obj().nullable().toJson(writer,
          customScalarAdapters, value.currentUser)
    }

    /**
     * The when branches above test positions in this list, so adding or reordering a name means
     * renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("currentUser")
  }

  object CurrentUser : Adapter<UserGraduationQuery.CurrentUser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserGraduationQuery.CurrentUser {
      var graduation: UserGraduationQuery.Graduation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // graduation is optional like currentUser: a missing key and an explicit null both leave
          // it null.
          0 -> graduation = Graduation.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return UserGraduationQuery.CurrentUser(
        graduation = graduation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserGraduationQuery.CurrentUser,
    ) {
      writer.name("graduation")
      Graduation.obj().nullable().toJson(writer, customScalarAdapters,
          value.graduation)
    }

    val RESPONSE_NAMES: List<String> = listOf("graduation")
  }

  object Data : Adapter<UserGraduationQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserGraduationQuery.Data {
      var account: UserGraduationQuery.Account? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike currentUser, account is read without nullable(), so its value must be a JSON
          // object.
          0 -> account = Account.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so a response without an account key never yields a Data.
      return UserGraduationQuery.Data(
        account = account ?: missingField(reader, "account")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserGraduationQuery.Data,
    ) {
      writer.name("account")
      Account.obj().toJson(writer, customScalarAdapters, value.account)
    }

    val RESPONSE_NAMES: List<String> = listOf("account")
  }

  object Department : Adapter<UserGraduationQuery.Department> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserGraduationQuery.Department {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is picked out here, and selectName passes over the other keys of the
          // object.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind sends the reader back to the start of this object so the fragment adapter can read
      // the same keys again; this works because NewGrade reads each element through
      // Department.obj(true), which buffers it.
      reader.rewind()
      val onboardingDepartmentFilter =
          OnboardingDepartmentFilterImpl_ResponseAdapter.OnboardingDepartmentFilter.fromJson(reader,
          customScalarAdapters)

      // __typename is still required even though the fragment was read after it; the fragment
      // value is always built.
      return UserGraduationQuery.Department(
        __typename = __typename ?: missingField(reader, "__typename"),
        onboardingDepartmentFilter = onboardingDepartmentFilter
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserGraduationQuery.Department,
    ) {
      // No name is written for the fragment: its adapter writes its own keys into this same
      // object, right after __typename, so the output stays one flat object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OnboardingDepartmentFilterImpl_ResponseAdapter.OnboardingDepartmentFilter.toJson(writer,
          customScalarAdapters, value.onboardingDepartmentFilter)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Follows the same steps as Department, for oldGrade's departments, and OldGrade wraps it in
   * obj(true) for the same buffering reason.
   */
  object Department1 : Adapter<UserGraduationQuery.Department1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserGraduationQuery.Department1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val onboardingDepartmentFilter =
          OnboardingDepartmentFilterImpl_ResponseAdapter.OnboardingDepartmentFilter.fromJson(reader,
          customScalarAdapters)

      return UserGraduationQuery.Department1(
        __typename = __typename ?: missingField(reader, "__typename"),
        onboardingDepartmentFilter = onboardingDepartmentFilter
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserGraduationQuery.Department1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OnboardingDepartmentFilterImpl_ResponseAdapter.OnboardingDepartmentFilter.toJson(writer,
          customScalarAdapters, value.onboardingDepartmentFilter)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object Graduation : Adapter<UserGraduationQuery.Graduation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserGraduationQuery.Graduation {
      // Both grades start null, so the return can tell a missing key from one that was read.
      var newGrade: UserGraduationQuery.NewGrade? = null
      var oldGrade: UserGraduationQuery.OldGrade? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the response lists oldGrade first, selectName returns 1 and then 0, and both fields
          // are still filled.
          0 -> newGrade = NewGrade.obj().fromJson(reader, customScalarAdapters)
          1 -> oldGrade = OldGrade.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If both grades are missing, the newGrade check throws first, so only newGrade is reported.
      return UserGraduationQuery.Graduation(
        newGrade = newGrade ?: missingField(reader, "newGrade"),
        oldGrade = oldGrade ?: missingField(reader, "oldGrade")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserGraduationQuery.Graduation,
    ) {
      writer.name("newGrade")
      NewGrade.obj().toJson(writer, customScalarAdapters, value.newGrade)
      writer.name("oldGrade")
      OldGrade.obj().toJson(writer, customScalarAdapters, value.oldGrade)
    }

    val RESPONSE_NAMES: List<String> = listOf("newGrade", "oldGrade")
  }

  object Image : Adapter<UserGraduationQuery.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserGraduationQuery.Image {
      var src: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // src is required: an image object without a src key throws below, even though NewGrade
          // allows the image itself to be null.
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserGraduationQuery.Image(
        src = src ?: missingField(reader, "src")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserGraduationQuery.Image,
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }

    val RESPONSE_NAMES: List<String> = listOf("src")
  }

  object NewGrade : Adapter<UserGraduationQuery.NewGrade> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserGraduationQuery.NewGrade {
      var name: String? = null
      var englishName: String? = null
      var image: UserGraduationQuery.Image? = null
      var departments: List<UserGraduationQuery.Department>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          // image is the only optional field of NewGrade, so the return below passes it without
          // missingField.
          2 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          // Department.obj(true) buffers each element so that Department.fromJson can rewind it.
          // The array itself must be present; an empty array gives an empty list.
          3 ->
              departments = ListAdapter(Department.obj(true)).fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }

      return UserGraduationQuery.NewGrade(
        name = name ?: missingField(reader, "name"),
        englishName = englishName ?: missingField(reader, "englishName"),
        image = image,
        departments = departments ?: missingField(reader, "departments")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserGraduationQuery.NewGrade,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("departments")
      ListAdapter(Department.obj(true)).toJson(writer, customScalarAdapters,
          value.departments)
    }

    val RESPONSE_NAMES: List<String> = listOf("name", "englishName", "image", "departments")
  }

  object OldGrade : Adapter<UserGraduationQuery.OldGrade> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserGraduationQuery.OldGrade {
      var name: String? = null
      var englishName: String? = null
      // OldGrade has no image key, and its departments use Department1 rather than Department.
      var departments: List<UserGraduationQuery.Department1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
              departments = ListAdapter(Department1.obj(true)).fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }

      return UserGraduationQuery.OldGrade(
        name = name ?: missingField(reader, "name"),
        englishName = englishName ?: missingField(reader, "englishName"),
        departments = departments ?: missingField(reader, "departments")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserGraduationQuery.OldGrade,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("departments")
      ListAdapter(Department1.obj(true)).toJson(writer, customScalarAdapters,
          value.departments)
    }

    /**
     * The indices 0 to 2 here match the when branches in fromJson above.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "englishName", "departments")
  }
}
