/*
 * Carries five optional string navigation arguments for the inbox list and rebuilds them from a
 * Bundle. fromBundle hands the work to ArgsParser.parse, which reads each snake_case key only when
 * it is present.
 */
package inbox.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class InboxFragmentArgs(
    val parentCommentId: String? = null,
    val contentType: String? = null,
    val contentId: String? = null,
    val lessonId: String? = null,
    val questionId: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InboxFragmentArgs = ArgsParser.parse(bundle)
    }

    object ArgsParser {
        fun parse(bundle: Bundle): InboxFragmentArgs {
            // Sets this class's loader on the bundle before any read, so its contents are
            // unparcelled with that loader.
            bundle.setClassLoader(InboxFragmentArgs::class.java.classLoader)
            // A missing key gives null, and a present key holding null also gives null, so callers
            // cannot tell these two cases apart.
            val parentCommentId = if (bundle.containsKey("parent_comment_id")) bundle
                .getString("parent_comment_id") else null
            val contentType = if (bundle.containsKey("content_type")) bundle.getString("content_type") else null
            val contentId = if (bundle.containsKey("content_id")) bundle.getString("content_id") else null
            val lessonId = if (bundle.containsKey("lesson_id")) bundle.getString("lesson_id") else null
            val questionId = if (bundle.containsKey("question_id")) bundle.getString("question_id") else null
            return InboxFragmentArgs(parentCommentId, contentType, contentId, lessonId, questionId)
        }
    }
}
