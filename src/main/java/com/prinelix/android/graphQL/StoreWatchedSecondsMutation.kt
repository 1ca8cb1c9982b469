/*
 * Builds a GraphQL mutation that records seconds watched on a lesson video and, in the same round
 * trip, re-reads the video's and the lesson's progress so the caller gets fresh state. The caller
 * supplies four variables, b writes them, and the reply is decoded by the generated response
 * adapter into the Data tree. That tree mirrors the selection set level by level: Data, Course,
 * Lesson and Video lead to StoreWatchedSecondsV2. Its two nullable branches hold either the
 * refreshed progress under QueryV2 or an invalid-seconds message. Every class compares and hashes
 * by the values of its fields.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.StoreWatchedSecondsMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.adapter.StoreWatchedSecondsMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.LessonProgress
import com.prinelix.android.graphQL.fragment.VideoProgress
import com.prinelix.android.graphQL.type.CourseLessonVideoStoreWatchedSecondsV2Input
import com.prinelix.android.graphQL.type.PracticeProgressStatusEnum
import com.prinelix.android.graphQL.type.adapter.CourseLessonVideoStoreWatchedSecondsV2Input_InputAdapter

/**
 * The four constructor values are the operation's variables and must match the names declared in
 * OPERATION_DOCUMENT. lessonId and videoId feed the follow-up lesson and video lookups, while
 * fastTrackId is an Optional so that leaving it Absent omits the variable entirely.
 */
