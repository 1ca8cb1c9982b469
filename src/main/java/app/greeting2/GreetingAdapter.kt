/*
 * Binds GreetingItem entries to RecyclerView rows. onCreateViewHolder inflates item_greeting, and
 * onBindViewHolder sets the image and two text resources from the item at that position. The
 * holder keeps no view references, so each bind looks the three views up by id again.
 */
package app.greeting2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView
import app.greeting.GreetingItem

class GreetingAdapter(val items: ArrayList<GreetingItem>) :
    RecyclerView.Adapter<GreetingAdapter.GreetingViewHolder>() {

    inner class GreetingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The row count is read live from items, so the count changes whenever that list does.
     */
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: GreetingViewHolder, position: Int) {

        val item = items[position]

        holder.itemView.apply {
            findViewById<ImageView>(R.id.ivItemImage).setImageResource(item.imageRes)
            findViewById<UULATextView>(R.id.tvHeader).setText(item.headerTextRes)
            findViewById<UULATextView>(R.id.tvAdditionalText).setText(item.textRes)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GreetingViewHolder {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return GreetingViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_greeting, parent, false)
        )
    }
}
