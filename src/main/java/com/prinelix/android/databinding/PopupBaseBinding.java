/*
 * Implements ViewBinding through a single getRoot override and declares no view fields or
 * constructor.
 */
package com.prinelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupBaseBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }

}
