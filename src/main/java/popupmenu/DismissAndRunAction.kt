package popupmenu

/**
 * An action that dismisses the popup and then runs the given click handler.
 */
class DismissAndRunAction(
    private val popup: PopupMenu,
    private val onClick: () -> Unit,
) : (Int) -> Unit {

    /**
     * position is ignored; the popup closes before onClick runs.
     */
    override fun invoke(position: Int) {
        popup.dismiss()
        onClick()
    }
}
