/*
 * Feeds the profile menu RecyclerView. Each row shows one ProfileMenuItem's icon and label with a
 * right arrow, and a tap reports that row's item to the listener passed in. The constructor fills
 * items with every ProfileMenuItem except LANGUAGE. onBindViewHolder stores the item in the
 * holder, and the holder's click handler reads it at click time, so a recycled row reports its
 * current item.
 */
package app.profile2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.profile.ProfileMenuItem
import app.ui.setClickListener
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView

internal class ProfileMenuAdapter: RecyclerView.Adapter<ProfileMenuAdapter.MenuViewHolder> {
    interface OnMenuItemClickListener {
        fun onItemClick(menuItem: ProfileMenuItem?)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        items[position].let { item ->
            holder.menuItem = item
            when (item) {
                // LANGUAGE shows the language string instead of a resource label; it appears only
                // if a caller adds it to items, since the constructor leaves it out.
                ProfileMenuItem.LANGUAGE -> {
                    holder.view.findViewById<UULATextView>(R.id.textView).text = language
                }
                else -> {
                    holder.view.findViewById<UULATextView>(R.id.textView).setText(item.nameRes)
                }
            }
            holder.view.findViewById<UULATextView>(R.id.textView).setCompoundDrawablesRelativeWithIntrinsicBounds(
                item.iconRes,
                0,
                R.drawable.ic_arrow_right,
                0
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        return MenuViewHolder(
            itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.item_profile_menu,
                parent,
                false
            )
        )
    }

    val listener: OnMenuItemClickListener

    var items: ArrayList<ProfileMenuItem> = arrayListOf()

    var language = ""

    constructor(listener: OnMenuItemClickListener) : super() {
        items.addAll(ProfileMenuItem.values().filter { item ->
            item != ProfileMenuItem.LANGUAGE
        })
        this.listener = listener
    }

    inner class MenuViewHolder: RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView) {
            this.view = itemView
            itemView.setClickListener {
                // menuItem is read when the row is clicked, so it is null if the row was never
                // bound.
                listener.onItemClick(menuItem = menuItem)
            }
        }

        val view: View

        var menuItem: ProfileMenuItem? = null
    }
}
