/*
 * Renders one experiment as a Groupie card with a spinner of its variation names, and calls
 * clickListener with the matching AdminVariation when the user picks a different one. bind fills
 * the labels from the model, builds the spinner adapter, preselects the current variation and only
 * then attaches the selection listener.
 */
package app.data

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.ui.binding.SpinnerCardBinding
import com.symevia.R
import com.symevia.ixbelia.model.AdminVariation
import com.xwray.groupie.viewbinding.BindableItem

class VariationSpinnerItem(
    val model: ExperimentRowViewModel,
    private val clickListener: (AdminVariation) -> Unit
) : BindableItem<SpinnerCardBinding>() {
  /**
   * A data class hashCode covers every constructor field, so an edited model usually gets a
   * different id.
   */
  override fun getId(): Long = model.hashCode().toLong()

  override fun getLayout(): Int = R.layout.spinner_card

  override fun initializeViewBinding(view: View): SpinnerCardBinding = SpinnerCardBinding.bind(view)

  override fun bind(
      binding: SpinnerCardBinding,
      position: Int
  ) {
    binding.dateLabel.text = model.name
    binding.titleLabel.text = model.description
    // Shows the description of the variation whose name equals model.variation, or nothing when
    // variations is null or none matches.
    binding.noteLabel.text = model.variations?.find { it.name == model.variation }
        ?.description
    binding.statusLabel.text = model.status?.value
    binding.subtitleLabel.text = model.iteration

    // A null variations list gives an empty array, so the spinner has no entries.
    val variationNames = model.variations?.map { it.name }
        ?.toTypedArray() ?: arrayOf()
    val context = binding.spinner.context

    binding.spinner.adapter = ArrayAdapter(context, R.layout.spinner_text, variationNames)
        .apply {
          setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }

    binding.spinner.setSelection(variationNames.indexOf(model.variation))
    binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(
          parent: AdapterView<*>?,
          view: View?,
          position: Int,
          id: Long
      ) {
        val item = parent?.getItemAtPosition(position) as String

        // A selection equal to the current variation, such as the spinner's report of its initial
        // selection, is ignored, so only a real change reaches clickListener.
        if (item != model.variation) {
          model.variations?.find { it.name == item }?.let {
            clickListener.invoke(it)
          }
        }
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {
        // Do nothing
      }
    }
  }
}
