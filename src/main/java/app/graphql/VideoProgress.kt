/*
 * Holds a video's progress state and converts it both ways. fromResponse reads the four fields
 * from a ResponseReader in FIELDS order, and marshaller writes them back in that same order. Every
 * field is required, so a null from any read throws at its non-null assertion.
 */
package app.graphql

import app.graphql.input.CourseProgressStatus
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class VideoProgress(
	val __typename: String,
	var seconds: Int,
	val status: CourseProgressStatus,
	val finished: Boolean
) {
	companion object {
		val FIELDS = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forInt("seconds", "seconds", null, false, null),
			ResponseField.forEnum("status", "status", null, false, null),
			ResponseField.forBoolean("finished", "finished", null, false, null)
		)

		fun fromResponse(reader: ResponseReader): VideoProgress {
			val typename = reader.readString(FIELDS[0])!!
			val seconds = reader.readInt(FIELDS[1])!!
			// The status enum is read as a raw string here and matched to a constant further down.
			val status = reader.readString(FIELDS[2])!!
			val finished = reader.readBoolean(FIELDS[3])!!
			return VideoProgress(
				__typename = typename,
				seconds = seconds,
				// Raw values without a matching constant map to UNKNOWN__
				status = CourseProgressStatus.values()
					.find {
						it.rawValue == status
					} ?: CourseProgressStatus.UNKNOWN__,
				finished = finished
			)
		}
	}

	fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		writer.writeString(FIELDS[0], __typename)
		writer.writeInt(FIELDS[1], seconds)
		// A status read as UNKNOWN__ is written back as UNKNOWN__'s rawValue, not as the string
		// that was received.
		writer.writeString(FIELDS[2], status.rawValue)
		writer.writeBoolean(FIELDS[3], finished)
	}
}
