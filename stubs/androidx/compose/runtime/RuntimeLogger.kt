// Stand-in for the runtime logger that the theme library's Compose build adds to androidx.compose.runtime.
package androidx.compose.runtime

/** Reports failures of the runtime that are caught and not rethrown. */
object RuntimeLogger {
  fun error(throwable: Throwable, message: String) {
    System.err.println("ERROR: $message")
    throwable.printStackTrace()
  }
}

val runtimeLogger: RuntimeLogger = RuntimeLogger
