package viewstate

/**
 * State of the co-tenant quiz step: the index of the selected option (0 is "just me"), or null
 * before a choice is made.
 */
data class CoTenantState(val numberOfCoTenants: Int?)
