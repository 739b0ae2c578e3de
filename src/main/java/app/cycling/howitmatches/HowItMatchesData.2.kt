package app.cycling.howitmatches

data class HowItMatchesData(
    val matchIndicatorType: MatchIndicatorType,
    val icon: Int = 0,
    val title: String = matchIndicatorType.label,
    val description: String,
    val details: String? = null,
    val flexType: MatchType,
    val isSpecial: Boolean = false
)
