/*
 * Renders one experiment row in a Groupie list. The model's text fields fill the row's TextViews,
 * and a spinner lists the variation names with the model's current variation preselected. Picking
 * a different name looks up the matching AdminVariation and passes it to the click listener. The
 * item itself never changes the model.
 */
package com.symevia.ui.experiments.adapter

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import com.symevia.R
import com.symevia.ixbelia.model.AdminVariation
import com.symevia.ixbelia.model.Status
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ExperimentItem(
  val model: ExperimentRowViewModel,
  private val clickListener: (AdminVariation) -> Unit
) : Item() {

  /**
   * Taken from the data-class hash, so two rows with equal fields share an id, and any change to a
   * field gives a new one.
   */
  override fun getId() = model.hashCode().toLong()

  override fun getLayout() = R.layout.experiment_row

  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    with(viewHolder.containerView!!) {
      // text
      findViewById<TextView>(R.id.name).text = model.name
      findViewById<TextView>(R.id.description).text = model.description
      // description of the currently active variation
      findViewById<TextView>(R.id.variation).text =
        model.variations?.find { it.name == model.variation }?.description
      // status
      findViewById<TextView>(R.id.status).text = model.status?.value
      // iteration
      findViewById<TextView>(R.id.iteration).text = model.iteration
      // setup spinner
      val variationNames = model.variations?.map { it.name }?.toTypedArray() ?: emptyArray()
      // A new adapter is built on every bind, so the spinner always matches this model's
      // variations; when variations is null the spinner is empty.
      val adapter = ArrayAdapter(
        findViewById<Spinner>(R.id.variations).context,
        R.layout.experiment_variation_spinner_item,
        variationNames
      ).apply {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
      }
      findViewById<Spinner>(R.id.variations).apply {
        this.adapter = adapter
        setSelection(variationNames.indexOf(model.variation))
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
          override fun onNothingSelected(parent: AdapterView<*>?) = Unit
          override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
          ) {
            val selectedItem = parent?.getItemAtPosition(position) as String
            // setSelection can itself fire onItemSelected, so comparing against the active
            // variation stops that, and any reselection of the active one, from calling the
            // listener.
            if (selectedItem != model.variation) {
              model.variations?.find { it.name == selectedItem }?.let { clickListener.invoke(it) }
            }
          }
        }
      }
    }
  }
}
