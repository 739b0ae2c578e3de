/*
 * Builds a "By" label, using generic company wording when pmc is null.
 */
package ui.crossselling

fun managedByLabel(pmc: String?): String = "By ${pmc ?: "this property management company"}"
