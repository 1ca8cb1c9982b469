/*
 * Converts the VideoWithReferences GraphQL fragment between JSON and its Kotlin model objects,
 * using Apollo's Adapter interface. The root VideoWithReferences adapter reads its own scalar
 * fields and sends each nested object to one of the sibling adapters, reached through Apollo's
 * obj, nullable and list wrappers. Nested objects that carry another fragment use two passes: they
 * read __typename, rewind the reader, and give the same object to that fragment's adapter. Every
 * one of these two-pass adapters is wrapped with obj(true), which buffers the object so it can be
 * rewound. toJson writes the same fields in a fixed order, and the obj wrapper supplies the braces
 * around each object.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.PracticeProgressStatusEnum
import com.prinelix.android.graphQL.type.PreRollTypeEnum
import com.prinelix.android.graphQL.type.UserReaction
import com.prinelix.android.graphQL.type.adapter.PracticeProgressStatusEnum_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.PreRollTypeEnum_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.UserReaction_ResponseAdapter

/**
 * Serves only as a namespace. Every adapter inside is a singleton object whose only stored member
 * is its RESPONSE_NAMES list, so one instance handles every call.
 */
class VideoWithReferencesImpl_ResponseAdapter {
	/**
	 * Reads and writes the root fragment object. It parses its own scalars here and hands each
	 * nested object to a sibling adapter, choosing between optional, required and list forms
	 * through the wrapper chain.
	 */
	object VideoWithReferences : Adapter<com.prinelix.android.graphQL.fragment.VideoWithReferences> {
		/**
		 * Order matters. selectName returns the position of the matched name in this list, and the
		 * when branches in fromJson are keyed by that position, so inserting or moving a name
		 * shifts every branch after it. For example, "duration" sits at index 3, so a "duration"
		 * key is routed to branch 3 and read with IntAdapter.
		 */
		val RESPONSE_NAMES = listOf(
				"__typename", "id", "name", "duration", "canNewContentQuestionValue", "canCreateContentQuestionValue", "contentQuestionsCount", "userReaction", "lessonV2", "course",
				"progress", "thumbnailImage", "streamManifest", "bookmarks", "bookmarksCount", "canNewBookmark", "videoReferences", "questions", "description", "licenseStorageKey",
				"practiceProgress", "thumbnailsSprite", "teacherContentAnswersCount", "supportPhrase", "preRoll"
			)

