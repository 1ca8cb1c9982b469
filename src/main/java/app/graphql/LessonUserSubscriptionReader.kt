/*
 * Reads Lesson.UserSubscription: __typename, then the state string, which fromRawValue turns into
 * a SubscriptionState. Both reads are asserted with !!, so either field missing throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.input.SubscriptionState

internal object LessonUserSubscriptionReader : Function1<ResponseReader, Lesson.UserSubscription> {
  override fun invoke(reader: ResponseReader): Lesson.UserSubscription {
    val fields = Lesson.UserSubscription.FIELDS
    val __typename = reader.readString(fields[0])!!
    val state = SubscriptionState.fromRawValue(reader.readString(fields[1])!!)
    return Lesson.UserSubscription(__typename, state)
  }
}
