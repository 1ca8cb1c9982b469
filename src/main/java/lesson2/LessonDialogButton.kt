/*
 * Maps each lesson status dialog button kind to the string resource used as its label.
 */
package lesson2

import com.prinelix.android.R

enum class LessonDialogButton(val buttonText: Int) {
    RETURN(R.string.lesson_status_dialog_button_return),
    SUBSCRIBE(R.string.course_subscribe),
    NEXT_LESSON(R.string.lesson_status_dialog_button_next)
}
