package app.codec

import app.query.o_2
import operations.StudyGuideAttemptButtonsQuery.AsShortAnswerData

/**
 * Only the typename is required; AsTextAnswerData reaches the constructor without a null check.
 */
object TaggedDecoder: Function1<o_2, AsShortAnswerData> {
    override fun invoke(p1: o_2): AsShortAnswerData {
									val f = StudyGuideAttemptButtonsQuery.AsShortAnswerData
									return AsShortAnswerData(
										__typename = p1.f(app.compat.FIELDS[0])!!,
										AsTextAnswerData = p1.e(app.compat.FIELDS[1]){r ->
											StringAndHolderDecoder.invoke(r)
										}
									)
								}
}
