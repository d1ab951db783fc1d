/*
 * Holds one skin's data; Serializable so FavoritesFragment can put it in a navigation Bundle.
 */
package com.ixmetro.rszeroone.content

import java.io.Serializable

data class Skin(val id: Int, val img: ArrayList<String>, val name: String, val description: String, val tag: String,
    val url: String, var premium: Boolean = false): Serializable
