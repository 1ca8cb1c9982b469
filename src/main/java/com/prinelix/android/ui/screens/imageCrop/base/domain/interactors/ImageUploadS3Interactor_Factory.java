/*
 * Factory binding declared for ImageUploadS3Interactor, carrying the @DaggerGenerated marker plus
 * qualifier and scope metadata annotations with no arguments.
 */
package com.prinelix.android.ui.screens.imageCrop.base.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ImageUploadS3Interactor_Factory implements Factory<ImageUploadS3Interactor> {
    @Override
    public final ImageUploadS3Interactor get() {
        throw null;
    }
}
