/*
 * Public memberless annotation type kept in source, not class files.
 */
package com.raldador.aifemhealth.matisse.internal.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface IncapableCause$Form {}
