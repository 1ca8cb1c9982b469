package app.courses

/**
 * Item sizes in pixels for the home course lists: the my-subscriptions cards and the recommended
 * cards.
 */
class CourseDimensions(
    val subscriptionWidth: Int,
    val subscriptionHeight: Int,
    val recommendedWidth: Int,
    val recommendedHeight: Int
)
