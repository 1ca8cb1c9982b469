/*
 * RecyclerView adapter that binds each subscription option to a row with its name, price, an icon
 * after the price and a background colour. Each row also gets a click listener built from its
 * option. Rows come from the replaceable, nullable options list.
 */
package app.subscription3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common2.ResourceHelper
import app.profile.settings.SubscriptionOptionClickListener
import app.subscription.SubscriptionOption
import com.prinelix.android.R
import android.widget.FrameLayout
import com.prinelix.android.screens.common.widjets.UULATextView

class SubscriptionOptionAdapter(private val colorProvider: ResourceHelper?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	var options: List<SubscriptionOption>? = mutableListOf()

	inner class SubscriptionOptionViewHolder(val view: View) : RecyclerView.ViewHolder(view)

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as SubscriptionOptionViewHolder).let { h ->
			val option = options?.getOrNull(position)
			val view = h.view
			view.setOnClickListener(SubscriptionOptionClickListener(option))
			view.findViewById<UULATextView>(R.id.tvName).text = option?.name
			view.findViewById<UULATextView>(R.id.tvPrice).text = option?.price
			// A null option or drawableRes passes 0, which leaves the end drawable slot empty.
			view.findViewById<UULATextView>(R.id.tvPrice).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, option?.drawableRes
				?: 0, 0)

			if (view.context != null) {
				// A missing option colour is passed to getColor as 0. A null colorProvider gives
				// colour 0, which is transparent.
				view.findViewById<FrameLayout>(R.id.flContainer).setBackgroundColor(colorProvider?.getColor(option?.color ?: 0) ?: 0)
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return SubscriptionOptionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_subscription_option, parent, false))
	}

	override fun getItemCount(): Int {
		// A null options list counts as empty.
		return options?.size?:0
	}
}
