/*
 * Kotlin Function0 that resolves one dependency from the ImageCropViewModel's entry point, chosen
 * by variant: the navigation controller, the notification controller or the S3 image upload
 * interactor.
 */
package com.prinelix.android.ui.screens.imageCrop.base.presentation;

import kotlin.jvm.functions.Function0;

public final class ImageCropEntryPointProvider implements Function0 {
    // Selects which dependency of the entry point invoke() returns.
    public final int variant;
    public final ImageCropViewModel model;

    public ImageCropEntryPointProvider(ImageCropViewModel imageCropViewModel, int variant) {
        this.variant = variant;
        this.model = imageCropViewModel;
    }

    @Override
    public final Object invoke() {
        ImageCropViewModel imageCropViewModel = this.model;
        // entryPoint.getValue() is called on every invoke and cast to
        // BaseImageCropViewModelEntryPoint; variant 0 selects navigation, 1 notification, and any
        // other value, such as 2 or 7, falls through to the upload interactor.
        switch (this.variant) {
            case 0: {
                return ((ImageCropViewModel.BaseImageCropViewModelEntryPoint) imageCropViewModel.getEntryPoint().getValue()).getNavigationController();
            }
            case 1: {
                return ((ImageCropViewModel.BaseImageCropViewModelEntryPoint) imageCropViewModel.getEntryPoint().getValue()).getNotificationController();
            }
            default: {
                return ((ImageCropViewModel.BaseImageCropViewModelEntryPoint) imageCropViewModel.getEntryPoint().getValue()).getImageUploadS3Interactor();
            }
        }
    }
}
