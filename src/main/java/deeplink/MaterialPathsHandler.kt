/*
 * Fills three out-references from a path that follows a lesson segment, each with the id after
 * "/videos/", "/quizzes/" or "/offline-materials/".
 */
package deeplink

import kotlin.jvm.internal.Ref

class MaterialPathsHandler(
    val videosPath: Ref.ObjectRef<String?>,
    val quizzesPath: Ref.ObjectRef<String?>,
    val materialsPath: Ref.ObjectRef<String?>
) : (String) -> Unit {

    override fun invoke(pathWithoutLesson: String) {
        // Each lookup scans the whole path on its own with no rest callback, and a missing segment
        // writes null over any earlier value.
        videosPath.element = PathParser.extractSegment(pathWithoutLesson, "/videos/", null)
        quizzesPath.element = PathParser.extractSegment(pathWithoutLesson, "/quizzes/", null)
        materialsPath.element = PathParser.extractSegment(pathWithoutLesson, "/offline-materials/", null)
    }
}
