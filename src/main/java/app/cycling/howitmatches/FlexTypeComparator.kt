/*
 * Orders match items by the natural ordering of their flexType values.
 */
package app.cycling.howitmatches

class FlexTypeComparator : Comparator<HowItMatchesData> {
    override fun compare(first: HowItMatchesData, second: HowItMatchesData): Int {
        return compareValues(first.flexType, second.flexType)
    }
}
