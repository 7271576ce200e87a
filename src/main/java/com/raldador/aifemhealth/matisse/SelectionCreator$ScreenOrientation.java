/*
 * Memberless annotation type kept only in source, marked as requiring API level 18.
 */
package com.raldador.aifemhealth.matisse;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
@Retention(RetentionPolicy.SOURCE)
@interface SelectionCreator$ScreenOrientation {}
