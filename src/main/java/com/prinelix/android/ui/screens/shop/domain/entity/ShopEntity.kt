/*
 * Declares ShopEntity as an empty class with no state.
 */
package com.prinelix.android.ui.screens.shop.domain.entity

class ShopEntity
