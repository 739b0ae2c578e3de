/*
 * Holds an InternalLogger but exposes a null logger through LoggerSource.
 */
package app.logging

import internallogger.InternalLogger
import logger.Logger

class LoggerAdapter(private val internalLogger: InternalLogger) : LoggerSource {

    override val logger: Logger? = null

    companion object
}
