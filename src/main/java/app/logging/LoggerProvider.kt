/*
 * Declares a nullable, read-only logger property for implementers to supply.
 */
package app.logging

import logger.Logger

interface LoggerProvider {

    val logger: Logger?
}
