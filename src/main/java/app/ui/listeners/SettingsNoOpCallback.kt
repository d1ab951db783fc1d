package app.ui.listeners

/**
 * Ends the settings ad chain, so the fallback ad's result needs no action.
 */
object SettingsNoOpCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        //No hacer nada.
    }
}
