/*
 * The three outcomes of a load: in progress, failed or succeeded.
 */
package app.ui.common

enum class LoadState {
  LOADING,
  ERROR,
  SUCCESS
}
