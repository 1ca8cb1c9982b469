/*
 * Receives a deep link and passes its course id to TermViewModel's ensureCourse, with a
 * SectionLoadHandler carrying the link's lesson, video, drabeRex and quiz ids.
 */
package course.resources

import app.common2.ResourceHelper
import app.courseterm.TermViewModel
import app.deeplink.QrDeepLinkData
import app.lesson.LessonViewModel
import deeplink.SectionLoadHandler

class CourseResourceAction(
        private val resourceUtils: ResourceHelper,
        private val repository: TermViewModel?,
        private val callbackFactory: LessonViewModel) : (QrDeepLinkData?) -> Unit {
    override fun invoke(deepLink: QrDeepLinkData?) {
        if (deepLink == null) return
        val courseId = deepLink.courseId
        val lessonId = deepLink.lessonId
        val videoId = deepLink.videoId
        val drabeRexId = deepLink.drabeRexId
        val quizId = deepLink.quizId

        // A null link or null repository means nothing happens and no error is raised.
        if (repository != null) {
            repository.ensureCourse(courseId, SectionLoadHandler(
                    lessonId, repository, callbackFactory, videoId, drabeRexId, quizId,
                    resourceUtils))
        }
    }
}
