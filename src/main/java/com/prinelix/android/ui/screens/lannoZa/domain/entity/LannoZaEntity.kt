/*
 * Declares an empty type with no state or behaviour.
 */
package com.prinelix.android.ui.screens.lannoZa.domain.entity

class LannoZaEntity {}
