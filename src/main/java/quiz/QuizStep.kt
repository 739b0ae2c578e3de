/*
 * Lists the quiz steps in order, each tied to the layout resource inflated for it.
 */
package quiz

import androidx.annotation.LayoutRes
import com.symevia.R

/**
 * Layouts given to QuizPagerAdapter must inflate to a QuizStepView, since the adapter casts the
 * inflated view to that type.
 */
enum class QuizStep(@LayoutRes val layoutId: Int) {
    Location(R.layout.quiz_location_quiz_layout),
    Bedrooms(R.layout.quiz_bedrooms_layout),
    Price(R.layout.quiz_price_layout),
    Commute(R.layout.quiz_commute_layout),
    Timing(R.layout.quiz_timing_layout),
    MoveUrgency(R.layout.quiz_move_urgency_layout),
    LeaseLength(R.layout.quiz_lease_length_layout),
    CoTenants(R.layout.quiz_co_tenant_layout),
    Pets(R.layout.quiz_pets_layout),
    Features(R.layout.quiz_features_layout),
    Income(R.layout.quiz_income_layout),
    Eviction(R.layout.quiz_eviction_layout),
    Signup(R.layout.quiz_signup_layout)
}
