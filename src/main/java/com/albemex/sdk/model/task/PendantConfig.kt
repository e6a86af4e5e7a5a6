/*
 * Holds pendant, banner, entrance and widget configuration, each with an empty default, and
 * filters the banners by page.
 */
package com.albemex.sdk.model.task

data class PendantConfig(
    val pendants: List<ActivityPendant> = emptyList(), // 活动挂件
    val banners: List<BannerInfo> = emptyList(), // banner列表
    val main_page_entrances: MainFeature = MainFeature(), // 主页面特色活动入口
    val widgets: List<Widget> = emptyList() // 小部件列表
) {
    /**
     * Builds a fresh mutable list on each call that keeps only the banners whose support(page) is
     * true, in their original order. An empty banners list gives an empty result.
     */
    fun getBannerInfos(page: Int): MutableList<BannerInfo> {
        return mutableListOf<BannerInfo>().apply {
            this@PendantConfig.banners.forEach {
                if (it.support(page)) {
                    add(it)
                }
            }
        }
    }
}
