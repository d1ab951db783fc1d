package app.ads

/**
 * Reload started by showInterstitial after reporting failure; its result is ignored.
 */
object ReloadInterstitialCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        //No hacer nada.
    }
}
