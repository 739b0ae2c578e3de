/*
 * Implements LoggerSource with a logger property that is always null.
 */
package app.logging

import logger.Logger

class NoOpLogger : LoggerSource {
    override val logger: Logger? = null
}
