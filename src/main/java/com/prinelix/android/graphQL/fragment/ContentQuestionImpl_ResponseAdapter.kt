/*
 * Converts the ContentQuestion fragment between Apollo JSON and objects. readContentQuestion walks
 * one JSON object, stores each recognized field in a local, and then builds the object, throwing
 * for required fields that never appeared. writeContentQuestion emits every field back under the
 * same response names. Answer and Author read __typename, rewind the buffered object and delegate
 * to the ContentAnswer and ContentQuestionAuthor adapters, so each holds both its type name and
 * the full fragment data. Image64 and FullScreenImage each read a single src string.
 */
package com.prinelix.android.graphQL.fragment

import adapters.localDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.UserReaction
import com.prinelix.android.graphQL.type.adapter.UserReaction_ResponseAdapter
import java.time.LocalDateTime

object ContentQuestionImpl_ResponseAdapter {
  object ContentQuestion : Adapter<com.prinelix.android.graphQL.fragment.ContentQuestion> {
    /**
     * selectName reports positions in this list, so its order must stay in step with the when
     * branches in readContentQuestion. Several response names carry a Value suffix that the
     * properties drop: canDestroyValue fills canDestroy, and the same holds for canLike,
     * canAnswer, canReject and canUpdate.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "answer",
      "author",
      "canDestroyValue",
      "canLikeValue",
      "userReaction",
      "canAnswerValue",
      "canRejectValue",
      "canUpdateValue",
      "canReask",
      "image64",
      "fullScreenImage",
      "createdAt",
      "localizedCreatedAt",
      "text",
      "updatedAt",
      "videoStartSeconds",
      "pageNumber",
      "isReferral",
      "likes",
      "dislikes",
      "isFirstStudentQuestionInCourse",
      "isQuestionToTeacherAutomatedQuestion",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentQuestion = readContentQuestion(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentQuestion,
    ) = writeContentQuestion(writer, customScalarAdapters, value)

    /**
     * Every local starts null so that an absent field can be detected after the loop; the object's
     * fields may arrive in any order.
     */
    fun readContentQuestion(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentQuestion {
      var id: String? = null
      var answer: com.prinelix.android.graphQL.fragment.ContentQuestion.Answer? = null
      var author: com.prinelix.android.graphQL.fragment.ContentQuestion.Author? = null
      var canDestroy: Boolean? = null
      var canLike: Boolean? = null
      var userReaction: UserReaction? = null
      var canAnswer: Boolean? = null
      var canReject: Boolean? = null
      var canUpdate: Boolean? = null
      var canReask: Boolean? = null
      var image64: com.prinelix.android.graphQL.fragment.ContentQuestion.Image64? = null
      var fullScreenImage: com.prinelix.android.graphQL.fragment.ContentQuestion.FullScreenImage? = null
      var createdAt: LocalDateTime? = null
      var localizedCreatedAt: String? = null
      var text: String? = null
      var updatedAt: LocalDateTime? = null
      var videoStartSeconds: Int? = null
      var pageNumber: Int? = null
      var isReferral: Boolean? = null
      var likes: Int? = null
      var dislikes: Int? = null
      var isFirstStudentQuestionInCourse: Boolean? = null
      var isQuestionToTeacherAutomatedQuestion: Boolean? = null
      // Each pass reads one recognized field, and a name seen twice keeps its last value. Any
      // result outside 0 to 22 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // answer accepts JSON null through nullable(). obj(true) buffers the nested object
          // because the Answer adapter rewinds and reads it twice.
          1 -> answer = Answer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // author has no nullable() wrapper and is required below; obj(true) buffers it for the
          // rewind in Author.fromJson.
          2 -> author = Author.obj(true).fromJson(reader, customScalarAdapters)
          3 -> canDestroy = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> canLike = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // userReaction goes through the UserReaction enum adapter and may be null.
          5 -> userReaction = UserReaction_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> canAnswer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> canReject = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> canUpdate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> canReask = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Image64 reads only src and never rewinds, so obj(false) skips buffering. nullable()
          // lets a JSON null leave image64 null.
          10 -> image64 = Image64.obj(false).nullable().fromJson(reader, customScalarAdapters)
          11 -> fullScreenImage = FullScreenImage.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // createdAt and updatedAt use localDateTimeAdapter from the adapters package to produce
          // a LocalDateTime; both are required below.
          12 -> createdAt = localDateTimeAdapter.fromJson(reader, customScalarAdapters)
          13 -> localizedCreatedAt = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          15 -> updatedAt = localDateTimeAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter lets videoStartSeconds, pageNumber, likes and dislikes be null or
          // absent without error.
          16 -> videoStartSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          17 -> pageNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          18 -> isReferral = BooleanAdapter.fromJson(reader, customScalarAdapters)
          19 -> likes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          20 -> dislikes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          21 -> isFirstStudentQuestionInCourse = BooleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> isQuestionToTeacherAutomatedQuestion = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields fall back to missingField, which throws and names the JSON field, so a
      // missing canDestroy is reported as canDestroyValue. Fields without a fallback, such as
      // answer or likes, stay null when absent.
      return com.prinelix.android.graphQL.fragment.ContentQuestion(
        id = id ?: missingField(reader, "id"),
        answer = answer,
        author = author ?: missingField(reader, "author"),
        canDestroyValue = canDestroy ?: missingField(reader, "canDestroyValue"),
        canLikeValue = canLike ?: missingField(reader, "canLikeValue"),
        userReaction = userReaction,
        canAnswerValue = canAnswer ?: missingField(reader, "canAnswerValue"),
        canRejectValue = canReject ?: missingField(reader, "canRejectValue"),
        canUpdateValue = canUpdate ?: missingField(reader, "canUpdateValue"),
        canReask = canReask ?: missingField(reader, "canReask"),
        image64 = image64,
        fullScreenImage = fullScreenImage,
        createdAt = createdAt ?: missingField(reader, "createdAt"),
        localizedCreatedAt = localizedCreatedAt ?: missingField(reader, "localizedCreatedAt"),
        text = text ?: missingField(reader, "text"),
        updatedAt = updatedAt ?: missingField(reader, "updatedAt"),
        videoStartSeconds = videoStartSeconds,
        pageNumber = pageNumber,
        isReferral = isReferral ?: missingField(reader, "isReferral"),
        likes = likes,
        dislikes = dislikes,
        isFirstStudentQuestionInCourse = isFirstStudentQuestionInCourse ?: missingField(reader, "isFirstStudentQuestionInCourse"),
        isQuestionToTeacherAutomatedQuestion = isQuestionToTeacherAutomatedQuestion ?: missingField(reader, "isQuestionToTeacherAutomatedQuestion")
      )
    }

    /**
     * Writes all 23 fields in RESPONSE_NAMES order under their response names, null ones included,
     * so readContentQuestion can read the output back. It never opens the enclosing object itself,
     * so the caller must do that, as the obj() wrapper does.
     */
    fun writeContentQuestion(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentQuestion,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("answer")
      // The nullable() wrapper writes a null answer as JSON null. Otherwise obj(true) opens an
      // object and the Answer adapter fills it.
      Answer.obj(true).nullable().toJson(writer, customScalarAdapters, value.answer)
      writer.name("author")
      Author.obj(true).toJson(writer, customScalarAdapters, value.author)
      writer.name("canDestroyValue")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canDestroyValue)
      writer.name("canLikeValue")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canLikeValue)
      writer.name("userReaction")
      // A null userReaction is written as JSON null.
      UserReaction_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.userReaction)
      writer.name("canAnswerValue")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canAnswerValue)
      writer.name("canRejectValue")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canRejectValue)
      writer.name("canUpdateValue")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canUpdateValue)
      writer.name("canReask")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canReask)
      writer.name("image64")
      // image64 and fullScreenImage use obj(false) on write too, matching the read side.
      Image64.obj(false).nullable().toJson(writer, customScalarAdapters, value.image64)
      writer.name("fullScreenImage")
      FullScreenImage.obj(false).nullable().toJson(writer, customScalarAdapters, value.fullScreenImage)
      writer.name("createdAt")
      // localDateTimeAdapter turns the LocalDateTime back into its JSON form, the reverse of the
      // read in readContentQuestion.
      localDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("localizedCreatedAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.localizedCreatedAt)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("updatedAt")
      localDateTimeAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("videoStartSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.videoStartSeconds)
      writer.name("pageNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
      writer.name("isReferral")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isReferral)
      writer.name("likes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.likes)
      writer.name("dislikes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.dislikes)
      writer.name("isFirstStudentQuestionInCourse")
      BooleanAdapter.toJson(writer,
          customScalarAdapters, value.isFirstStudentQuestionInCourse)
      writer.name("isQuestionToTeacherAutomatedQuestion")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isQuestionToTeacherAutomatedQuestion)
    }
  }

  /**
   * Reads an answer object in two passes: first its __typename, then, after rewinding, the whole
   * object as a ContentAnswer fragment. The rewind works only because the caller wraps this
   * adapter in obj(true).
   */
  object Answer : Adapter<com.prinelix.android.graphQL.fragment.ContentQuestion.Answer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentQuestion.Answer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the same object
      reader.rewind()
      val contentAnswer = ContentAnswerImpl_ResponseAdapter.ContentAnswer.fromJson(reader, customScalarAdapters)
      // A missing __typename throws even when the ContentAnswer fields were read successfully.
      return com.prinelix.android.graphQL.fragment.ContentQuestion.Answer(
        __typename = __typename ?: missingField(reader, "__typename"),
        contentAnswer = contentAnswer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentQuestion.Answer,
    ) {
      // __typename is written first, and then the ContentAnswer fields go straight into the same
      // object, giving the flat shape that fromJson expects.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val contentAnswerResponsename = ContentAnswerImpl_ResponseAdapter.ContentAnswer.RESPONSE_NAMES
      ContentAnswerImpl_ResponseAdapter.ContentAnswer.toJson(writer, customScalarAdapters, value.contentAnswer)
    }
  }

  /**
   * Uses the same two-pass shape as Answer but delegates to
   * ContentQuestionAuthorImpl_ResponseAdapter. That adapter reads its own avatar field with a
   * further rewind on a separately buffered object.
   */
  object Author : Adapter<com.prinelix.android.graphQL.fragment.ContentQuestion.Author> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentQuestion.Author {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the same object
      reader.rewind()
      // readContentQuestionAuthor fails through missingField if avatar or fullName is absent, and
      // it runs before __typename is checked.
      val contentQuestionAuthor = ContentQuestionAuthorImpl_ResponseAdapter.ContentQuestionAuthor.readContentQuestionAuthor(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.ContentQuestion.Author(
        __typename = __typename ?: missingField(reader, "__typename"),
        contentQuestionAuthor = contentQuestionAuthor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentQuestion.Author,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val contentQuestionAuthorResponsename = ContentQuestionAuthorImpl_ResponseAdapter.ContentQuestionAuthor.RESPONSE_NAMES
      // Writes avatar, fullName and id into the author object right after __typename, with no
      // nested name.
      ContentQuestionAuthorImpl_ResponseAdapter.ContentQuestionAuthor.writeContentQuestionAuthor(writer, customScalarAdapters, value.contentQuestionAuthor)
    }
  }

  /**
   * Adapter for a single required src string. It does no rewind, which is why ContentQuestion
   * wraps it in obj(false).
   */
  object Image64 : Adapter<com.prinelix.android.graphQL.fragment.ContentQuestion.Image64> {
    val RESPONSE_NAMES: List<String> = listOf(
      "src",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentQuestion.Image64 {
      var src: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This runs only for a JSON object, since nullable() handles a null image64 first; an object
      // that lacks src throws.
      return com.prinelix.android.graphQL.fragment.ContentQuestion.Image64(
        src = src ?: missingField(reader, "src")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentQuestion.Image64,
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Applies the same logic as Image64 to the fullScreenImage field but is a separate type, so a
   * change to one does not carry over to the other.
   */
  object FullScreenImage : Adapter<com.prinelix.android.graphQL.fragment.ContentQuestion.FullScreenImage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "src",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentQuestion.FullScreenImage {
      var src: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.ContentQuestion.FullScreenImage(
        src = src ?: missingField(reader, "src")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentQuestion.FullScreenImage,
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }
}
