/*
 * Draws filter items as a grid of named avatars and greys out every item except the selected one.
 * Taps go through FilterClickAction to the ItemClickListener. Callers set items and
 * selectedPosition, and must notify the adapter afterwards.
 */
package app.filter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.profile.item.ProfileItem
import app.shop.filter.RecyclerTouchListener
import app.ui.loadImage
import app.ui.setClickListener
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView

class FilterAdapter<SF : ProfileItem>(
    val listener: ItemClickListener<SF>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class FilterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface ItemClickListener<SF> {
        fun onItemClick(item: SF)
    }

    /**
     * A single saturation-zero filter is shared by every greyed avatar.
     */
    val grayscaleFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })

    var items: List<SF> = emptyList()

    /**
     * -1 means nothing is selected, so every avatar keeps its full colour.
     */
    var selectedPosition: Int = -1

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates FilterViewHolder.
        val holder = viewHolder as FilterAdapter<*>.FilterViewHolder
        val filter = items[position]

        holder.itemView.run {
            findViewById<UULATextView>(R.id.tvFilterName).text = filter.name
            val ivAvatar = findViewById<AppCompatImageView>(R.id.ivAvatar)
            // The item's description is used as the image source.
            ivAvatar.loadImage(filter.description)
            // Items other than the selected one are greyed out once a selection exists
            val isGrayscale = holder.adapterPosition != selectedPosition && selectedPosition != -1
            // A null filter restores colour, which is needed because recycled rows may still carry
            // grayscale from an earlier bind.
            findViewById<AppCompatImageView>(R.id.ivAvatar).colorFilter =
                if (isGrayscale) grayscaleFilter else null
            // Both listeners are set again on each bind, so a recycled row acts on its current
            // item.
            setClickListener(FilterClickAction(this@FilterAdapter, filter))
            setOnTouchListener(RecyclerTouchListener(this@FilterAdapter, holder))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FilterViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_shop_filter, parent, false)
        )
    }
}
