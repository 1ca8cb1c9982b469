/*
 * Dagger factory type for TypographyPlayroomViewModel. Its empty metadata annotations show it has
 * no injected dependencies, no scope and no qualifier.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.typography;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class TypographyPlayroomViewModel_Factory implements Factory<TypographyPlayroomViewModel> {

	@Override
	public TypographyPlayroomViewModel get() {
		throw null;
	}
}
