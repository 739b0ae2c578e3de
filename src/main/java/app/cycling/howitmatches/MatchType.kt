package app.cycling.howitmatches

enum class MatchType {
    Perfect,
    Smart,
    Stretch,
    None
}
