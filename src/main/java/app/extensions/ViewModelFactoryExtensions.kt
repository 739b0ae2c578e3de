/*
 * Wraps the fee-summary and cross-selling factories in ViewModelProvider.Factory objects that
 * capture requiredData. Each wrapper builds only its own view model class.
 */
package app.extensions

import app.pricecalculator.FeeSummaryViewModel
import app.pricecalculator.FeeSummaryViewModelFactory
import app.pricecalculator.PriceCalculatorRequiredData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ui.crossselling.CrossSellingRequiredData
import ui.crossselling.CrossSellingViewModel
import ui.crossselling.CrossSellingViewModelFactory

fun FeeSummaryViewModelFactory.provideFactory(requiredData: PriceCalculatorRequiredData) =
    object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts requests for a supertype such as ViewModel itself.
            if (modelClass.isAssignableFrom(FeeSummaryViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return create(requiredData) as T
            }

            // Any other requested class fails here instead of returning a wrong type.
            throw IllegalArgumentException("Unknown ViewModel class $modelClass")
        }
    }

fun CrossSellingViewModelFactory.provideFactory(requiredData: CrossSellingRequiredData) =
    object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(CrossSellingViewModel::class.java)) {
                // create(requiredData) resolves to the receiver factory's method, not this
                // override, since the argument is not a Class.
                @Suppress("UNCHECKED_CAST")
                return create(requiredData) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class $modelClass")
        }
    }
