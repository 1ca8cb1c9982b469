/*
 * Shows countries as rows with a flag emoji and name, and reports a tapped row's country to the
 * listener given at construction. Rows come from two lists placed end to end: countries first,
 * then filteredCountries.
 */
package app.countrypicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.countries.Country
import app.ui.toFlagEmoji
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULAEmojiTextView

// The list passed in is not kept; both lists are assigned from outside.
class CountryAdapter(
    list: List<Country>?,
    private val listener: OnCountrySelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnCountrySelectedListener {
        
		fun onCountrySelected(country: Country)
    }

    var countries: List<Country>? = null

    var filteredCountries: List<Country>? = null

    /**
     * Both lists are counted, a null list as empty; with 2 countries and 3 filtered entries there
     * are 5 rows.
     */
    override fun getItemCount(): Int = filteredCountries.orEmpty().size + countries.orEmpty().size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        holder as CountryViewHolder
        val countries = countries ?: emptyList()
        // Indices past countries fall into filteredCountries, shifted down by countries.size: with
        // 2 countries, row 3 shows filteredCountries[1].
        val country = if (i < countries.size) {
            countries[i]
        } else {
            filteredCountries?.get(i - countries.size)
        }
        holder.country = country
        val tvCountry = holder.view.findViewById<UULAEmojiTextView>(R.id.tvCountry)
        tvCountry.text = "${country?.code?.toFlagEmoji().orEmpty().trim()} ${country?.name}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): CountryViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_country, parent, false)
        return CountryViewHolder(itemView)
    }

    inner class CountryViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        var country: Country? = null

        init {
            // The click reads country when the row is tapped, so a recycled holder reports the row
            // it was last bound to, and a null country sends nothing.
            view.findViewById<UULAEmojiTextView>(R.id.tvCountry).setOnClickListener { _ ->
                country?.also { listener.onCountrySelected(it) }
            }
        }
    }
}
