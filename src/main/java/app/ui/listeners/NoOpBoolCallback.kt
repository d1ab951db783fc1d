/*
 * Boolean callback that ignores its argument, for callers that need a completion handler.
 */
package app.ui.listeners

object NoOpBoolCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) { }
}
