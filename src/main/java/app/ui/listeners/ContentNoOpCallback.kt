package app.ui.listeners

/**
 * Ends the content ad chain, so the fallback ad's result is ignored.
 */
object ContentNoOpCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        //No hacer nada.
    }
}
