package app.factory

import app.graphql.Level
import app.graphql.ShortCourse
import app.graphql.UserSubscription
import app.graphql.input.SubscriptionState

/**
 * Builds a placeholder ShortCourse that carries only the course id; the other fields are blank
 * and the subscription counts as active.
 */
object ShortCourseFactory {
    fun create(courseId: String): ShortCourse {
        val subscription = UserSubscription("", false, "", SubscriptionState.ACTIVE, "")
        val level = Level("", "", Level.Fragments("", ""))
        return ShortCourse(
            "",
            ShortCourse.Grade("", ShortCourse.Grade.Fragments(level)),
            courseId,
            "",
            "",
            ShortCourse.UserSubscription("", ShortCourse.UserSubscription.Fragments(subscription)),
            ArrayList()
        )
    }
}
