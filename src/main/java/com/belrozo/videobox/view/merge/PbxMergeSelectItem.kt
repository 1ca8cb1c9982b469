/*
 * Describes one selectable row of the merge-call list and binds it to its row view. The adapter
 * supplies the items and holds the shared selectedPosition. The holder reads that position and the
 * data list size to pick the select icon, the divider and the accessibility text. A tap on a row
 * updates the position so that the old and new rows redraw.
 */
package com.belrozo.videobox.view.merge

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.VideoBoxApplication
import us.zoom.videomeetings.R

data class PbxMergeSelectItem(
        val lineCallId: String,
        val type: Int
) {
    /**
     * These display fields are mutable and sit outside the constructor, yet equals and hashCode
     * include them. Changing them while the item is in a hash-based set or map therefore breaks
     * lookups.
     */
    var titleName: String = ""
    var subTitleName: String = ""
    var callersNum: Int = 0

    // Equality and hashing ignore type.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PbxMergeSelectItem

        if (lineCallId != other.lineCallId) return false
        if (titleName != other.titleName) return false
        if (subTitleName != other.subTitleName) return false
        return callersNum == other.callersNum
    }

    /**
     * Combines lineCallId, titleName, subTitleName and callersNum with the multiplier 31, the same
     * fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = lineCallId.hashCode()
        result = 31 * result + titleName.hashCode()
        result = 31 * result + subTitleName.hashCode()
        result = 31 * result + callersNum
        return result
    }

    override fun toString(): String {
        return "PbxMergeSelectItem(lineCallId='$lineCallId', titleName='$titleName', subTitleName='$subTitleName', callersNum=$callersNum)"
    }

    class PbxMergeSelectItemViewHolder(itemView: View, val adapter: PbxMergeSelectAdapter) : RecyclerView.ViewHolder(itemView) {

        fun bind(
                item: PbxMergeSelectItem,
                position: Int,
                onClick: (PbxMergeSelectItem, Int) -> Unit,
                onItemClickCallBack: PbxMergeSelectAdapter.OnItemClickListener?
        ) {
            val title = itemView.findViewById<TextView>(R.id.title)
            val subTitle = itemView.findViewById<TextView>(R.id.subTitle)
            val callersDialog = itemView.findViewById<TextView>(R.id.callersDialog)
            val bottom_divider = itemView.findViewById<View>(R.id.bottom_divider)
            val selectBtn = itemView.findViewById<AppCompatImageView>(R.id.selectBtn)
            val callersDialogArrow = itemView.findViewById<AppCompatImageView>(R.id.arrow)

            // The handler captures the position from this bind. It moves the adapter selection,
            // redraws the previous and the new rows so their icons swap, then calls the callback.
            // Clicking the row that is already selected redraws that one row twice.
            itemView.setOnClickListener {
                val preSelection = adapter.selectedPosition
                adapter.selectedPosition = position
                adapter.notifyItemChanged(preSelection)
                adapter.notifyItemChanged(position)
                onItemClickCallBack?.onItemClick(item, position)
            }
            title.text = item.titleName
            subTitle.text = item.subTitleName
            // The caller-count label and its arrow appear only for a positive count. The label
            // uses a plural string, and its content description wraps that text as a button.
            if (item.callersNum > 0) {
                callersDialog.visibility = View.VISIBLE
                callersDialogArrow.visibility = View.VISIBLE
                callersDialog.text = VideoBoxApplication.getNonNullInstance()
                        .resources
                        .getQuantityString(
                                R.plurals.zm_pbx_merge_select_call_dialog_callers_num_745327,
                                item.callersNum,
                                item.callersNum
                        )
                callersDialog.contentDescription =
                        VideoBoxApplication.getNonNullInstance().getString(
                                R.string.zm_accessibility_button_99142,
                                callersDialog.text
                        )
            } else {
                callersDialog.visibility = View.GONE
                callersDialogArrow.visibility = View.GONE
            }
            if (position == adapter.getDataList().size - 1) {
                bottom_divider.visibility = View.GONE
            } else {
                bottom_divider.visibility = View.VISIBLE
            }
            if (adapter.selectedPosition == position) {
                selectBtn.setImageResource(R.drawable.pbx_merge_select_icon)
            } else {
                selectBtn.setImageResource(R.drawable.pbx_merge_unselect_icon)
            }
            // A tap on the count label goes to the adapter's caller-list callback, not to row
            // selection.
            callersDialog.setOnClickListener {
                onClick(item, position)
            }

            // The accessibility text gives the checked state and a one-based position, so position
            // 0 of three items reads as 1 of 3.
            if (adapter.selectedPosition == position) {
                itemView.contentDescription =
                        VideoBoxApplication.getNonNullInstance()
                                .getString(
                                        R.string.zm_pbx_merge_select_call_dialog_caller_list_acc_checked_745327,
                                        item.titleName,
                                        item.subTitleName,
                                        position + 1,
                                        adapter.getDataList().size
                                )
            } else {
                itemView.contentDescription =
                        VideoBoxApplication.getNonNullInstance().getString(
                                R.string.zm_pbx_merge_select_call_dialog_caller_list_acc_unchecked_745327,
                                item.titleName,
                                item.subTitleName,
                                position + 1,
                                adapter.getDataList().size
                        )
            }
        }

    }
}
