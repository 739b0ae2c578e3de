/*
 * View state holding experiment rows plus loading and error flags; the defaults give an empty,
 * idle state.
 */
package app.experiments

import app.data.ExperimentRowViewModel

data class ExperimentsViewModel(
  val experiments: List<ExperimentRowViewModel> = emptyList(),
  val isLoading: Boolean = false,
  val isError: Boolean = false
)
