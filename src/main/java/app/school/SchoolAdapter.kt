/*
 * RecyclerView adapter that shows one row per entry of a nullable school list, titled with each
 * school's name. Tapping a title reports that row's school to the optional listener.
 */
package app.school

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.codec2.CountriesQuery
import app.graphql.School
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView

class SchoolAdapter(items: List<CountriesQuery.School?>?, private val listener : OnSchoolClickListener?)
	: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	var items: List<CountriesQuery.School?>? = items

	override fun getItemCount(): Int {
		// A null list counts as empty.
		return items?.size ?: 0
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position:Int) {
		(holder as SchoolViewHolder).let { schoolViewHolder ->
			val school = items?.get(position)?.fragments?.school
			// Kept on the holder for its click handler; it is null when the entry or its school
			// fragment is missing.
			schoolViewHolder.school = school
			schoolViewHolder.view.findViewById<UULATextView>(R.id.tvTitle).text = school?.name
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return SchoolViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_school, parent, false))
	}

	inner class SchoolViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

		var school: School? = null

		init {
			view.findViewById<UULATextView>(R.id.tvTitle).setOnClickListener {
				// Copied to a local val so the null check smart-casts it; taps on rows without a
				// school do nothing.
				val school = school
				if (school != null) {
					listener?.onSchoolSelected(school)
				}
			}
		}
	}

	interface OnSchoolClickListener {
		public fun onSchoolSelected(school : School)
	}
}
