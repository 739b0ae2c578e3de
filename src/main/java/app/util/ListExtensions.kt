package app.util

/*
* Removes the element if the list contains it, otherwise appends it.
* */
fun <E> List<E>.toggleElement(element: E): List<E> = if (this.contains(element)) {
  // Equality uses equals. Only the first matching occurrence is removed.
  this - element
} else {
  this + element
}
