/*
 * Defines integer page codes as constants in a companion object: 1 to 10 for app pages, and -1 for
 * general business.
 */
package com.albemex.sdk.model.task

interface IPendantPage {
    /**
     * The codes are not in declaration order, because PAGE_PRIVATE_ROOM (10) comes after PAGE_NONE
     * (-1).
     */
    companion object {
        // 当前处于app所有页面中
        const val PAGE_GLOBAL = 1
        // 房间页面，语音房
        const val PAGE_AUDIO_ROOM = 2
        // 部落（俱乐部）
        const val PAGE_TRIBE_HALL = 3
        // 私聊
        const val PAGE_PRIVATE_CHAT = 4
        // 消息列表
        const val PAGE_MESSAGE_LIST = 5
        // 首页
        const val PAGE_HOME = 6
        // 我要娱乐页
        const val PAGE_ENTERTAINMENT = 7
        // 朋友圈
        const val PAGE_MOMENT = 8
        // 我的
        const val PAGE_MINE = 9
        // 通用业务
        const val PAGE_NONE = -1
        // 私密房业务
        const val PAGE_PRIVATE_ROOM = 10
    }
}
