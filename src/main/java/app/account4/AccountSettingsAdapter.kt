/*
 * Shows every AccountSection value as one row of a RecyclerView, in declaration order, and reports
 * taps to the listener. Binding stores the section on the holder. The click listener is set once,
 * in the holder's init, and reads that stored field when tapped, so a recycled row reports the
 * section it shows now.
 */
package app.account4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account3.AccountSection
import app.ui.setClickListener
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView

class AccountSettingsAdapter(
    val listener: OnSettingClickListener
) : RecyclerView.Adapter<AccountSettingsAdapter.SettingViewHolder>() {

    /**
     * Fixed when the adapter is built; getItemCount and positions index into this array.
     */
    val settings: Array<AccountSection> = AccountSection.values()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingViewHolder {
        return SettingViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_account_setting, parent, false)
        )
    }

    override fun getItemCount(): Int = settings.size

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
        val setting = settings[position]
        holder.setting = setting
        holder.view.findViewById<UULATextView>(R.id.textView).setText(setting.nameRes)
        // The start drawable is the section's icon and the end drawable is an arrow; 0 leaves top
        // and bottom empty.
        holder.view.findViewById<UULATextView>(R.id.textView).setCompoundDrawablesRelativeWithIntrinsicBounds(
            setting.iconRes,
            0,
            R.drawable.ic_arrow_right,
            0
        )
    }

    inner class SettingViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Null until the first bind, so a tap before any bind passes null.
         */
        var setting: AccountSection? = null

        init {
            view.setClickListener {
                listener.onSettingClick(setting)
            }
        }

    }

    interface OnSettingClickListener {
        fun onSettingClick(setting: AccountSection?)
    }
}
