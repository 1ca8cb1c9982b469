/*
 * Input for an address location (AddressInput.location). No caller sets one, so it carries no
 * fields and LocationInput_InputAdapter writes none.
 */
package com.prinelix.android.graphQL.type

class LocationInput
