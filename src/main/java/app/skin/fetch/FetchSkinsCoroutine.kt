/*
 * Downloads each URL's page in order with Jsoup and builds a Skin from its first h2 heading,
 * description block and image. Each built skin is appended to the caller's list, and the whole
 * list is posted to the view model's LiveData, so observers see it grow page by page. A page that
 * fails for any reason is dropped without stopping the loop.
 */
package app.skin.fetch

import com.ixmetro.rszeroone.content.Skin

import org.jsoup.Jsoup


/**
 * 协程加载皮肤
 */
class FetchSkinsCoroutine(private val urls: Array<String>,
                          private val viewModel: SkinListViewModel,
                          private val skins: MutableList<Skin>) {

    suspend fun fetch() {
        for (i in urls.indices) {
            val url = urls[i]
            val skin = try {
                val document = Jsoup.connect(url).get()
                // Any missing element throws NullPointerException; it is caught below like a timeout, so
                // this skips the page, not the whole fetch.
                val container = document.getElementsByTag("body").first()!!.getElementById("wrap")!!.getElementById("container-main")!!
                val h2Dom = container.getElementsByTag("h2").first()!!
                val descriptionDom = container.getElementsByClass("description-content").first()!!
                val imgDom = container.getElementsByTag("img").first()!!

                val imgLink = imgDom.attr("src")
                val images = ArrayList<String>()
                if (imgLink.isNotEmpty()) {
                    images.add(imgLink)
                }

                val name = h2Dom.text()
                // 随机选一个标签
                val tag = viewModel.tags.random()
                val notice = descriptionDom.text()
                // Parity follows the position in urls, not in skins: if page 1 fails, the kept
                // skins 0 and 2 are both even.
                val isEven = i % 2 == 0
                Skin(i, images, name, notice, tag, url, isEven)
            } catch (e: Exception) {
                // 抓取失败或超时，跳过这个皮肤
                null
            }
            if (skin != null) {
                skins.add(skin)
                viewModel.skinsLiveData.postValue(skins)
            }

        }
    }


}
