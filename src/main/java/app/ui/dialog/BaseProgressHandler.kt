/*
 * Passes every loading value, null included, to the dialog's visibility counter through
 * getPresenter.
 */
package app.ui.dialog

internal class BaseProgressHandler(private val dialog: BaseDialogFragment<*>) :
    Function1<Boolean?, Unit> {
    override fun invoke(visible: Boolean?) {
        dialog.getPresenter().onVisibleChanged(visible)
    }

}
