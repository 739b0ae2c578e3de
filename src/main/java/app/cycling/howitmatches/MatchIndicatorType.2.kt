package app.cycling.howitmatches

enum class MatchIndicatorType {
    Amenities,
    BestUnit,
    Budget,
    Commute,
    Location,
    Cats,
    Dogs;

    // Heading of the indicator, also used as its icon's content description
    val label: String
        get() = name
}
