package app.ads

/**
 * Ends the app-open fallback chain, so nothing follows the StartApp ad.
 */
object AdsNoOpCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        //No hacer nada.
    }
}