		/**
		 * Gathers each field into a nullable local, then checks the required ones and builds the
		 * model. The reader must already be inside the object, because the obj wrapper applied by
		 * the caller opens and closes the braces.
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.prinelix.android.graphQL.fragment.VideoWithReferences {
			// Every local starts as null. Null after the loop means the name never appeared, or
			// that an optional field was JSON null, and the required checks below rely on this.
			var `typename`: String? = null
			var `id`: String? = null
			var `name`: String? = null
			var `duration`: Int? = null
			var `canNewContentQuestionValue`: Boolean? = null
			var `canCreateContentQuestionValue`: Boolean? = null
			var `contentQuestionsCount`: Int? = null
			var `userReaction`: UserReaction? = null
			var `lessonV2`: com.prinelix.android.graphQL.fragment.VideoWithReferences.LessonV2? = null
			var `course`: com.prinelix.android.graphQL.fragment.VideoWithReferences.Course? = null
			var `progress`: com.prinelix.android.graphQL.fragment.VideoWithReferences.Progress? = null
			var `thumbnailImage`: com.prinelix.android.graphQL.fragment.VideoWithReferences.ThumbnailImage? = null
			var `streamManifest`: com.prinelix.android.graphQL.fragment.VideoWithReferences.StreamManifest? = null
			var `bookmarks`: com.prinelix.android.graphQL.fragment.VideoWithReferences.Bookmarks? = null
			var `bookmarksCount`: Int? = null
			var `canNewBookmark`: Boolean? = null
			var `videoReferences`: List<com.prinelix.android.graphQL.fragment.VideoWithReferences.VideoReference>? = null
			var `questions`: List<com.prinelix.android.graphQL.fragment.VideoWithReferences.Question>? = null
			var `description`: String? = null
			var `licenseStorageKey`: String? = null
			var `practiceProgress`: com.prinelix.android.graphQL.fragment.VideoWithReferences.PracticeProgress? = null
			var `thumbnailsSprite`: com.prinelix.android.graphQL.fragment.VideoWithReferences.ThumbnailsSprite? = null
			var `teacherContentAnswersCount`: Int? = null
			var `supportPhrase`: String? = null
			var `preRoll`: com.prinelix.android.graphQL.fragment.VideoWithReferences.PreRoll? = null

			// Keys may arrive in any order. Each matched name dispatches by its index, and a
			// repeated key overwrites the earlier value. Any index without a branch, such as -1,
			// ends the loop.
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// __typename is stored like any other field here, because the root adapter
					// reads in a single pass and never rewinds.
					0 -> `typename` = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> `id` = StringAdapter.fromJson(reader, customScalarAdapters)
					2 -> `name` = StringAdapter.fromJson(reader, customScalarAdapters)
					3 -> `duration` = IntAdapter.fromJson(reader, customScalarAdapters)
					4 -> `canNewContentQuestionValue` = BooleanAdapter.fromJson(reader, customScalarAdapters)
					5 -> `canCreateContentQuestionValue` = BooleanAdapter.fromJson(reader, customScalarAdapters)
					6 -> `contentQuestionsCount` = IntAdapter.fromJson(reader, customScalarAdapters)
					// userReaction goes through the enum's response adapter wrapped in nullable. A
					// JSON null is therefore kept as null, and the field is not among the required
					// checks.
					7 -> `userReaction` = UserReaction_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
					// obj(false) reads the nested object straight from the stream without
					// buffering. nullable lets lessonV2 be null, but a lesson that is present must
					// still have both id and term in the LessonV2 adapter.
					8 -> `lessonV2` = LessonV2.obj(false).nullable().fromJson(reader, customScalarAdapters)
					9 -> `course` = Course.obj(false).fromJson(reader, customScalarAdapters)
					// obj(true) buffers the nested object so the Progress adapter can rewind and
					// read it a second time. The same true flag appears on every nested adapter in
					// this file that calls rewind, because rewinding needs the buffered copy.
					10 -> `progress` = Progress.obj(true).nullable().fromJson(reader, customScalarAdapters)
					11 -> `thumbnailImage` = ThumbnailImage.obj(false).fromJson(reader, customScalarAdapters)
					// streamManifest is buffered for the same reason. It has no nullable wrapper,
					// so it must be an object and is listed among the required checks.
					12 -> `streamManifest` = StreamManifest.obj(true).fromJson(reader, customScalarAdapters)
					13 -> `bookmarks` = Bookmarks.obj(false).fromJson(reader, customScalarAdapters)
					14 -> `bookmarksCount` = IntAdapter.fromJson(reader, customScalarAdapters)
					15 -> `canNewBookmark` = BooleanAdapter.fromJson(reader, customScalarAdapters)
					// list() reads a JSON array and applies the buffered VideoReference adapter to
					// each element. An empty array yields an empty list, which passes the required
					// check, since only null is rejected.
					16 -> `videoReferences` = VideoReference.obj(true).list().fromJson(reader, customScalarAdapters)
					17 -> `questions` = Question.obj(true).list().fromJson(reader, customScalarAdapters)
					// NullableStringAdapter accepts JSON null, so description, licenseStorageKey
					// and supportPhrase may be null or absent without failing the read.
					18 -> `description` = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					19 -> `licenseStorageKey` = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					// practiceProgress has no nullable wrapper and is required. Its own adapter
					// still allows the two inner progress objects to be null.
					20 -> `practiceProgress` = PracticeProgress.obj(false).fromJson(reader, customScalarAdapters)
					21 -> `thumbnailsSprite` = ThumbnailsSprite.obj(true).nullable().fromJson(reader, customScalarAdapters)
					22 -> `teacherContentAnswersCount` = IntAdapter.fromJson(reader, customScalarAdapters)
					23 -> `supportPhrase` = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					// preRoll is optional here. When it is present, its adapter requires both id
					// and streamManifest.
					24 -> `preRoll` = PreRoll.obj(false).nullable().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// missingField returns Nothing, so the first absent required field aborts the whole
			// read. For example, a payload lacking "course" stops at that check even if later
			// fields are missing too. Only fields read without a nullable wrapper are checked.
			if (`typename` == null) missingField(reader, "__typename")
			if (`id` == null) missingField(reader, "id")
			if (`name` == null) missingField(reader, "name")
			if (`duration` == null) missingField(reader, "duration")
			if (`canNewContentQuestionValue` == null) missingField(reader, "canNewContentQuestionValue")
			if (`canCreateContentQuestionValue` == null) missingField(reader, "canCreateContentQuestionValue")
			if (`contentQuestionsCount` == null) missingField(reader, "contentQuestionsCount")
			if (`course` == null) missingField(reader, "course")
			if (`thumbnailImage` == null) missingField(reader, "thumbnailImage")
			if (`streamManifest` == null) missingField(reader, "streamManifest")
			if (`bookmarks` == null) missingField(reader, "bookmarks")
			if (`bookmarksCount` == null) missingField(reader, "bookmarksCount")
			if (`canNewBookmark` == null) missingField(reader, "canNewBookmark")
			if (`videoReferences` == null) missingField(reader, "videoReferences")
			if (`questions` == null) missingField(reader, "questions")
			if (`practiceProgress` == null) missingField(reader, "practiceProgress")
			if (`teacherContentAnswersCount` == null) missingField(reader, "teacherContentAnswersCount")

			// Every local asserted with !! has passed a missingField check above, and the optional
			// ones are passed as they are, possibly null. The arguments are positional and follow
			// RESPONSE_NAMES order.
			return com.prinelix.android.graphQL.fragment.VideoWithReferences(
				`typename`!!, `id`!!, `name`!!, `duration`!!, `canNewContentQuestionValue`!!, `canCreateContentQuestionValue`!!, `contentQuestionsCount`!!, 
				`userReaction`, `lessonV2`, `course`!!, `progress`, `thumbnailImage`!!, `streamManifest`!!, `bookmarks`!!, `bookmarksCount`!!, `canNewBookmark`!!,
				`videoReferences`!!, `questions`!!, `description`, `licenseStorageKey`, `practiceProgress`!!, `thumbnailsSprite`, `teacherContentAnswersCount`!!,
				`supportPhrase`, `preRoll`
			)
		}

		/**
		 * Writes every field in RESPONSE_NAMES order, with optional fields written as JSON null.
		 * Only name/value pairs are emitted, and the enclosing braces come from the obj wrapper.
		 * Each nested value uses the same wrapper chain and buffering flag that fromJson uses for
		 * it.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.VideoWithReferences) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			writer.name("id")
			StringAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("name")
			StringAdapter.toJson(writer, customScalarAdapters, value.name)
			writer.name("duration")
			IntAdapter.toJson(writer, customScalarAdapters, value.duration)
			writer.name("canNewContentQuestionValue")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.canNewContentQuestionValue)
			writer.name("canCreateContentQuestionValue")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.canCreateContentQuestionValue)
			writer.name("contentQuestionsCount")
			IntAdapter.toJson(writer, customScalarAdapters, value.contentQuestionsCount)
			writer.name("userReaction")
			// nullable writes JSON null for a null userReaction instead of calling the enum
			// adapter with null.
			UserReaction_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.userReaction)
			writer.name("lessonV2")
			LessonV2.obj(false).nullable().toJson(writer, customScalarAdapters, value.lessonV2)
			writer.name("course")
			Course.obj(false).toJson(writer, customScalarAdapters, value.course)
			writer.name("progress")
			Progress.obj(true).nullable().toJson(writer, customScalarAdapters, value.progress)
			writer.name("thumbnailImage")
			ThumbnailImage.obj(false).toJson(writer, customScalarAdapters, value.thumbnailImage)
			writer.name("streamManifest")
			// Wrapped with obj(true) exactly as on the read side, so both directions go through
			// the same wrapper chain.
			StreamManifest.obj(true).toJson(writer, customScalarAdapters, value.streamManifest)
			writer.name("bookmarks")
			Bookmarks.obj(false).toJson(writer, customScalarAdapters, value.bookmarks)
			writer.name("bookmarksCount")
			IntAdapter.toJson(writer, customScalarAdapters, value.bookmarksCount)
			writer.name("canNewBookmark")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.canNewBookmark)
			writer.name("videoReferences")
			// Writes a JSON array with one object per element. An empty list becomes an empty
			// array.
			VideoReference.obj(true).list().toJson(writer, customScalarAdapters, value.videoReferences)
			writer.name("questions")
			Question.obj(true).list().toJson(writer, customScalarAdapters, value.questions)
			writer.name("description")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
			writer.name("licenseStorageKey")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.licenseStorageKey)
			writer.name("practiceProgress")
			PracticeProgress.obj(false).toJson(writer, customScalarAdapters, value.practiceProgress)
			writer.name("thumbnailsSprite")
			ThumbnailsSprite.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnailsSprite)
			writer.name("teacherContentAnswersCount")
			IntAdapter.toJson(writer, customScalarAdapters, value.teacherContentAnswersCount)
			writer.name("supportPhrase")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportPhrase)
			writer.name("preRoll")
			PreRoll.obj(false).nullable().toJson(writer, customScalarAdapters, value.preRoll)
		}
	}

	/**
	 * Reads the pre-roll object. Its id is an enum value, and its streamManifest is an object that
	 * carries a fragment.
	 */
	object PreRoll : Adapter<com.prinelix.android.graphQL.fragment.VideoWithReferences.PreRoll> {
		val RESPONSE_NAMES = listOf("id", "streamManifest")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.prinelix.android.graphQL.fragment.VideoWithReferences.PreRoll {
			var `id`: PreRollTypeEnum? = null
			var `streamManifest`: com.prinelix.android.graphQL.fragment.VideoWithReferences.StreamManifest1? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// The enum is decoded through its adapter's read function. There is no
					// nullable wrapper, and the check below enforces its presence.
					0 -> `id` = PreRollTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
					// Buffered because StreamManifest1 rewinds to read the fragment fields.
					1 -> `streamManifest` = StreamManifest1.obj(true).fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Both fields are required, and either one missing aborts the read.
			if (`id` == null) missingField(reader, "id")
			if (`streamManifest` == null) missingField(reader, "streamManifest")

			return com.prinelix.android.graphQL.fragment.VideoWithReferences.PreRoll(
				`id`!!, `streamManifest`
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.VideoWithReferences.PreRoll) {
			writer.name("id")
			// Uses the enum adapter's write function, the counterpart of the read call in
			// fromJson.
			PreRollTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("streamManifest")
			StreamManifest1.obj(true).toJson(writer, customScalarAdapters, value.streamManifest)
		}
	}

