package quiz

import androidx.annotation.LayoutRes
import com.symevia.R

/**
 * Declaration order is the quiz order. The presenter does arithmetic on ordinals, so reordering
 * changes its skips.
 */
enum class QuizStep(@LayoutRes val layoutId: Int) {
    Location(R.layout.fragment_quiz_location),
    Bedrooms(R.layout.fragment_quiz_number),
    Price(R.layout.fragment_quiz_price),
    Commute(R.layout.fragment_quiz_commute),
    Timing(R.layout.fragment_quiz_timing),
    MoveUrgency(R.layout.fragment_quiz_move_urgency),
    LeaseLength(R.layout.fragment_quiz_lease_length),
    CoTenants(R.layout.fragment_quiz_co_tenants),
    Pets(R.layout.fragment_quiz_pets),
    Features(R.layout.fragment_quiz_features),
    Income(R.layout.fragment_quiz_income),
    Eviction(R.layout.fragment_quiz_eviction),
    Signup(R.layout.fragment_quiz_signup)
}
