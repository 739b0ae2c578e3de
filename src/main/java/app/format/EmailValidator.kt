package app.format

import java.util.regex.Pattern

internal object EmailValidator {
  /**
   * Loose check: some text, an @, then a dot with text on both sides.
   */
  val emailPattern: Pattern = Pattern.compile(".+@.+\\..+")
}
