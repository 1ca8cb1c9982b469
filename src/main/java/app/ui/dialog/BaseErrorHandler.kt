/*
 * A non-null message only triggers a non-null check on the dialog; a null message is ignored.
 */
package app.ui.dialog

import java.util.Objects

internal class BaseErrorHandler(private val dialog: BaseDialogFragment<*>) :
    Function1<Int?, Unit> {
    override fun invoke(message: Int?) {
        if (message != null) {
            Objects.requireNonNull(dialog)
        }
    }
}
