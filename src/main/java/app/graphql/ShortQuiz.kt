/*
 * Holds a quiz summary and converts it both ways: fromResponse reads each field from a
 * ResponseReader, and marshaller writes the same fields back. Both sides index one shared FIELDS
 * array, so the read order, the write order and the array order must stay aligned. commentsCount,
 * userReaction and progress are mutable, and the returned marshaller writes whatever values they
 * hold when it is invoked.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import app.graphql.input.ReactionType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class ShortQuiz(
	val __typename: String,
	val id: String,
	val name: String,
	val questionsCount: Int,
	var commentsCount: Int,
	val timeLimit: Int,
	var userReaction: ReactionType?,
	var progress: Progress?,
	val thumbnail: Thumbnail
) {
	/**
	 * Decodes the nullable progress object from a required typename and then a CountsReader
	 * fragment that must not be null.
	 */
	object ProgressParser : (ResponseReader) -> Progress {
		override fun invoke(reader: ResponseReader): Progress {
			val typename = reader.readString(Progress.FIELDS[0])!!
			val quizProgress = reader.readFragment(Progress.Fragments.FIELDS[0], CountsReader)!!
			return Progress(typename, Progress.Fragments(quizProgress))
		}
	}

	/**
	 * Decodes the thumbnail object. Both its typename and its lesson_thumbnailFieldMapper fragment
	 * are required.
	 */
	object ThumbnailParser : (ResponseReader) -> Thumbnail {
		override fun invoke(reader: ResponseReader): Thumbnail {
			val typename = reader.readString(Thumbnail.FIELDS[0])!!
			val thumbnail = reader.readFragment(Thumbnail.Fragments.FIELDS[0], lesson_thumbnailFieldMapper)!!
			return Thumbnail(typename, Thumbnail.Fragments(thumbnail))
		}
	}

	companion object {
		/**
		 * Descriptors for the quiz's nine fields. The fourth argument marks a field as optional,
		 * so only userReaction and progress may be missing.
		 */
		val FIELDS = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
			ResponseField.forString("name", "name", null, false, null),
			ResponseField.forInt("questionsCount", "questionsCount", null, false, null),
			ResponseField.forInt("commentsCount", "commentsCount", null, false, null),
			ResponseField.forInt("timeLimit", "timeLimit", null, false, null),
			ResponseField.forEnum("userReaction", "userReaction", null, true, null),
			ResponseField.forObject("progress", "progress", null, true, null),
			ResponseField.forObject("thumbnail", "thumbnail", null, false, null)
		)

		/**
		 * Reads the fields in FIELDS order, and a null in any non-optional field throws at its
		 * non-null assertion.
		 */
		fun fromResponse(reader: ResponseReader): ShortQuiz {
			val typename = reader.readString(FIELDS[0])!!
			// FIELDS is inferred as plain ResponseField, so the id entry must be cast before
			// readCustomType accepts it.
			val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
			val name = reader.readString(FIELDS[2])!!
			val questionsCount = reader.readInt(FIELDS[3])!!
			val commentsCount = reader.readInt(FIELDS[4])!!
			val timeLimit = reader.readInt(FIELDS[5])!!
			// The enum arrives as its raw string. A null stays null, and any other value is handed
			// to ReactionType.fromRawValue.
			val userReaction = reader.readString(FIELDS[6])?.let(ReactionType.Companion::fromRawValue)
			// This read has no non-null assertion because progress is optional, so a missing
			// object leaves it null.
			val progress = reader.readObject(FIELDS[7], ProgressParser)
			val thumbnail = reader.readObject(FIELDS[8], ThumbnailParser)!!
			return ShortQuiz(
				__typename = typename,
				id = id,
				name = name,
				questionsCount = questionsCount,
				commentsCount = commentsCount,
				timeLimit = timeLimit,
				userReaction = userReaction,
				progress = progress,
				thumbnail = thumbnail
			)
		}
	}

	/**
	 * Progress and Thumbnail share one shape: a typename plus a Fragments holder whose marshaller
	 * writes the fragment after the typename.
	 */
	data class Progress(
		val __typename: String,
		val fragments: Fragments
	) {
		data class Fragments(
			var quizProgress: QuizProgress
		) {
			companion object {
				val FIELDS = arrayOf(
					ResponseField.forFragment("__typename", "__typename", emptyList())
				)
			}

			/**
			 * Writes the fragment through its own marshaller into the same writer, not under a
			 * separate key.
			 */
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
				writer.writeFragment(quizProgress.marshaller())
			}
		}

		companion object {
			val FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
			)
		}

		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}
	}

	data class Thumbnail(
		val __typename: String,
		val fragments: Fragments
	) {
		data class Fragments(
			val thumbnail: app.graphql.Thumbnail
		) {
			companion object {
				val FIELDS = arrayOf(
					ResponseField.forFragment("__typename", "__typename", emptyList())
				)
			}

			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
				writer.writeFragment(thumbnail.marshaller())
			}
		}

		companion object {
			val FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
			)
		}

		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}
	}

	/**
	 * Mirrors fromResponse by writing each value to the FIELDS entry it was read from, in the same
	 * order.
	 */
	fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		writer.writeString(FIELDS[0], __typename)
		writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
		writer.writeString(FIELDS[2], name)
		writer.writeInt(FIELDS[3], questionsCount)
		writer.writeInt(FIELDS[4], commentsCount)
		writer.writeInt(FIELDS[5], timeLimit)
		// The reaction is written back as its rawValue. A null reaction or a null progress is
		// written as null.
		writer.writeString(FIELDS[6], userReaction?.rawValue)
		writer.writeObject(FIELDS[7], progress?.marshaller())
		writer.writeObject(FIELDS[8], thumbnail.marshaller())
	}
}
