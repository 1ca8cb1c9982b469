/*
 * Holds three home-screen visibility flags, each false by default.
 */
package home.visibility

data class HomeViewsVisibility(
    val mySubscriptionsVisible: Boolean = false,
    val recommendedVisible: Boolean = false,
    val mySubscriptionsEmptyStateVisible: Boolean = false
)
