/*
 * Turns a UserAddress into an UpdateAddressMutation and sends it through UpdateAddressRepository.
 * All of the mapping and the sending run inside the executeOperation block of
 * CommonInteractor.execute, which also receives the caller's ISimpleNetworkErrorResponse as
 * errorModule. The nested apartment and house inputs are sent only when their fields are filled.
 * Plain fields become Present when they are non-null and Absent when they are null.
 */
package com.prinelix.android.ui.screens.profile.addressDetails.domain.interactor

import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.UpdateAddressMutation
import com.prinelix.android.graphQL.type.AccountUpdateUserAddressInput
import com.prinelix.android.graphQL.type.AddressInput
import com.prinelix.android.graphQL.type.ApartmentInput
import com.prinelix.android.graphQL.type.HouseInput
import com.prinelix.android.graphQL.type.PhoneInput
import com.prinelix.android.models.user.UserAddress
import com.prinelix.android.repository.accountSettings.UpdateAddressRepository
import com.prinelix.android.models.Response
import javax.inject.Inject

class UpdateAddressInteractor @Inject constructor(
    private val repository: UpdateAddressRepository
) : CommonInteractor<Unit>(repository.context) {
    suspend fun updateAddress(
        address: UserAddress,
        response: ISimpleNetworkErrorResponse
    ) {
        // address.type must be non-null: the !! further down throws inside the operation when it
        // is null.
        execute(
            transform = {
                val apartmentInput =
                    if (
                        !address.apartment.isNullOrEmpty() &&
                        !address.building.isNullOrEmpty() &&
                        !address.floor.isNullOrEmpty()
                    ) {
                        // Apartment details are sent only when apartment, building and floor are
                        // all non-empty. For example, apartment "4", building "B" and a null floor
                        // give Absent, and the apartment and building values are dropped.
                        Optional.Present(
                            ApartmentInput(
                                Optional.Present(address.apartment),
                                Optional.Present(address.building),
                                Optional.Present(address.floor)
                            )
                        )
                    } else {
                        Optional.Absent
                    }

                val houseInput =
                    if (!address.house.isNullOrEmpty()) {
                        // A null or empty house leaves the whole HouseInput Absent, so the
                        // presentIfNotNull inside it only ever receives a non-null value.
                        Optional.Present(
                            HouseInput(
                                Optional.presentIfNotNull(address.house)
                            )
                        )
                    } else {
                        Optional.Absent
                    }

                val phoneObject =
                    address.contactPhone?.let {
                        // The numeric countryCode is sent as text. A null phone yields null, which
                        // presentIfNotNull below turns into Absent.
                        PhoneInput(
                            it.countryCode.toString(),
                            it.number
                        )
                    }

                val request =
                    AccountUpdateUserAddressInput(
                        AddressInput(
                            Optional.presentIfNotNull(address.additionalDirection),
                            apartmentInput,
                            Optional.presentIfNotNull(address.area),
                            Optional.presentIfNotNull(address.avenue),
                            Optional.presentIfNotNull(address.block),
                            address.type!!.toAddressBuilding(),
                            houseInput,
                            Optional.presentIfNotNull(address.street),
                            Optional.presentIfNotNull(address.contactFullName),
                            Optional.presentIfNotNull(phoneObject)
                        )
                    )

                val mutation = UpdateAddressMutation(request)
                // The mutation's payload is not needed, so it is mapped to Unit.
                repository.sendMutation(mutation) { Response.ResponseSuccess(Unit) }
            },
            networkErrorResponse = response
        )
    }
}
