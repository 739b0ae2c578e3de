/*
 * Immutable screen state whose fields all start null until events fill them.
 */
package com.symevia.ui.reactivation

import com.symevia.ui.main.MainReactivation
import com.symevia.util.analytics.EventSource

data class ReactivationViewModel(val source : EventSource? = null,
                                 val type: MainReactivation.ReactivationType? = null,
                                 val firstName: String? = null
)