	/**
	 * Handles the pre-roll's stream manifest with the same two-pass scheme as StreamManifest. It
	 * takes __typename, rewinds, and lets the StreamManifestInterface adapter read the whole
	 * object.
	 */
	object StreamManifest1 : Adapter<com.prinelix.android.graphQL.fragment.VideoWithReferences.StreamManifest1> {
		/**
		 * Only __typename is listed. Every other field of this object is left for the fragment
		 * adapter's second pass.
		 */
		val RESPONSE_NAMES = listOf("__typename")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.prinelix.android.graphQL.fragment.VideoWithReferences.StreamManifest1 {
			var `typename`: String? = null

			// With a single wanted name, only result 0 stores a value. Any other result ends this
			// first pass.
			while (reader.selectName(RESPONSE_NAMES) == 0) {
				`typename` = StringAdapter.fromJson(reader, customScalarAdapters)
			}
			// Read the same object again for the fragment fields
			reader.rewind()

			// Starts again from the beginning of the object, so the fragment adapter sees every
			// key, __typename included. This works only because the parent buffered the object
			// with obj(true).
			val `streamManifestInterface`: StreamManifestInterface = StreamManifestInterfaceImpl_ResponseAdapter.StreamManifestInterface.readStreamManifestInterface(reader, customScalarAdapters)

			// __typename is checked only after the fragment adapter has run, so an absent
			// __typename is reported after the second pass, unless that adapter fails first.
			if (`typename` == null) missingField(reader, "__typename")

			return com.prinelix.android.graphQL.fragment.VideoWithReferences.StreamManifest1(
				`typename`!!, `streamManifestInterface`
			)
		}

