package app.ads

/**
 * Preload after dismissal; a failed load just leaves interstitialAd null until the next show.
 */
object InterstitialDismissedCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        //No hacer nada.
    }
}
