/*
 * Declares a memberless generic interface that MaterialNotAvailableArguments carries as a
 * callback.
 */
package com.elberex.core.screens

interface ResultListener<T>
