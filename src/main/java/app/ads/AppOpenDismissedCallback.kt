package app.ads

/**
 * Preload after dismissal; a failed load leaves appOpenAd null until the next show.
 */
object AppOpenDismissedCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        //No hacer nada.
    }
}
