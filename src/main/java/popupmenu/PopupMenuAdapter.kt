/*
 * Feeds popup menu rows to a RecyclerView. Each row is inflated from one layout, and binding sets
 * a click listener, a label and start and end icons from the item at that position. The item list
 * is public and replaceable, and a null list counts as empty.
 */
package popupmenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinelix.android.R
import app.common2.ResourceHelper
import app.options.SpeedMenuItem
import com.prinelix.android.screens.common.widjets.UULATextView

/**
 * Adapter for menu items showed in popup.
 */
class PopupMenuAdapter(
    private val textProvider: ResourceHelper?,
) : RecyclerView.Adapter<PopupMenuAdapter.ItemViewHolder>() {

    var items: MutableList<SpeedMenuItem>? = mutableListOf()

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getOrNull keeps a position past the list's end from throwing; such a row gets an empty
        // label and no icons.
        val item = items?.getOrNull(position)

        with(holder.view) {
            setOnClickListener(ItemClickListener(item, position))

            when {
                // An explicit title wins; otherwise the text resource is looked up, which yields
                // null when there is no text provider.
                item?.title != null -> findViewById<UULATextView>(R.id.tvItemText).text = item.title
                item != null -> findViewById<UULATextView>(R.id.tvItemText).text = textProvider?.getString2(item.text)
                else         -> findViewById<UULATextView>(R.id.tvItemText).text = ""
            }

            // Zero means no drawable for that side; top and bottom stay empty.
            findViewById<UULATextView>(R.id.tvItemText).setCompoundDrawablesRelativeWithIntrinsicBounds(
                item?.icon ?: 0,
                0,
                item?.endIcon ?: 0,
                0,
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the view itself.
        return ItemViewHolder(inflater.inflate(R.layout.item_popup_menu, parent, false))
    }

    inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
