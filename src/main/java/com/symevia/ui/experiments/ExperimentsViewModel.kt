/*
 * Holds the immutable screen state, with a loaded experiment list and loading and error flags.
 */
package com.symevia.ui.experiments

import com.symevia.ui.experiments.adapter.ExperimentRowViewModel

data class ExperimentsViewModel(
        val experiments: List<ExperimentRowViewModel> = emptyList(),
        val isLoading: Boolean = false,
        val isError: Boolean = false)