class StoreWatchedSecondsMutation(
	val input: CourseLessonVideoStoreWatchedSecondsV2Input,
	val lessonId: String,
	val videoId: String,
	val fastTrackId: Optional<String?>
) : Mutation<StoreWatchedSecondsMutation.Data> {

	companion object {
		const val OPERATION_ID: String =
			"ad1f1ea2384770e9a3c51227bfb0cfb0071e5f79794da0ec25295b4edb81e131"

		/**
		 * The ${'$'} sequences produce literal dollar signs inside this Kotlin string. On the
		 * success branch the response asks again for video(fastTrackId, id) and lesson(id), so
		 * progress can be refreshed from this reply alone; the problem branch returns only a
		 * message.
		 */
		const val OPERATION_DOCUMENT: String =
			"mutation StoreWatchedSeconds(${'$'}input: CourseLessonVideoStoreWatchedSecondsV2Input!, ${'$'}lessonId: ID!, ${'$'}videoId: ID!, ${'$'}fastTrackId: ID) { course { lesson { video { storeWatchedSecondsV2(input: ${'$'}input) { __typename ... on CourseLessonVideoStoreWatchedSecondsV2Success { queryV2 { course { video(fastTrackId: ${'$'}fastTrackId, id: ${'$'}videoId) { progress { __typename ...VideoProgress } practiceProgress { status } } lesson(id: ${'$'}lessonId) { progress { __typename ...LessonProgress } } } } } ... on StoreWatchedSecondsInvalidSecondsProblem { message } } } } } }  fragment VideoProgress on VideoProgress { seconds status finished readyForPractice }  fragment LessonProgress on LessonProgress { id status score }"

		val OPERATION_NAME: String = "StoreWatchedSeconds"
	}

	/**
	 * Responses are decoded by the generated Data adapter, which builds the nested classes below.
	 */
	override fun adapter(): ObjectAdapter<Data> = StoreWatchedSecondsMutation_ResponseAdapter.Data.obj(false)

	// Writes the operation variables; fastTrackId only when present.
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
		writer.name("input")
		CourseLessonVideoStoreWatchedSecondsV2Input_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
		writer.name("lessonId")
		StringAdapter.toJson(writer, customScalarAdapters, lessonId)
		writer.name("videoId")
		StringAdapter.toJson(writer, customScalarAdapters, videoId)
		// Absent writes nothing, whereas Present(null) still writes the key with a JSON null, so
		// the wrapper decides whether the server sees the variable at all.
		if (fastTrackId is Optional.Present) {
			writer.name("fastTrackId")
			NullableStringAdapter.present().toJson(writer, customScalarAdapters, fastTrackId)
		}
	}

	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun rootField(): CompiledField = CompiledField.Builder(

	  name = "data",

	  type = com.prinelix.android.graphQL.type.Mutation.type

	)

	.selections(selections = StoreWatchedSecondsMutationSelections.courseFieldSelections)

	.build()


	override fun name(): String = OPERATION_NAME

	/**
	 * Equality compares all four variables, including fastTrackId's Optional wrapper, so Absent
	 * and Present(null) count as different operations.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is StoreWatchedSecondsMutation) {
			return false
		}
		val obj = other
		if (input != obj.input) {
			return false
		}
		if (lessonId != obj.lessonId) {
			return false
		}
		if (videoId != obj.videoId) {
			return false
		}
		return (fastTrackId == obj.fastTrackId)
	}

	/**
	 * This is the usual fold with a multiplier of 31 over the same fields that equals compares. If
	 * each field hashed to 1, the steps would give 31, then 992, then 30783, and finally 30784.
	 */
	override fun hashCode(): Int {
		val _hash = input.hashCode() * 31
		val _hash2 = (_hash + lessonId.hashCode()) * 31
		val _hash3 = (_hash2 + videoId.hashCode()) * 31
		return (_hash3 + fastTrackId.hashCode())
	}

	override fun toString(): String =
		"StoreWatchedSecondsMutation(input=$input, lessonId=$lessonId, videoId=$videoId, fastTrackId=$fastTrackId)"

	/**
	 * Root of the decoded response; its course holds the mutation result under
	 * course.lesson.video.
	 */
	class Data(
		val course: Course
	) : Mutation.Data {
		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is Data) {
				return false
			}
			val obj = other
			return (course == obj.course)
		}

		override fun hashCode(): Int = course.hashCode()

		override fun toString(): String = "Data(course=$course)"
	}

	class Course(
		val lesson: Lesson
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is Course) {
				return false
			}
			val obj = other
			return (lesson == obj.lesson)
		}

		/**
		 * Reaching through lesson to video gives the same value as lesson.hashCode(), because
		 * Lesson hashes as its video, so equal Course objects still hash alike.
		 */
		override fun hashCode(): Int = lesson.video.hashCode()

		override fun toString(): String = "Course(lesson=$lesson)"
	}

	class Lesson(
		val video: Video
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is Lesson) {
				return false
			}
			val obj = other
			return (video == obj.video)
		}

		override fun hashCode(): Int = video.hashCode()

		override fun toString(): String = "Lesson(video=$video)"
	}

	/**
	 * storeWatchedSecondsV2 is nullable, so a reply with no result decodes here as null and hashes
	 * to 0.
	 */
	class Video(
		val storeWatchedSecondsV2: StoreWatchedSecondsV2?
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is Video) {
				return false
			}
			val obj = other
			return (storeWatchedSecondsV2 == obj.storeWatchedSecondsV2)
		}

		override fun hashCode(): Int {
			return if (storeWatchedSecondsV2 == null) {
				0
			} else {
				storeWatchedSecondsV2.hashCode()
			}
		}

		override fun toString(): String = "Video(storeWatchedSecondsV2=$storeWatchedSecondsV2)"
	}

	/**
	 * The document selects __typename and two inline fragments, and each nullable field holds data
	 * only for its matching type. Callers branch on which one is non-null rather than assuming
	 * success.
	 */
	class StoreWatchedSecondsV2(
		val __typename: String,
		val onCourseLessonVideoStoreWatchedSecondsV2Success: OnCourseLessonVideoStoreWatchedSecondsV2Success?,
		val onStoreWatchedSecondsInvalidSecondsProblem: OnStoreWatchedSecondsInvalidSecondsProblem?
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is StoreWatchedSecondsV2) {
				return false
			}
			val obj = other
			if (__typename != obj.__typename) {
				return false
			}
			if (onCourseLessonVideoStoreWatchedSecondsV2Success != obj.onCourseLessonVideoStoreWatchedSecondsV2Success) {
				return false
			}
			return (onStoreWatchedSecondsInvalidSecondsProblem == obj.onStoreWatchedSecondsInvalidSecondsProblem)
		}

		/**
		 * A null branch contributes 0 before the multiplier, so a success-only result hashes as
		 * (typename * 31 + success) * 31.
		 */
		override fun hashCode(): Int {
			val _hash = __typename.hashCode() * 31
			val _hash2 =
				(_hash + (if (onCourseLessonVideoStoreWatchedSecondsV2Success == null) 0 else onCourseLessonVideoStoreWatchedSecondsV2Success.hashCode())) * 31
			return (_hash2 + (if (onStoreWatchedSecondsInvalidSecondsProblem == null) 0 else onStoreWatchedSecondsInvalidSecondsProblem.hashCode()))
		}

		override fun toString(): String =
			"StoreWatchedSecondsV2(__typename=$__typename, onCourseLessonVideoStoreWatchedSecondsV2Success=$onCourseLessonVideoStoreWatchedSecondsV2Success, onStoreWatchedSecondsInvalidSecondsProblem=$onStoreWatchedSecondsInvalidSecondsProblem)"
	}

	class OnCourseLessonVideoStoreWatchedSecondsV2Success(
		val queryV2: QueryV2
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is OnCourseLessonVideoStoreWatchedSecondsV2Success) {
				return false
			}
			val obj = other
			return (queryV2 == obj.queryV2)
		}

		/**
		 * This equals queryV2.hashCode(), because QueryV2 hashes as its course.
		 */
		override fun hashCode(): Int = queryV2.course.hashCode()

		override fun toString(): String = "OnCourseLessonVideoStoreWatchedSecondsV2Success(queryV2=$queryV2)"
	}

	/**
	 * message is nullable, so a problem result may carry no text.
	 */
	class OnStoreWatchedSecondsInvalidSecondsProblem(
		val message: String?
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is OnStoreWatchedSecondsInvalidSecondsProblem) {
				return false
			}
			val obj = other
			return (message == obj.message)
		}

		override fun hashCode(): Int {
			return if (message == null) {
				0
			} else {
				message.hashCode()
			}
		}

		override fun toString(): String = "OnStoreWatchedSecondsInvalidSecondsProblem(message=$message)"
	}

	/**
	 * Wraps the course data that is queried again after a successful store.
	 */
	class QueryV2(
		val course: Course1
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is QueryV2) {
				return false
			}
			val obj = other
			return (course == obj.course)
		}

		override fun hashCode(): Int = course.hashCode()

		override fun toString(): String = "QueryV2(course=$course)"
	}

	/**
	 * Holds the freshly queried video and lesson together; its hash folds video, then lesson, with
	 * the multiplier 31.
	 */
	class Course1(
		val video: Video1,
		val lesson: Lesson1
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is Course1) {
				return false
			}
			val obj = other
			if (video != obj.video) {
				return false
			}
			return (lesson == obj.lesson)
		}

		override fun hashCode(): Int {
			val _hash = video.hashCode() * 31
			return (_hash + lesson.hashCode())
		}

		override fun toString(): String = "Course1(video=$video, lesson=$lesson)"
	}

	/**
	 * progress may be null while practiceProgress is always present; a null progress contributes 0
	 * to the hash.
	 */
	class Video1(
		val progress: Progress?,
		val practiceProgress: PracticeProgress
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is Video1) {
				return false
			}
			val obj = other
			if (progress != obj.progress) {
				return false
			}
			return (practiceProgress == obj.practiceProgress)
		}

		override fun hashCode(): Int {
			val _hash = (if (progress == null) 0 else progress.hashCode()) * 31
			return (_hash + practiceProgress.hashCode())
		}

		override fun toString(): String = "Video1(progress=$progress, practiceProgress=$practiceProgress)"
	}

	/**
	 * Keeps __typename next to the VideoProgress fragment data (seconds, status, finished,
	 * readyForPractice), and equals compares both.
	 */
	class Progress(
		val __typename: String,
		val videoProgress: VideoProgress
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is Progress) {
				return false
			}
			val obj = other
			if (__typename != obj.__typename) {
				return false
			}
			return (videoProgress == obj.videoProgress)
		}

		override fun hashCode(): Int {
			val _hash = __typename.hashCode() * 31
			return (_hash + videoProgress.hashCode())
		}

		override fun toString(): String = "Progress(__typename=$__typename, videoProgress=$videoProgress)"
	}

	/**
	 * status is a generated PracticeProgressStatusEnum, so equality here is enum equality.
	 */
	class PracticeProgress(
		val status: PracticeProgressStatusEnum
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is PracticeProgress) {
				return false
			}
			val obj = other
			return (status == obj.status)
		}

		override fun hashCode(): Int = status.hashCode()

		override fun toString(): String = "PracticeProgress(status=$status)"
	}

	/**
	 * The lesson's progress is nullable, and null hashes to 0.
	 */
	class Lesson1(
		val progress: Progress1?
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is Lesson1) {
				return false
			}
			val obj = other
			return (progress == obj.progress)
		}

		override fun hashCode(): Int {
			return if (progress == null) {
				0
			} else {
				progress.hashCode()
			}
		}

		override fun toString(): String = "Lesson1(progress=$progress)"
	}

	/**
	 * Pairs __typename with the LessonProgress fragment (id, status, score), as Progress does for
	 * the video.
	 */
	class Progress1(
		val __typename: String,
		val lessonProgress: LessonProgress
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is Progress1) {
				return false
			}
			val obj = other
			if (__typename != obj.__typename) {
				return false
			}
			return (lessonProgress == obj.lessonProgress)
		}

		override fun hashCode(): Int {
			val _hash = __typename.hashCode() * 31
			return (_hash + lessonProgress.hashCode())
		}

		override fun toString(): String = "Progress1(__typename=$__typename, lessonProgress=$lessonProgress)"
	}
}
