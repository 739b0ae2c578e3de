/*
 * Orders match items by indicator type, which for an enum means declaration order.
 */
package app.cycling.howitmatches

class MatchIndicatorComparator : Comparator<HowItMatchesData> {
    override fun compare(first: HowItMatchesData, second: HowItMatchesData): Int {
        return compareValues(first.matchIndicatorType, second.matchIndicatorType)
    }
}
