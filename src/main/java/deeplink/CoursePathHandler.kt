/*
 * Parses a deep-link path by writing the segment after "/lessons/" into lesson. The rest of the
 * path goes to MaterialPathsHandler, which fills videos, quizzes and materials.
 */
package deeplink

import kotlin.jvm.internal.Ref

class CoursePathHandler(
    val lesson: Ref.ObjectRef<String?>,
    val videos: Ref.ObjectRef<String?>,
    val quizzes: Ref.ObjectRef<String?>,
    val materials: Ref.ObjectRef<String?>
) : (String) -> Unit {

    override fun invoke(pathWithoutCourse: String) {
        val materialPath = MaterialPathsHandler(videos, quizzes, materials)

        // Without "/lessons/", lesson becomes null and the three material refs keep their values.
        // A lesson id with no "/" after it also skips the material handler.
        lesson.element = PathParser.extractSegment(pathWithoutCourse, "/lessons/") { materialPath(it) }
    }
}
