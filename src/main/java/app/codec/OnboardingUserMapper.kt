/*
 * Reads the StoreWatchedSecondsV2 object of a watched-seconds mutation response into its data
 * class. It reads a required __typename, then does one fragment read for each of RESPONSE_FIELDS
 * entries 1 to 3, with its own reader each time. A missing __typename makes the !! throw, so the
 * object is never built without one.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object OnboardingUserMapper : (ResponseReader) -> StoreVideoWatchedSecondsV2Mutation.StoreWatchedSecondsV2 {
    override fun invoke(reader: ResponseReader): StoreVideoWatchedSecondsV2Mutation.StoreWatchedSecondsV2 = StoreVideoWatchedSecondsV2Mutation.StoreWatchedSecondsV2(
        __typename = reader.readString(StoreVideoWatchedSecondsV2Mutation.StoreWatchedSecondsV2.RESPONSE_FIELDS[0])!!,
        asLessonVideoStoreWatchedSecondsV2Data = reader.readFragment(StoreVideoWatchedSecondsV2Mutation.StoreWatchedSecondsV2.RESPONSE_FIELDS[1], AccountMapper),
        asNotAuthorizedProblem = reader.readFragment(StoreVideoWatchedSecondsV2Mutation.StoreWatchedSecondsV2.RESPONSE_FIELDS[2], ComposedEventAdapter),
        asNotFoundProblem = reader.readFragment(StoreVideoWatchedSecondsV2Mutation.StoreWatchedSecondsV2.RESPONSE_FIELDS[3], ObjectWithNestedReader)
    )
}