		/**
		 * Writes __typename, then the fragment adapter adds its fields to the same object. The
		 * output is one flat object, the same shape fromJson reads.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.VideoWithReferences.StreamManifest1) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			StreamManifestInterfaceImpl_ResponseAdapter.StreamManifestInterface.writeStreamManifestInterface(writer, customScalarAdapters, value.streamManifestInterface)
		}
	}

	/**
	 * Reads the sprite with the same two passes, handing the second to the ThumbnailSprite
	 * adapter's fromJson. The parent wraps it in nullable, so a null sprite never reaches this
	 * adapter.
	 */
	object ThumbnailsSprite : Adapter<com.prinelix.android.graphQL.fragment.VideoWithReferences.ThumbnailsSprite> {
		val RESPONSE_NAMES = listOf("__typename")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.prinelix.android.graphQL.fragment.VideoWithReferences.ThumbnailsSprite {
			var `typename`: String? = null

			while (reader.selectName(RESPONSE_NAMES) == 0) {
				`typename` = StringAdapter.fromJson(reader, customScalarAdapters)
			}
			// Read the same object again for the fragment fields
			reader.rewind()

			// Second pass over the rewound object, in which the fragment adapter picks out its own
			// fields.
			val `thumbnailSprite`: ThumbnailSprite = ThumbnailSpriteImpl_ResponseAdapter.ThumbnailSprite.fromJson(reader, customScalarAdapters)

			if (`typename` == null) missingField(reader, "__typename")

			return com.prinelix.android.graphQL.fragment.VideoWithReferences.ThumbnailsSprite(
				`typename`!!, `thumbnailSprite`
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.VideoWithReferences.ThumbnailsSprite) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			// Appends the fragment's fields after __typename inside the same object.
			ThumbnailSpriteImpl_ResponseAdapter.ThumbnailSprite.toJson(writer, customScalarAdapters, value.thumbnailSprite)
		}
	}

