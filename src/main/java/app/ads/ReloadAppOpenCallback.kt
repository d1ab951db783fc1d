package app.ads

/**
 * Reload started by showAppOpenAd after reporting false; its result is ignored.
 */
object ReloadAppOpenCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        //No hacer nada.
    }
}
