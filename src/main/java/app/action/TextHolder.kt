/*
 * Holds one mutable, nullable text value that starts as null and is never validated.
 */
package app.action

class TextHolder {
    var text: String? = null
}
