/*
 * Defines the two address kinds as items for a CommonBottomSheetPicker. Each item shows the title
 * from its string resource and maps one-to-one to the UserAddressType model.
 */
package com.prinelix.android.ui.screens.profile.addressDetails.domain.dto

import android.content.Context

import androidx.annotation.StringRes

import com.prinelix.android.R
import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonBottomSheetPicker
import com.prinelix.android.models.user.UserAddressType

enum class AddressType(
    @StringRes val stringRes: Int
) : CommonBottomSheetPicker.Item {
    APARTMENT(R.string.address_details_type_apartment),
    HOUSE(R.string.address_details_type_house);

    /**
     * The constant's name is used as the item id, so renaming a constant changes its id.
     */
    override val itemId: String
        get() = name

    override val searchableField: String?
        get() = null

    override fun getTitleText(context: Context): String =
        context.getString(stringRes)

    /**
     * This when is exhaustive, so a new constant will not compile until it is mapped here.
     */
    fun toUserAddressType(): UserAddressType =
        when (this) {
            APARTMENT -> UserAddressType.APARTMENT
            HOUSE -> UserAddressType.HOUSE
        }
}
