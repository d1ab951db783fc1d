package app.ui.listeners

/**
 * Ends the main ad chain, so the fallback ad's result needs no action.
 */
object MainNoOpCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        //No hacer nada.
    }
}
