package app.codec

import app.query.o_2
import app.codec.StoreVideoWatchedSecondsV2Mutation.Progress

/**
 * Both the typename and the lessonProgress fragment are required; either being null throws
 * NullPointerException while decoding.
 */
object WrapperDecoder: Function1<o_2, Progress> {
    override fun invoke(p1: o_2): Progress {
							val f = StoreVideoWatchedSecondsV2Mutation.Progress
							return Progress(
								__typename = p1.f(app.compat.RESPONSE_FIELDS[0])!!,
								ProgressFragments = StoreVideoWatchedSecondsV2Mutation.Progress.ProgressFragments(
									lessonProgress = p1.e(StoreVideoWatchedSecondsV2Mutation.Progress.ProgressFragments.RESPONSE_FIELDS[0]){ r1 -> RefDecoder.invoke(r1)}!!
								))
						}
}
