package popupmenu

import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinelix.android.R
import app.common2.ResourceHelper
import app.options.SpeedMenuItem
import androidx.recyclerview.widget.RecyclerView

/**
 * Popup menu which shows some options near the anchor view.
 *
 * @param parentView anchor's parent, used to post the placement of the popup.
 * @param anchorView view near which we should show the menu.
 * @param minWidthRes dimension resource of the minimum width of popup menu, applied when positive.
 * @param textProvider to get strings from resources.
 */
class PopupMenu(
    textProvider: ResourceHelper?,
    private val parentView: View,
    private val anchorView: View,
    private val minWidthRes: Int
) {

    private val adapter = PopupMenuAdapter(textProvider)
    var popupWindow: PopupWindow? = null
        private set
    /**
     * Kept apart from adapter.items, so show() checks the list last given to setItems, not the
     * adapter's edited copy.
     */
    private var items: List<SpeedMenuItem>? = mutableListOf()

    /**
     * @param onClick to be run when the user clicks on the edit item.
     *
     * @return an edit option for menu.
     */
    fun createEditItem(onClick: () -> Unit) = SpeedMenuItem(
        icon = R.drawable.ic_edit,
        text = R.string.lesson_comments_popup_edit
    ) {
        // Each of these items closes the popup before running its click handler.
        dismiss()
        onClick()
    }

    /**
     * @param onClick to be run when the user clicks on the mark item.
     *
     * @return a mark option for menu.
     */
    fun createMarkItem(onClick: () -> Unit) = SpeedMenuItem(
        icon = R.drawable.ic_error_white,
        text = R.string.lesson_comments_popup_mark
    ) {
        dismiss()
        onClick()
    }

    /**
     * @param onClick to be run when the user clicks on the marked item.
     *
     * @return a marked option for menu.
     */
    fun createMarkedItem(onClick: () -> Unit) = SpeedMenuItem(
        icon = R.drawable.ic_double_done,
        text = R.string.lesson_comments_popup_marked,
    ) {
        dismiss()
        onClick()
    }

    /**
     * @param onClick to be run when the user confirms the deletion.
     *
     * @return a delete option for menu, which is replaced by a confirmation option when clicked.
     */
    fun createDeleteItem(onClick: () -> Unit): SpeedMenuItem {
        return SpeedMenuItem(
            icon = R.drawable.ic_trash,
            text = R.string.lesson_comments_popup_delete
        ) { index ->
            val confirmationItem = SpeedMenuItem(
                icon = R.drawable.ic_trash_mars,
                text = R.string.lesson_comments_popup_delete_confirm,
                action = DismissAndRunAction(this, onClick),
            )

            // The first click only swaps in the confirmation row, and onClick runs on the second
            // click. The write goes to the adapter's copy, so the list given to setItems still
            // holds the delete item.
            adapter.items?.set(index, confirmationItem)
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * Shows the menu.
     */
    fun show() {
        // A second show() while open does nothing; dismiss() resets popupWindow so the menu can be
        // shown again.
        if (popupWindow != null) {
            return
        }

        // Nothing is shown for a null or empty item list.
        if (items.isNullOrEmpty()) {
            return
        }

        val popupView = LayoutInflater
            .from(anchorView.context)
            .inflate(R.layout.popup_base, null)

        // Focusable is true, so the popup takes touch and key events until it is dismissed.
        PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT, true)
            .apply {
                setOutsideTouchable(true)
                setElevation(5.0f)
                setOnDismissListener { popupWindow = null }

                popupView.findViewById<RecyclerView>(R.id.rvMenuItems).layoutManager = LinearLayoutManager(anchorView.context)
                popupView.findViewById<RecyclerView>(R.id.rvMenuItems).adapter = adapter

                // Zero or a negative value means no minimum width.
                if (minWidthRes > 0) {
                    popupView.findViewById<RecyclerView>(R.id.rvMenuItems).minimumWidth =
                        popupView.context.resources.getDimensionPixelSize(minWidthRes)
                }

                // Anchor's location on the screen.
                val anchorViewRect = Rect()
                anchorView.getGlobalVisibleRect(anchorViewRect)

                // Measure the popup view so that its final location can be calculated later on.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                // UNSPECIFIED specs let the view report its natural size, which is needed for
                // placement.
                popupView.measure(widthSpec, heightSpec)

                // Placement is posted to parentView's queue, so it runs later, using the anchor
                // rectangle captured now.
                parentView.post {
                    // The position uses popupView's measured width and height, so it must be
                    // measured before this runs. In right-to-left layouts the popup starts at the
                    // rect's center, otherwise it ends there.
                    showAtLocation(
                        parentView,
                        Gravity.TOP or Gravity.START,
                        anchorViewRect.centerX() - (if (anchorView.layoutDirection == View.LAYOUT_DIRECTION_RTL) 0 else popupView.measuredWidth),
                        anchorViewRect.centerY() - popupView.measuredHeight / 2
                    )
                }

                // Set before the posted task runs, so a repeated show() returns early.
                popupWindow = this
            }
    }

    /**
     * Hides the popup.
     */
    fun dismiss() {
        // Does nothing when no popup is open.
        popupWindow?.dismiss()
        popupWindow = null
    }

    fun setItems(items: List<SpeedMenuItem>?) {
        // Copied into a mutable list, because the delete item replaces entries by index.
        adapter.items = items?.toMutableList()
        adapter.notifyDataSetChanged()
        this.items = items
    }
}
