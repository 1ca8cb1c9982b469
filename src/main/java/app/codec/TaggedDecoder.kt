/*
 * Decodes the short-answer variant of StudyGuideAttemptButtonsQuery: a typename from FIELDS[0] and
 * an optional text-answer fragment from FIELDS[1].
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import operations.StudyGuideAttemptButtonsQuery.AsShortAnswerData

object TaggedDecoder: Function1<ResponseReader, AsShortAnswerData> {
    override fun invoke(p1: ResponseReader): AsShortAnswerData {
									val f = StudyGuideAttemptButtonsQuery.AsShortAnswerData
									// StringAndHolderDecoder reads the fragment. Its result is not
									// forced, so a null fragment leaves AsTextAnswerData null.
									return AsShortAnswerData(
										__typename = p1.readString(StudyGuideAttemptButtonsQuery.AsShortAnswerData.FIELDS[0])!!,
										AsTextAnswerData = p1.readFragment(StudyGuideAttemptButtonsQuery.AsShortAnswerData.FIELDS[1]){r ->
											StringAndHolderDecoder.invoke(r)
										}
									)
								}
}
