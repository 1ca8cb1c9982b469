/*
 * Empty class with no members, state or behaviour.
 */
package com.prinelix.android.ui.common.domain.dto.mockFragments

class ListExtensionMock
