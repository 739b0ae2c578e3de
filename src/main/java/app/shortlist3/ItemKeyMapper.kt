package app.shortlist3

/**
 * Simple adapter to [LazyListScope.items] [contentType] argument.
 */
class ItemKeyMapper<T : Any>(
    private val mapper: (T) -> Any?,
    private val rowItems: List<T>,
) : (Int) -> Any? {
    /**
     * The index must lie within rowItems, or get throws IndexOutOfBoundsException.
     */
    override fun invoke(itemIndex: Int) = mapper(rowItems[itemIndex])
}