	/**
	 * Only status is required, while memorizeProgress and quizProgress are optional. For example,
	 * an object holding just a status yields a PracticeProgress whose two progress values are
	 * null.
	 */
	object PracticeProgress : Adapter<com.prinelix.android.graphQL.fragment.VideoWithReferences.PracticeProgress> {
		val RESPONSE_NAMES = listOf("memorizeProgress", "quizProgress", "status")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.prinelix.android.graphQL.fragment.VideoWithReferences.PracticeProgress {
			var `memorizeProgress`: com.prinelix.android.graphQL.fragment.VideoWithReferences.MemorizeProgress? = null
			var `quizProgress`: com.prinelix.android.graphQL.fragment.VideoWithReferences.QuizProgress? = null
			var `status`: PracticeProgressStatusEnum? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// nullable maps a JSON null to null. obj(false) streams the inner object,
					// because MemorizeProgress never rewinds.
					0 -> `memorizeProgress` = MemorizeProgress.obj(false).nullable().fromJson(reader, customScalarAdapters)
					1 -> `quizProgress` = QuizProgress.obj(false).nullable().fromJson(reader, customScalarAdapters)
					// status is decoded through the enum adapter's read with no nullable wrapper,
					// and the check below enforces its presence.
					2 -> `status` = PracticeProgressStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			if (`status` == null) missingField(reader, "status")

			return com.prinelix.android.graphQL.fragment.VideoWithReferences.PracticeProgress(
				`memorizeProgress`, `quizProgress`, `status`!!
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.VideoWithReferences.PracticeProgress) {
			writer.name("memorizeProgress")
			MemorizeProgress.obj(false).nullable().toJson(writer, customScalarAdapters, value.memorizeProgress)
			writer.name("quizProgress")
			QuizProgress.obj(false).nullable().toJson(writer, customScalarAdapters, value.quizProgress)
			writer.name("status")
			PracticeProgressStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
		}
	}

	/**
	 * All five fields are required. percent, totalCount and passedCount are read as plain Ints,
	 * and no range check or relation between them is enforced here.
	 */
	object QuizProgress : Adapter<com.prinelix.android.graphQL.fragment.VideoWithReferences.QuizProgress> {
		val RESPONSE_NAMES = listOf("quizId", "percent", "completed", "totalCount", "passedCount")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.prinelix.android.graphQL.fragment.VideoWithReferences.QuizProgress {
			var `quizId`: String? = null
			var `percent`: Int? = null
			var `completed`: Boolean? = null
			var `totalCount`: Int? = null
			var `passedCount`: Int? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> `quizId` = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> `percent` = IntAdapter.fromJson(reader, customScalarAdapters)
					2 -> `completed` = BooleanAdapter.fromJson(reader, customScalarAdapters)
					3 -> `totalCount` = IntAdapter.fromJson(reader, customScalarAdapters)
					4 -> `passedCount` = IntAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Checks run in this order, so if both quizId and percent are absent, the error names
			// quizId.
			if (`quizId` == null) missingField(reader, "quizId")
			if (`percent` == null) missingField(reader, "percent")
			if (`completed` == null) missingField(reader, "completed")
			if (`totalCount` == null) missingField(reader, "totalCount")
			if (`passedCount` == null) missingField(reader, "passedCount")

			return com.prinelix.android.graphQL.fragment.VideoWithReferences.QuizProgress(
				`quizId`!!, `percent`!!, `completed`!!, `totalCount`!!, `passedCount`!!
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.VideoWithReferences.QuizProgress) {
			writer.name("quizId")
			StringAdapter.toJson(writer, customScalarAdapters, value.quizId)
			writer.name("percent")
			IntAdapter.toJson(writer, customScalarAdapters, value.percent)
			writer.name("completed")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
			writer.name("totalCount")
			IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
			writer.name("passedCount")
			IntAdapter.toJson(writer, customScalarAdapters, value.passedCount)
		}
	}

