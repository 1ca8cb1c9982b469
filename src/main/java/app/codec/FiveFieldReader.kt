/*
 * Builds Data from a response: a required string at FIELDS[0], then four optional nested objects,
 * each handed to its own decoder.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object FiveFieldReader : Function1<ResponseReader, Data> {
    /**
     * A missing FIELDS[0] string throws through !!, while absent nested objects reach Data as
     * null.
     */
    override fun invoke(fieldReader: ResponseReader): Data = Data(
      fieldReader.readString(Data.FIELDS[0])!!,
      fieldReader.readObject(Data.FIELDS[1])
    { reader ->
        AsDeleteCommentData.invoke(reader)
    },
      fieldReader.readObject(Data.FIELDS[2])
    { reader ->
        AsDeleteCommentProblem.invoke(reader)
    },
      fieldReader.readObject(Data.FIELDS[3])
    { reader ->
        ResendVerificationDataValue.invoke(reader)
    },
      fieldReader.readObject(Data.FIELDS[4])
    { reader ->
        AsDeleteCommentNotFound.invoke(reader)
    }
    )
}
