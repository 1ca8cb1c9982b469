/*
 * Supplies RecyclerView rows inflated from item_popup_menu. Each bound row gets a
 * PopUpItemClickListener that receives this adapter and the row position, and its text view is
 * cleared to a blank state.
 */
package com.prinelix.android.ui.dialogs.popup.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinelix.android.R
import com.prinelix.android.databinding.ItemPopupMenuBinding
import listeners.PopUpItemClickListener

class PopUpItemAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the inflated row and its view binding, so onBindViewHolder can reach the text view
     * without looking it up each time.
     */
    inner class PopUpItemViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        val rootView = view
        val binding = ItemPopupMenuBinding.bind(view)
    }

    override fun getItemCount(): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's layout params resolve against it.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_popup_menu, parent, false)
        return PopUpItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as PopUpItemViewHolder
        // Content description, selection, text and all four relative compound drawables are reset
        // on every bind, so a recycled view keeps nothing from an earlier bind.
        with(itemHolder.binding.textView) {
            // A new listener is made on each bind with the current position, so a recycled holder
            // carries the position of its latest bind.
            itemHolder.rootView.setOnClickListener(PopUpItemClickListener(this@PopUpItemAdapter, position))
            contentDescription = null
            isSelected = false
            text = ""
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
    }
}
