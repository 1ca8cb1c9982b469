/*
 * Forwards every loading value, null included, to the host's visibility counter through
 * getPresenter.
 */
package app.ui.dialog

internal class ProgressHandler(private val host: BaseBottomSheetDialog<*>) : Function1<Boolean?, Unit> {
    override fun invoke(visible: Boolean?) {
        host.getPresenter().onVisibleChanged(visible)
    }
}
