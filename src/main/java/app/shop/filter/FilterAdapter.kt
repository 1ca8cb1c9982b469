/*
 * Shows BaseItem filters in a grid. Each row displays the item's title and an avatar loaded from
 * its subtitle, and a click is forwarded to the listener. The owner sets items and
 * selectedPosition and then calls notifyDataSetChanged, because neither setter refreshes the rows.
 * A RecyclerTouchListener built from this adapter and the holder is attached on every bind.
 */
package app.shop.filter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.education.BaseItem
import app.ui.loadImage
import app.ui.setClickListener
import com.prinelix.android.R
import androidx.appcompat.widget.AppCompatImageView
import com.prinelix.android.screens.common.widjets.UULATextView

class FilterAdapter<SF : BaseItem>(
    private val listener: OnFilterClickListener<SF>
) : RecyclerView.Adapter<FilterAdapter<SF>.FilterViewHolder>() {

    /**
     * Zero saturation renders the avatar in greyscale. One instance is shared by every row.
     */
    private val grayscaleFilter = ColorMatrixColorFilter(
        ColorMatrix().apply { setSaturation(0f) }
    )
    /**
     * -1 means nothing is selected, and then every avatar stays in colour.
     */
    var selectedPosition = -1

    var items: List<SF> = emptyList()

    override fun getItemCount() = items.count()

    override fun onBindViewHolder(
        holder: FilterViewHolder,
        position: Int
    ) {
        val item = items[position]
        holder.itemView.apply {
            findViewById<UULATextView>(R.id.tvFilterName).text = item.title
            findViewById<AppCompatImageView>(R.id.ivAvatar).loadImage(
                url = item.subtitle
            )

            // Items other than the selected one are greyed out once a selection exists
            val isSelected = holder.adapterPosition == selectedPosition ||
                selectedPosition == -1
            // With selectedPosition 2, row 2 has no filter while rows 0, 1 and 3 are grey. With
            // -1, all rows are in colour.
            findViewById<AppCompatImageView>(R.id.ivAvatar).colorFilter = if (isSelected) {
                null
            } else {
                grayscaleFilter
            }

            setClickListener { listener.onFilterClick(item) }
        }
        // setOnTouchListener replaces the listener left on a recycled view, so each view keeps
        // one.
        holder.itemView.setOnTouchListener(RecyclerTouchListener(this, holder))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterViewHolder {
        return FilterViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_shop_filter, parent, false)
        )
    }

    inner class FilterViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view)

    interface OnFilterClickListener<SF> {
        fun onFilterClick(item: SF)
    }
}
