/*
 * List adapter for the merge-call rows. It creates holders that point back to it, so they can read
 * and change selectedPosition and read the data list. The constructor lambda handles taps on a
 * row's caller count, and an optional OnItemClickListener handles row selection.
 */
package com.belrozo.videobox.view.merge

import android.view.LayoutInflater
import android.view.ViewGroup
import us.zoom.proguard.PbxMergeSelectDiffCallback
import us.zoom.uicommon.widget.recyclerview.BaseDiffListAdapter
import us.zoom.videomeetings.R

class PbxMergeSelectAdapter(private val onClickCallerList: (PbxMergeSelectItem, Int) -> Unit) :
    BaseDiffListAdapter<PbxMergeSelectItem, PbxMergeSelectItem.PbxMergeSelectItemViewHolder>(PbxMergeSelectDiffCallback()) {

    private var onItemClickListener: PbxMergeSelectAdapter.OnItemClickListener? = null
    /**
     * Starts at 0, so the first row shows as selected until the user picks another.
     */
    var selectedPosition:Int = 0

    fun getOnItemClickListener(): PbxMergeSelectAdapter.OnItemClickListener? {
        return this.onItemClickListener
    }

    fun setOnItemClickListener(onItemClickListener: PbxMergeSelectAdapter.OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PbxMergeSelectItem.PbxMergeSelectItemViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.zm_pbx_merge_select_list_item_view, parent, false)

        return PbxMergeSelectItem.PbxMergeSelectItemViewHolder(view, this)
    }

    override fun onBindViewHolder(holder: PbxMergeSelectItem.PbxMergeSelectItemViewHolder, position: Int) {

        val item = getItemAt(position)
        // A row whose item lookup returns null is left unbound.
        if (item != null) {
            holder.bind(item, position, onClickCallerList, this.onItemClickListener)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: PbxMergeSelectItem, position: Int)
    }
}
