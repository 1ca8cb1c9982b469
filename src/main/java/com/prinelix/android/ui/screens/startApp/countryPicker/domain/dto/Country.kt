/*
 * Holds one country's code, names and dial code, and can be built from a GraphQL country or from a
 * phone-country model. It serves as a bottom-sheet picker item by supplying an id, a title and a
 * search string. It is Parcelable, so it can be passed in a Parcel. Identity rests only on the
 * code, which lets list lookups find an entry from a probe that has nothing but a code.
 */
package com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto

import android.content.Context
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonBottomSheetPicker
import com.prinelix.android.arch.utils.ext.containsArabic
import com.prinelix.android.arch.utils.ext.toFlagEmoji
import com.prinelix.android.models.PhoneCountry
import com.prinelix.android.models.Country as GraphQLCountry
import com.prinelix.android.ui.common.utils.typography.FontStyle

import kotlinx.parcelize.Parcelize

@Parcelize
class Country(
    val countryId: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("nativeName") val nativeName: String? = null,
    @SerializedName("phoneCode") val phoneCode: String? = null
) : Parcelable, CommonBottomSheetPicker.Item {
    /**
     * Takes only id, code and name, so nativeName and phoneCode stay null for countries built this
     * way.
     */
    constructor(country: GraphQLCountry?) : this(
        country?.id,
        country?.code,
        country?.name
    )

    constructor(country: PhoneCountry?) : this(
        code = country?.code,
        name = country?.englishName,
        nativeName = country?.nativeName,
        phoneCode = country?.phoneCode.toString()
    )

    fun formatPhoneLabel(): String {
        // The dial code goes first only when the Arabic font is installed and the name has no
        // Arabic characters. For code "kw" and phoneCode "965" that gives "+965 <flag>", and
        // otherwise "<flag> +965".
        val useNative = FontStyle.isInstalledArabicFont() && name != null && !name.containsArabic()

        return if (useNative) {
            "+${phoneCode} ${code?.toFlagEmoji()}"
        } else {
            "${code?.toFlagEmoji()} +${phoneCode}"
        }
    }

    // Countries are considered equal when they share the same code
    override fun equals(other: Any?) = (other as? Country)?.code?.equals(code) ?: false

    override fun hashCode(): Int {
        return code?.hashCode() ?: 0
    }

    /**
     * A missing code yields an empty id.
     */
    override val itemId: String get() = this.code.orEmpty()
    /**
     * Uses the same ordering rule as formatPhoneLabel, with two spaces between the flag and the
     * name.
     */
    override fun getTitleText(context: Context) =
        if (FontStyle.isInstalledArabicFont()) {
            if (name != null && !name.containsArabic()) {
                "$name  ${code?.toFlagEmoji()}"
            } else {
                "${code?.toFlagEmoji()}  $name"
            }
        } else {
            "${code?.toFlagEmoji()}  $name"
        }

    /**
     * Search matches text against the English and native names joined with no separator.
     */
    override val searchableField: String get() = "${name.orEmpty()}${nativeName.orEmpty()}"
}
