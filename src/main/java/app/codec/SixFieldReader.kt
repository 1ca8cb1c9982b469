/*
 * Builds CreateField from a required string at FIELDS[0] and five optional nested objects at
 * FIELDS[1] to FIELDS[5], each with its own decoder.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object SixFieldReader : Function1<ResponseReader, CreateField> {
    /**
     * The nested objects carry no !!, so any absent one reaches CreateField as null; only a
     * missing string throws.
     */
    override fun invoke(fieldReader: ResponseReader): CreateField = CreateField(
      fieldReader.readString(CreateField.FIELDS[0])!!,
      fieldReader.readObject(CreateField.FIELDS[1])
    { reader ->
        AsLessonCommentCreateData.invoke(reader)
    },
      fieldReader.readObject(CreateField.FIELDS[2])
    { reader ->
        AsLessonCommentCreateProblem.invoke(reader)
    },
      fieldReader.readObject(CreateField.FIELDS[3])
    { reader ->
        AsNotAuthenticatedProblem.invoke(reader)
    },
      fieldReader.readObject(CreateField.FIELDS[4])
    { reader ->
        AsNotAuthorizedProblem2.invoke(reader)
    },
      fieldReader.readObject(CreateField.FIELDS[5])
    { reader ->
        AsNotFoundProblem2.invoke(reader)
    }
    )
}
