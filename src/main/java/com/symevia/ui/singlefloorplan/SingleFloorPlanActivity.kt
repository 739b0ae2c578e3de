/*
 * Builds the launch Intent for a single floor plan screen and, on creation, turns that Intent back
 * into one init event for an injected presenter that also serves as the screen's view model.
 * createIntent writes each argument under a fixed string key, and onCreate reads the same keys
 * back, so a key renamed on one side must be renamed on the other. Layout hands the view model
 * stream and the intents subject to a composable. The presenter gets a Navigator built from this
 * activity in onCreate, after the init event, and has it set back to null in onDestroy.
 */
package com.symevia.ui.singlefloorplan

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import app.analytics.ScreenSource
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import base.MviActivity
import com.symevia.App
import com.symevia.data.api.ClickOrigin
import com.symevia.data.model.FloorPlan
import javax.inject.Inject
import app.navigation.Navigator
import floorplan.viewmodel.SingleFloorPlanViewModel

class SingleFloorPlanActivity :
    MviActivity<SingleFloorPlanIntent, SingleFloorPlanViewModel>() {

    /**
     * The single presenter behind this screen: viewModel returns it, onCreate dispatches the init
     * event to it, and it holds the Navigator between onCreate and onDestroy.
     */
    @Inject
    lateinit var model: FloorPlanPresenter

    init {
        // Injection runs in the constructor, so model is set before viewModel or onCreate read
        // it; otherwise the lateinit read throws.
        App.component.inject(this)
    }

    /**
     * One instance for the activity's life, so intents is always the same stream.
     */
    override val intents: PublishSubject<SingleFloorPlanIntent> = PublishSubject.create()

    /**
     * Passes both streams through unchanged, so the composable reads state from viewModel and
     * emits user actions into the same intents subject the activity exposes.
     */
    @Composable
    override fun Layout(
        viewModel: Observable<SingleFloorPlanViewModel>,
        intents: PublishSubject<SingleFloorPlanIntent>
    ) {
        SingleFloorPlanComposable(
            viewModel = viewModel,
            intents = intents
        )
    }

    /**
     * Returns the injected presenter on each read rather than a new object, so the base class and
     * onCreate talk to one instance.
     */
    override val viewModel: FloorPlanPresenter get() {
        return model
    }

    companion object {
        /**
         * Each List is copied into an ArrayList because putStringArrayListExtra takes an
         * ArrayList; categoryCode defaults to null and is the only argument onCreate treats as
         * plainly optional.
         */
        fun createIntent(
            context: Context,
            rentalId: String,
            unitId: Int,
            propertyName: String,
            floorPlan: FloorPlan,
            feeDisclaimers: List<String>,
            petDisclaimers: List<String>,
            parkingDisclaimers: List<String>,
            floorPlanDisclaimers: List<String>,
            priceCalculatorDisclaimers: List<String>,
            otherSectionDisclaimers: List<String>,
            calculatorUtilitiesDisclaimers: List<String>,
            calculatorAmenitiesDisclaimers: List<String>,
            calculatorStorageDisclaimers: List<String>,
            calculatorMoveInDisclaimers: List<String>,
            calculatorMoveOutDisclaimers: List<String>,
            priceCalculatorOptOut: Boolean,
            clickOrigin: ClickOrigin,
            source: ScreenSource,
            categoryCode: String? = null,
        ): Intent {
            return Intent(context, SingleFloorPlanActivity::class.java)
                .apply {
                    putExtra("rental_id", rentalId)
                    putExtra("unit_id", unitId)
                    putExtra("property_name", propertyName)
                    // onCreate reads this back with getParcelableExtra, picking the overload by
                    // API level.
                    putExtra("floor_plan", floorPlan)
                    putStringArrayListExtra("fee_disclaimers", ArrayList(feeDisclaimers))
                    putStringArrayListExtra("pet_disclaimers", ArrayList(petDisclaimers))
                    putStringArrayListExtra("parking_disclaimers", ArrayList(parkingDisclaimers))
                    // The key is spelled floorplan_disclaimers, without an underscore inside
                    // floorplan; onCreate uses the same spelling.
                    putStringArrayListExtra(
                        "floorplan_disclaimers",
                        ArrayList(floorPlanDisclaimers)
                    )
                    putStringArrayListExtra(
                        "price_calculator_disclaimers",
                        ArrayList(priceCalculatorDisclaimers)
                    )
                    // Stored under a calculator_ key but passed to InitEvent as
                    // otherSectionDisclaimer, singular.
                    putStringArrayListExtra(
                        "calculator_other_section_disclaimers",
                        ArrayList(otherSectionDisclaimers)
                    )
                    putStringArrayListExtra(
                        "calculator_utilities_disclaimers",
                        ArrayList(calculatorUtilitiesDisclaimers)
                    )
                    putStringArrayListExtra(
                        "calculator_amenities_disclaimers",
                        ArrayList(calculatorAmenitiesDisclaimers)
                    )
                    putStringArrayListExtra(
                        "calculator_storage_disclaimers",
                        ArrayList(calculatorStorageDisclaimers)
                    )
                    putStringArrayListExtra(
                        "calculator_move_in_disclaimers",
                        ArrayList(calculatorMoveInDisclaimers)
                    )
                    putStringArrayListExtra(
                        "calculator_move_out_disclaimers",
                        ArrayList(calculatorMoveOutDisclaimers)
                    )

                    // onCreate falls back to true only when the extras bundle is null; a bundle
                    // lacking this key gives getBoolean's default of false.
                    putExtra("price_calculator_opt_out", priceCalculatorOptOut)
                    // Source and click origin travel as their value strings and are rebuilt with
                    // fromValue in onCreate.
                    putExtra("event_source", source.value)
                    putExtra(
                        "click_origin", clickOrigin.value
                    )
                    // A null categoryCode is stored as a null extra, and getString then returns
                    // null in onCreate.
                    putExtra("category_code", categoryCode)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required values are unwrapped with !!, so a missing rental_id, property_name,
        // floor_plan, event_source or click_origin throws NullPointerException here; unit_id fails
        // only when extras itself is null, since getInt returns 0 for an absent key, and the
        // disclaimer lists stay nullable, passing null for any absent key.
        model.dispatch(
            FloorPlanPresenter.InitEvent(
                rentalId = intent?.extras?.getString("rental_id")!!,
                unitId = intent?.extras?.getInt("unit_id")!!,
                propertyName = intent?.extras?.getString("property_name")!!,
                // the typed getParcelableExtra overload exists from API 33 on
                floorPlan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Typed lookup that takes the class of the expected Parcelable.
                    intent?.getParcelableExtra(
                        "floor_plan",
                        FloorPlan::class.java
                    )!!
                } else {
                    // Older API path: the untyped generic overload, with the type given as a type
                    // argument.
                    intent?.getParcelableExtra<FloorPlan>(
                        "floor_plan",
                    )!!
                },
                feeDisclaimers = intent?.extras?.getStringArrayList("fee_disclaimers"),
                petDisclaimers = intent?.extras?.getStringArrayList("pet_disclaimers"),
                parkingDisclaimers = intent?.extras?.getStringArrayList("parking_disclaimers"),
                floorPlanDisclaimers = intent?.extras?.getStringArrayList("floorplan_disclaimers"),
                priceCalculatorDisclaimers =
                intent?.extras
                    ?.getStringArrayList("price_calculator_disclaimers"),
                otherSectionDisclaimer =
                intent?.extras
                    ?.getStringArrayList("calculator_other_section_disclaimers"),
                calculatorUtilitiesDisclaimers =
                intent?.extras
                    ?.getStringArrayList("calculator_utilities_disclaimers"),
                calculatorAmenitiesDisclaimers =
                intent?.extras
                    ?.getStringArrayList("calculator_amenities_disclaimers"),
                calculatorStorageDisclaimers =
                intent?.extras
                    ?.getStringArrayList("calculator_storage_disclaimers"),
                calculatorMoveInDisclaimers =
                intent?.extras
                    ?.getStringArrayList("calculator_move_in_disclaimers"),
                calculatorMoveOutDisclaimers =
                intent?.extras
                    ?.getStringArrayList("calculator_move_out_disclaimers"),
                priceCalculatorOptOut = intent?.extras?.getBoolean("price_calculator_opt_out")
                    ?: true,
                source = intent?.extras
                    ?.getString("event_source")
                    ?.let { ScreenSource.fromValue(it) }!!,
                clickOrigin = intent?.extras
                    ?.getString("click_origin")
                    ?.let { ClickOrigin.fromValue(it) }!!,
                categoryCode = intent?.extras?.getString("category_code")
            )
        )
        // Set after dispatch, so the init event is handled before the presenter has a Navigator.
        model.setNavigator(Navigator(this))
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so the presenter keeps no Navigator built from the
        // destroyed activity; a recreated activity sets a new one in its own onCreate.
        model.setNavigator(null)
        super.onDestroy()
    }

}
