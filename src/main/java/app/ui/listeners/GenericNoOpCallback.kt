package app.ui.listeners

/**
 * Discards the ad result; calling it has no effect.
 */
object GenericNoOpCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        //No hacer nada.
    }
}
