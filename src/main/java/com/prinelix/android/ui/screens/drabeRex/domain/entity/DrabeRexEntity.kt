/*
 * Declares an empty entity class with no properties or behaviour.
 */
package com.prinelix.android.ui.screens.drabeRex.domain.entity

class DrabeRexEntity
