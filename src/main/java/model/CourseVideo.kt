package model

import app.graphql.Thumbnail
import app.graphql.Video
import app.graphql.VideoProgress
import app.graphql.input.ReactionType

/**
 * Mutable fields such as commentsCount, userReaction and progress take part in equals and
 * hashCode, so changing them alters identity in hashed collections.
 */
data class CourseVideo(
    val id: String,
    val name: String,
    val duration: Int,
    var commentsCount: Int,
    val canCreateComment: Boolean?,
    var userReaction: ReactionType?,
    val courseId: String?,
    var progress: VideoProgress?,
    val thumbnail: Thumbnail,
    val dashStreamLink: String?,
    var startSecond: Int?,
    var endSecond: Int?,
    val lessonContentVideo: Video?
) {
    /**
     * The key the video's offline DRM license is stored under (DrmSourceLoader); null or empty
     * means the video is not DRM-protected. Kept out of the constructor, so it takes no part in
     * equals and hashCode.
     */
    var drmLicenseStorageKey: String? = null

    /**
     * Overrides the generated toString; the printed prefix differs from the class name, so log
     * searches must use that prefix.
     */
    override fun toString(): String {
        return "UULAVideo(" +
                "id=$id, " +
                "name=$name, " +
                "duration=$duration, " +
                "commentsCount=$commentsCount, " +
                "canCreateComment=$canCreateComment, " +
                "userReaction=$userReaction, " +
                "courseId=$courseId, " +
                "progress=$progress, " +
                "thumbnail=$thumbnail, " +
                "dashStreamLink=$dashStreamLink, " +
                "startSecond=$startSecond, " +
                "endSecond=$endSecond, " +
                "lessonContentVideo=$lessonContentVideo)"
    }
}
