/*
 * Mutable holder of optional ids, where courseId defaults to an empty string and the rest default
 * to null.
 */
package app.deeplink

data class QrDeepLinkData(
    var courseId: String? = "",
    var lessonId: String? = null,
    var videoId: String? = null,
    var quizId: String? = null,
    var drabeRexId: String? = null
)
