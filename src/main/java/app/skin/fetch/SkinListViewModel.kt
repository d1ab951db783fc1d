package app.skin.fetch

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixmetro.rszeroone.content.Skin

import java.util.ArrayList

/**
 * ViewModel
 */
class SkinListViewModel : ViewModel() {
    var loading: Boolean = false
    var refreshing: Boolean = false
    val skinsLiveData = MutableLiveData<List<Skin>>()
    var favoriteIds: List<Int> = ArrayList()
    /**
     * Must be non-empty before fetching, which picks a random tag per skin.
     */
    var tags = listOf<String>()
    var preferences: SharedPreferences? = null
}
