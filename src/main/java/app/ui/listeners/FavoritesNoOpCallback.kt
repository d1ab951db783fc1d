package app.ui.listeners

/**
 * Ends the favorites ad chain, so the fallback ad's result needs no action.
 */
object FavoritesNoOpCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        //No hacer nada.
    }
}