	/**
	 * Adapter for each element of the questions list. It reads __typename, rewinds, and passes the
	 * same object to the VideoQuestion fragment adapter, which is why the parent applies obj(true)
	 * to every element.
	 */
	object Question : Adapter<com.prinelix.android.graphQL.fragment.VideoWithReferences.Question> {
		val RESPONSE_NAMES = listOf("__typename")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.prinelix.android.graphQL.fragment.VideoWithReferences.Question {
			var `typename`: String? = null

			while (reader.selectName(RESPONSE_NAMES) == 0) {
				`typename` = StringAdapter.fromJson(reader, customScalarAdapters)
			}
			// Read the same object again for the fragment fields
			reader.rewind()

			// Runs on the rewound reader, so the VideoQuestion adapter reads the element's full
			// set of keys.
			val `videoQuestion`: VideoQuestion = VideoQuestionImpl_ResponseAdapter.VideoQuestion.fromJson(reader, customScalarAdapters)

			if (`typename` == null) missingField(reader, "__typename")

			return com.prinelix.android.graphQL.fragment.VideoWithReferences.Question(
				`typename`!!, `videoQuestion`
			)
		}

		/**
		 * Writes __typename, then the VideoQuestion fields into the same element object.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.VideoWithReferences.Question) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			VideoQuestionImpl_ResponseAdapter.VideoQuestion.toJson(writer, customScalarAdapters, value.videoQuestion)
		}
	}

	/**
	 * Has the same fields as QuizProgress except quizId, and all four are required.
	 */
	object MemorizeProgress : Adapter<com.prinelix.android.graphQL.fragment.VideoWithReferences.MemorizeProgress> {
		val RESPONSE_NAMES = listOf("percent", "completed", "totalCount", "passedCount")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.prinelix.android.graphQL.fragment.VideoWithReferences.MemorizeProgress {
			var `percent`: Int? = null
			var `completed`: Boolean? = null
			var `totalCount`: Int? = null
			var `passedCount`: Int? = null

			while (true) {
				// Dispatch follows this adapter's own RESPONSE_NAMES, where percent is at 0. These
				// indices differ from QuizProgress, where percent is at 1.
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> `percent` = IntAdapter.fromJson(reader, customScalarAdapters)
					1 -> `completed` = BooleanAdapter.fromJson(reader, customScalarAdapters)
					2 -> `totalCount` = IntAdapter.fromJson(reader, customScalarAdapters)
					3 -> `passedCount` = IntAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			if (`percent` == null) missingField(reader, "percent")
			if (`completed` == null) missingField(reader, "completed")
			if (`totalCount` == null) missingField(reader, "totalCount")
			if (`passedCount` == null) missingField(reader, "passedCount")

			return com.prinelix.android.graphQL.fragment.VideoWithReferences.MemorizeProgress(
				`percent`!!, `completed`!!, `totalCount`!!, `passedCount`!!
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.VideoWithReferences.MemorizeProgress) {
			writer.name("percent")
			IntAdapter.toJson(writer, customScalarAdapters, value.percent)
			writer.name("completed")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
			writer.name("totalCount")
			IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
			writer.name("passedCount")
			IntAdapter.toJson(writer, customScalarAdapters, value.passedCount)
		}
	}

	/**
	 * Adapter for each element of videoReferences. It reads __typename, rewinds, and hands the
	 * object to readVideoReference of the fragment adapter.
	 */
	object VideoReference : Adapter<com.prinelix.android.graphQL.fragment.VideoWithReferences.VideoReference> {
		val RESPONSE_NAMES = listOf("__typename")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.prinelix.android.graphQL.fragment.VideoWithReferences.VideoReference {
			var `typename`: String? = null

			while (reader.selectName(RESPONSE_NAMES) == 0) {
				`typename` = StringAdapter.fromJson(reader, customScalarAdapters)
			}
			// Read the same object again for the fragment fields
			reader.rewind()

			// The fragment type and this nested model share the simple name VideoReference, so the
			// fragment type is written fully qualified.
			val `reference`: com.prinelix.android.graphQL.fragment.VideoReference = VideoReferenceImpl_ResponseAdapter.VideoReference.fromJson(reader, customScalarAdapters)

			if (`typename` == null) missingField(reader, "__typename")

			return com.prinelix.android.graphQL.fragment.VideoWithReferences.VideoReference(
				`typename`!!, `reference`
			)
		}

		/**
		 * Writes __typename, then writeVideoReference adds the fragment's fields to the same
		 * object.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.VideoWithReferences.VideoReference) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			VideoReferenceImpl_ResponseAdapter.VideoReference.toJson(writer, customScalarAdapters, value.videoReference)
		}
	}

	/**
	 * Two-pass adapter for the optional progress object. The parent wraps it in obj(true) and
	 * nullable, so a null progress skips this adapter entirely.
	 */
	object Progress : Adapter<com.prinelix.android.graphQL.fragment.VideoWithReferences.Progress> {
		val RESPONSE_NAMES = listOf("__typename")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.prinelix.android.graphQL.fragment.VideoWithReferences.Progress {
			var `typename`: String? = null

			while (reader.selectName(RESPONSE_NAMES) == 0) {
				`typename` = StringAdapter.fromJson(reader, customScalarAdapters)
			}
			// Read the same object again for the fragment fields
			reader.rewind()

			// readVideoProgress gets the rewound reader, positioned at the start of the object.
			val `videoProgress`: VideoProgress = VideoProgressImpl_ResponseAdapter.VideoProgress.fromJson(reader, customScalarAdapters)

			if (`typename` == null) missingField(reader, "__typename")

			return com.prinelix.android.graphQL.fragment.VideoWithReferences.Progress(
				`typename`!!, `videoProgress`
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.VideoWithReferences.Progress) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			VideoProgressImpl_ResponseAdapter.VideoProgress.toJson(writer, customScalarAdapters, value.videoProgress)
		}
	}

	/**
	 * Reads the image object, whose only field is src, required and read with StringAdapter. It is
	 * streamed with obj(false) because nothing here rewinds.
	 */
	object ThumbnailImage : Adapter<com.prinelix.android.graphQL.fragment.VideoWithReferences.ThumbnailImage> {
		val RESPONSE_NAMES = listOf("src")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.prinelix.android.graphQL.fragment.VideoWithReferences.ThumbnailImage {
			var `src`: String? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> `src` = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// A thumbnail object without src aborts the read.
			if (`src` == null) missingField(reader, "src")

			return com.prinelix.android.graphQL.fragment.VideoWithReferences.ThumbnailImage(
				`src`
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.VideoWithReferences.ThumbnailImage) {
			writer.name("src")
			StringAdapter.toJson(writer, customScalarAdapters, value.src)
		}
	}

	/**
	 * Same scheme as StreamManifest1, used for the root's required streamManifest field. Both
	 * delegate to the StreamManifestInterface read and write functions.
	 */
	object StreamManifest : Adapter<com.prinelix.android.graphQL.fragment.VideoWithReferences.StreamManifest> {
		val RESPONSE_NAMES = listOf("__typename")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.prinelix.android.graphQL.fragment.VideoWithReferences.StreamManifest {
			var `typename`: String? = null

			while (reader.selectName(RESPONSE_NAMES) == 0) {
				`typename` = StringAdapter.fromJson(reader, customScalarAdapters)
			}
			// Read the same object again for the fragment fields
			reader.rewind()

			// The fragment adapter reads from the rewound reader and so sees the whole manifest
			// object.
			val `streamManifestInterface`: StreamManifestInterface = StreamManifestInterfaceImpl_ResponseAdapter.StreamManifestInterface.readStreamManifestInterface(reader, customScalarAdapters)

			if (`typename` == null) missingField(reader, "__typename")

			return com.prinelix.android.graphQL.fragment.VideoWithReferences.StreamManifest(
				`typename`!!, `streamManifestInterface`
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.VideoWithReferences.StreamManifest) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			StreamManifestInterfaceImpl_ResponseAdapter.StreamManifestInterface.writeStreamManifestInterface(writer, customScalarAdapters, value.streamManifestInterface)
		}
	}

	/**
	 * Wraps the list of bookmark nodes. nodes must be present but may be an empty array.
	 */
	object Bookmarks : Adapter<com.prinelix.android.graphQL.fragment.VideoWithReferences.Bookmarks> {
		val RESPONSE_NAMES = listOf("nodes")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.prinelix.android.graphQL.fragment.VideoWithReferences.Bookmarks {
			var `nodes`: List<com.prinelix.android.graphQL.fragment.VideoWithReferences.Node>? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// Each node is buffered with obj(true) because Node rewinds to read its
					// ContentBookmark fragment.
					0 -> `nodes` = Node.obj(true).list().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			if (`nodes` == null) missingField(reader, "nodes")

			return com.prinelix.android.graphQL.fragment.VideoWithReferences.Bookmarks(
				`nodes`!!
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.VideoWithReferences.Bookmarks) {
			writer.name("nodes")
			Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
		}
	}

	/**
	 * Reads one bookmark node. It takes __typename first, rewinds, and then ContentBookmark's
	 * readFrom builds the fragment from the same object.
	 */
	object Node : Adapter<com.prinelix.android.graphQL.fragment.VideoWithReferences.Node> {
		val RESPONSE_NAMES = listOf("__typename")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.prinelix.android.graphQL.fragment.VideoWithReferences.Node {
			var `typename`: String? = null

			while (reader.selectName(RESPONSE_NAMES) == 0) {
				`typename` = StringAdapter.fromJson(reader, customScalarAdapters)
			}
			// Read the same object again for the fragment fields
			reader.rewind()

			// Called after the rewind, so readFrom sees the node's complete set of keys.
			val `contentBookmark`: ContentBookmark = ContentBookmarkImpl_ResponseAdapter.ContentBookmark.readFrom(reader, customScalarAdapters)

			if (`typename` == null) missingField(reader, "__typename")

			return com.prinelix.android.graphQL.fragment.VideoWithReferences.Node(
				`typename`!!, `contentBookmark`
			)
		}

		/**
		 * Mirrors fromJson: __typename is written first, then writeTo appends the fragment's
		 * fields.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.VideoWithReferences.Node) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

			ContentBookmarkImpl_ResponseAdapter.ContentBookmark.writeTo(writer, customScalarAdapters, value.contentBookmark)
		}
	}

	/**
	 * The course reference carries only its id, which is required.
	 */
	object Course : Adapter<com.prinelix.android.graphQL.fragment.VideoWithReferences.Course> {
		val RESPONSE_NAMES = listOf("id")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.prinelix.android.graphQL.fragment.VideoWithReferences.Course {
			var `id`: String? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> `id` = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			if (`id` == null) missingField(reader, "id")

			return com.prinelix.android.graphQL.fragment.VideoWithReferences.Course(
				`id`!!
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.VideoWithReferences.Course) {
			writer.name("id")
			StringAdapter.toJson(writer, customScalarAdapters, value.id)
		}
	}

	/**
	 * Reads a lesson's id and its term, and both are required. The lesson itself is optional at
	 * the root.
	 */
	object LessonV2 : Adapter<com.prinelix.android.graphQL.fragment.VideoWithReferences.LessonV2> {
		val RESPONSE_NAMES = listOf("id", "term")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.prinelix.android.graphQL.fragment.VideoWithReferences.LessonV2 {
			var `id`: String? = null
			var `term`: com.prinelix.android.graphQL.fragment.VideoWithReferences.Term? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> `id` = StringAdapter.fromJson(reader, customScalarAdapters)
					// term has no nullable wrapper, unlike lessonV2 at the root. It is streamed
					// with obj(false) because Term never rewinds.
					1 -> `term` = Term.obj(false).fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			if (`id` == null) missingField(reader, "id")
			// A lesson without a term aborts the whole read, even though the lesson itself may be
			// null.
			if (`term` == null) missingField(reader, "term")

			return com.prinelix.android.graphQL.fragment.VideoWithReferences.LessonV2(
				`id`!!, `term`!!
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.VideoWithReferences.LessonV2) {
			writer.name("id")
			StringAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("term")
			Term.obj(false).toJson(writer, customScalarAdapters, value.term)
		}
	}

	/**
	 * The innermost object, of which only the required id is read.
	 */
	object Term : Adapter<com.prinelix.android.graphQL.fragment.VideoWithReferences.Term> {
		val RESPONSE_NAMES = listOf("id")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.prinelix.android.graphQL.fragment.VideoWithReferences.Term {
			var `id`: String? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> `id` = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			if (`id` == null) missingField(reader, "id")

			return com.prinelix.android.graphQL.fragment.VideoWithReferences.Term(
				`id`!!
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.VideoWithReferences.Term) {
			writer.name("id")
			StringAdapter.toJson(writer, customScalarAdapters, value.id)
		}
	}
}
