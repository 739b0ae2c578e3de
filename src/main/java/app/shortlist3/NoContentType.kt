/*
 * Maps any item to null, so no item gets a content type.
 */
package app.shortlist3

object NoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
