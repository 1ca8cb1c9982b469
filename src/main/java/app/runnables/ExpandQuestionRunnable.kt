package app.runnables

import android.view.View
import android.widget.TextView
import app.ui.show
import com.prinelix.android.R

/**
 * Posted after a comment row binds its question with the two-line limit: once the text is laid
 * out, "see more" shows if the limit cut the question short.
 */
class ExpandQuestionRunnable(private val row: View) : Runnable {
    override fun run() {
        val question = row.findViewById<TextView>(R.id.tvQuestion)
        val layout = question.layout ?: return
        val lastLine = layout.lineCount - 1
        if (layout.lineCount > question.maxLines || (lastLine >= 0 && layout.getEllipsisCount(lastLine) > 0)) {
            row.findViewById<View>(R.id.tvSeeMore).show()
        }
    }
}
