package popupmenu

import android.view.View
import app.options.SpeedMenuItem

/**
 * Click listener of one popup row: runs the row's action with the position it was bound at. A
 * null item (a position past the list) does nothing.
 */
class ItemClickListener(
    private val item: SpeedMenuItem?,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        item?.action?.invoke(position)
    }
}
