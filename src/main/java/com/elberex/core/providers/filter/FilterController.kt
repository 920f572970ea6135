/*
 * Declares a generic interface with no members; LearningProgramMoreScreenArguments can carry one.
 */
package com.elberex.core.providers.filter

interface FilterController<T>
