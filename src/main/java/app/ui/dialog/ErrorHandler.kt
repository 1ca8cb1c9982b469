/*
 * A non-null error code only triggers a non-null check on the host; a null code is ignored.
 */
package app.ui.dialog

import java.util.Objects

internal class ErrorHandler(private val host: BaseBottomSheetDialog<*>) : Function1<Int?, Unit> {
    override fun invoke(error: Int?) {
        if (error != null) {
            Objects.requireNonNull(host)
        }
    }

}
