package com.elberex.feather

/**
 * Feather's own annotation under the name that the containers import, so that Feather reads their
 * provider methods.
 */
typealias Provides = org.codejargon.feather.Provides
