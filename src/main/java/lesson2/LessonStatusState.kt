/*
 * Holds three parallel progress slots for the lesson status dialog, plus an observable lesson and
 * event streams named for return and subscribe clicks. Each slot has a percent, a label and two
 * resource ids.
 */
package lesson2

import androidx.lifecycle.MutableLiveData
import app.error.EventLiveData
import app.graphql.Lesson
import app.ui.dialog.ViewModelState

open class LessonStatusState: ViewModelState() {

    var firstPercent = 0f
    var firstLabel = ""
    var firstTextRes = 0
    var firstColorRes = 0

    var secondPercent = 0f
    var secondLabel = ""
    var secondTextRes = 0
    var secondColorRes = 0

    var thirdPercent = 0f
    var thirdLabel = ""
    var thirdTextRes = 0
    var thirdColorRes = 0

    val lessonStatus = MutableLiveData<Lesson>()
    val returnClicks = EventLiveData<Any>()
    val subscribeClicks = EventLiveData<Any>()

    /**
     * Defaults to RETURN until a caller assigns another button.
     */
    var buttonType = LessonDialogButton.RETURN
}
