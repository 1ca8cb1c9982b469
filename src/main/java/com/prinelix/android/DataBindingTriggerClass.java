/*
 * Empty marker class whose only content is the @BindingBuildInfo annotation.
 */
package com.prinelix.android;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
