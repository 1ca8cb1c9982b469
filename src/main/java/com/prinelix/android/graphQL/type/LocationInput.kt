/*
 * Input for an address location. No caller sets one (AddressInput.location is always
 * Optional.Absent), so it carries no fields and LocationInput_InputAdapter writes none.
 */
package com.prinelix.android.graphQL.type

class LocationInput
