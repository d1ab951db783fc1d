package app.ads

import g.d.b.c.a.f_2

/**
 * Supplies the lazy adRequest value, so it runs at most once per process.
 */
object AdRequestFactory : () -> f_2 {
    override fun invoke(): f_2 {
        return f_2(f_2.a())
    }
}
