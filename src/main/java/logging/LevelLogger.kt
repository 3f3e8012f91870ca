package logging

import java.util.logging.Level

/** A logger that writes at a level, with or without a throwable, and flushes. */
interface LevelLogger {
    fun log(level: Level, msg: String)

    fun logError(level: Level, msg: String, throwable: Throwable)

    fun flush()
}
