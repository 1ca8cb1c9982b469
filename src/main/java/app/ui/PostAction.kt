/*
 * Callable object that queues its action on the view through View.post.
 */
package app.ui

import android.view.View

class PostAction(private val view: View, private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        view.post(action)
    }
}
