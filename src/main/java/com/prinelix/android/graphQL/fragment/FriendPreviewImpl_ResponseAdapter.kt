/*
 * Converts the FriendPreview fragment between JSON and its Kotlin data class.
 * FriendPreview.fromJson walks the object's keys by their index in RESPONSE_NAMES and hands the
 * nested objects to the Grade, Avatar and StudyingActivity adapters below. It then builds the
 * result, failing on any required field that never appeared. Each nested adapter first reads
 * __typename, then rewinds the reader and lets another fragment adapter read the same object
 * again. toJson writes the keys in the same order as RESPONSE_NAMES.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object FriendPreviewImpl_ResponseAdapter {

  object FriendPreview: Adapter<com.prinelix.android.graphQL.fragment.FriendPreview>  {

    /**
     * Order matters: selectName returns a position in this list, so index 0 is "id" and index 5 is
     * "avatar", matching the branches in readFriendPreview.
     */
    val RESPONSE_NAMES = listOf("id", "fullName", "grade", "online", "studyingActivity", "avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FriendPreview {

		return readFriendPreview(reader, customScalarAdapters)
	}

    /**
     * Each field stays null until its key is read, and a key that appears twice overwrites the
     * earlier value. The loop ends as soon as selectName gives an index outside 0..5.
     */
    fun readFriendPreview(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FriendPreview {
		var id: String? = null
		var fullName: String? = null
		var grade: com.prinelix.android.graphQL.fragment.FriendPreview.Grade? = null
		var online: Boolean? = null
		var studyingActivity: com.prinelix.android.graphQL.fragment.FriendPreview.StudyingActivity? = null
		var avatar: com.prinelix.android.graphQL.fragment.FriendPreview.Avatar? = null

      loop@ while (true) {

        when (reader.selectName(RESPONSE_NAMES)) {
				0 -> {

          id = StringAdapter.fromJson(reader, customScalarAdapters) as String

        }
				1 -> {

          fullName = StringAdapter.fromJson(reader, customScalarAdapters) as String

        }
				2 -> {

          // Grade's own adapter reads __typename from this nested object and then rewinds to read
          // the same object again for the grade fragment.
          grade = Grade.obj(true).fromJson(reader, customScalarAdapters) as com.prinelix.android.graphQL.fragment.FriendPreview.Grade

        }
				3 -> {

          online = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean

        }
				4 -> {

          // studyingActivity is the one field allowed to stay null. It is not checked below, so an
          // explicit null or an absent key both give a FriendPreview with studyingActivity = null.
          studyingActivity = StudyingActivity.obj(true).nullable().fromJson(reader, customScalarAdapters) as com.prinelix.android.graphQL.fragment.FriendPreview.StudyingActivity?

        }
				5 -> {

          avatar = Avatar.obj(true).fromJson(reader, customScalarAdapters) as com.prinelix.android.graphQL.fragment.FriendPreview.Avatar

        }
          else -> break@loop
        }
      }

      // Every field except studyingActivity goes through Assertions.missingField. If, say,
      // "online" never appeared, the call fails with that field name instead of returning a
      // partial object.
      return com.prinelix.android.graphQL.fragment.FriendPreview(
			id ?: missingField(reader, "id"),
			fullName ?: missingField(reader, "fullName"),
			grade ?: missingField(reader, "grade"),
			online ?: missingField(reader, "online"),
			studyingActivity,
			avatar ?: missingField(reader, "avatar")
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.FriendPreview
	) {
		writeFriendPreview(writer, adapters, value)
	}

    fun writeFriendPreview(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.FriendPreview
      ) {

      // Keys are written in RESPONSE_NAMES order, and each value goes through the same adapter
      // used for reading it, so readFriendPreview can read this output with the same branches.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("fullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("grade")
      Grade.obj(true).toJson(writer, customScalarAdapters, value.grade)
      writer.name("online")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.online)
      writer.name("studyingActivity")
      StudyingActivity.obj(true).nullable().toJson(writer, customScalarAdapters, value.studyingActivity)
      writer.name("avatar")
      Avatar.obj(true).toJson(writer, customScalarAdapters, value.avatar)
	}

  }

  object Grade: Adapter<com.prinelix.android.graphQL.fragment.FriendPreview.Grade>  {
		  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FriendPreview.Grade {

			  var typename: String? = null


			  // Only __typename is picked out here, and the loop stops once selectName gives
			  // anything but 0. The fragment's own fields are read afterwards, from the start of
			  // the object.
			  loop@ while(true) {
				  when(reader.selectName(TYPENAME_FIELDS)) {
					  0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
					  else -> break@loop
				  }
			  }


			  // rewind moves the reader back to the start of this object, so
			  // GradeImpl_ResponseAdapter sees all of its keys, including any passed over while
			  // looking for __typename.
			  reader.rewind()
			  val grade= GradeImpl_ResponseAdapter.Grade.fromJson(reader, customScalarAdapters)

			  return com.prinelix.android.graphQL.fragment.FriendPreview.Grade(
				  __typename = typename ?: missingField(reader, "__typename"),
				  grade = grade
			  )
		  }


      override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.FriendPreview.Grade
      ) {

        writer.name("__typename")
        StringAdapter.toJson(writer, adapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, not under a key
      // of their own, which mirrors how fromJson reads them from one object.
      GradeImpl_ResponseAdapter.Grade.toJson(writer, adapters, value.grade)
      }

		  val TYPENAME_FIELDS = listOf("__typename")

  }

  object Avatar: Adapter<com.prinelix.android.graphQL.fragment.FriendPreview.Avatar>  {
		  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FriendPreview.Avatar {

			  var typename: String? = null


			  loop@ while(true) {
				  when(reader.selectName(TYPENAME_FIELDS)) {
					  0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
					  else -> break@loop
				  }
			  }


			  // This follows the same pattern as Grade: once __typename is found, the reader
			  // returns to the object's start and Avatar128Impl_ResponseAdapter reads the avatar
			  // fields.
			  reader.rewind()
			  val avatar128= Avatar128Impl_ResponseAdapter.Avatar128.fromJson(reader, customScalarAdapters)

			  return com.prinelix.android.graphQL.fragment.FriendPreview.Avatar(
				  __typename = typename ?: missingField(reader, "__typename"),
				  avatar128 = avatar128
			  )
		  }


      override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.FriendPreview.Avatar
      ) {

        writer.name("__typename")
        StringAdapter.toJson(writer, adapters, value.__typename)
      Avatar128Impl_ResponseAdapter.Avatar128.toJson(writer, adapters, value.avatar128)
      }

		  val TYPENAME_FIELDS = listOf("__typename")

  }

  object StudyingActivity: Adapter<com.prinelix.android.graphQL.fragment.FriendPreview.StudyingActivity>  {
		  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FriendPreview.StudyingActivity {

			  var _typename: String? = null
			  var coursePreview: CoursePreview? = null


			  loop@ while(true) {
				  when(reader.selectName(TYPENAME_FIELDS)) {
					  0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
					  else -> break@loop
				  }
			  }

			  // Unlike in Grade and Avatar, a missing __typename throws IllegalStateException at
			  // once, because the type check below needs the name.
			  _typename ?: throw IllegalStateException("__typename was not found")

			  // The CoursePreview fragment is only read when the type condition holds
			  if (possibleTypes("CoursePreview").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
				  // The rewind happens only inside this branch. When the type check fails, the
				  // reader is left where the __typename loop stopped and coursePreview stays null.
				  reader.rewind()
				  coursePreview = CoursePreviewImpl_ResponseAdapter.CoursePreview.fromJson(reader, customScalarAdapters)
			  }

			  return com.prinelix.android.graphQL.fragment.FriendPreview.StudyingActivity(
				  __typename = _typename,
				  coursePreview = coursePreview
			  )
		  }


      override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.FriendPreview.StudyingActivity
      ) {

        writer.name("__typename")
        StringAdapter.toJson(writer, adapters, value.__typename)
        // A null coursePreview adds nothing after __typename, so an activity whose type failed the
        // check is written with its __typename alone.
        value.coursePreview?.let {
          CoursePreviewImpl_ResponseAdapter.CoursePreview.toJson(writer, adapters, it)
        }
      }

		  val TYPENAME_FIELDS = listOf("__typename")


  }
}
