package com.elberex.core.di.annotations

import javax.inject.Qualifier

/**
 * Qualifies the Boolean that tells whether the app runs on a tablet (smallest width 600dp or more).
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsTablet
