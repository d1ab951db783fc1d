package app.skin.fetch

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixmetro.rszeroone.content.Skin

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel
 */
class SkinListViewModel : ViewModel() {
    @JvmField
    var alreadyRated: Boolean = false
    @JvmField
    var setting: Boolean = false
    val skinsLiveData = MutableLiveData<List<Skin>>()
    @JvmField
    var favoriteIds: List<Int> = ArrayList()
    /**
     * Must be non-empty before fetching, which picks a random tag per skin.
     */
    var tags = listOf<String>()
    @JvmField
    var preferences: SharedPreferences? = null

    /**
     * Fetches every page off the main thread into a new list; skinsLiveData gets it as it grows.
     */
    fun loadData(urls: Array<String>) {
        viewModelScope.launch(Dispatchers.IO) { FetchSkinsCoroutine(urls, this@SkinListViewModel, ArrayList()).fetch() }
    }
}
