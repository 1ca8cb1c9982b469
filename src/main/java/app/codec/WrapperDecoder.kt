/*
 * Decodes StoreVideoWatchedSecondsV2Mutation.Progress. It takes the typename from
 * RESPONSE_FIELDS[0] and a lesson-progress fragment parsed by LessonProgress, which is wrapped in
 * Fragments.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.StoreVideoWatchedSecondsV2Mutation.Progress
import app.graphql.LessonProgress

object WrapperDecoder: Function1<ResponseReader, Progress> {
    override fun invoke(reader: ResponseReader): Progress {
							val f = StoreVideoWatchedSecondsV2Mutation.Progress
							// The lessonProgress fragment is required: a null from readFragment
							// throws NullPointerException, so a progress without that fragment
							// cannot be decoded.
							return Progress(
								__typename = reader.readString(StoreVideoWatchedSecondsV2Mutation.Progress.RESPONSE_FIELDS[0])!!,
								fragments = StoreVideoWatchedSecondsV2Mutation.Progress.Fragments(
									lessonProgress = reader.readFragment(StoreVideoWatchedSecondsV2Mutation.Progress.Fragments.RESPONSE_FIELDS[0]){ r1 -> LessonProgress.invoke(r1)}!!
								))
						}
}
