package app.graphql

import app.graphql.input.SubscriptionState

internal object LessonUserSubscriptionReader : Function1<i5.o_2, Lesson.UserSubscription> {
  override fun invoke(reader: i5.o_2): Lesson.UserSubscription {
    val fields = Lesson.UserSubscription.FIELDS
    val __typename = reader.f(fields[0])!!
    // A missing state throws NullPointerException. Present strings are converted through
    // SubscriptionState.safeValueOf.
    val state = SubscriptionState.safeValueOf(reader.f(fields[1])!!)
    return Lesson.UserSubscription(__typename, state)
  }
}
