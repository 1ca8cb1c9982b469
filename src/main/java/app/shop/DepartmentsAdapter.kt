/*
 * Shows shop departments as a row of buttons, giving the one at selectedPosition the filled
 * background and the rest the framed one. Callers set departments and selectedPosition and then
 * call notifyDataSetChanged, since neither setter refreshes the rows. A click only reports the
 * department to the listener and leaves selectedPosition unchanged.
 */
package app.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.graphql.ShopDepartment
import app.ui.setClickListener
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULAButton

class DepartmentsAdapter(
        private val listener: DepartmentClickListener
) : RecyclerView.Adapter<DepartmentsAdapter.DepartmentViewHolder>() {

    /**
     * Index into departments that is drawn as selected; 0 highlights the first row, and an index
     * outside the list highlights none.
     */
    var selectedPosition: Int = 0
    var departments: List<ShopDepartment> = emptyList()
        set(value) {
            field = value
        }

    override fun getItemCount() = departments.size

    override fun onBindViewHolder(holder: DepartmentViewHolder, position: Int) {
        val item = departments[position]
        val isSelected = position == selectedPosition

        holder.view.findViewById<UULAButton>(R.id.btnDepartment).apply {
            text = item.name
            setBackgroundResource(
                if (isSelected) R.drawable.bg_rounded_space_button
                else R.drawable.bg_rounded_space_frame_button
            )
            // Each bind installs a fresh listener that captures this row's item, so a recycled
            // button always reports its current department.
            setClickListener {
                listener.onDepartmentClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DepartmentViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_shop_department, parent, false)
    )

    inner class DepartmentViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    interface DepartmentClickListener {
        fun onDepartmentClick(department: ShopDepartment)
    }
}
