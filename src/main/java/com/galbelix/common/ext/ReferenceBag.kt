package com.galbelix.common.ext

import android.util.SparseArray
import java.util.HashMap

class ReferenceBag {

    /**
     * Lazy, so neither map is allocated until first used. Locking on tagMap or intTags also
     * creates it.
     */
    val intBagOfTags = lazy { SparseArray<Any?>() }
    val bagOfTags = lazy { HashMap<Any?, Any?>() }


    fun hasActiveStack() = synchronized(tagMap){ "ActiveActivityTaskScheduler_ActiveStack" in tagMap }

    fun getTag(key: String) = synchronized(tagMap) { tagMap[key] }


    val tagMap: HashMap<Any?, Any?>  get() = bagOfTags.value

    val intTags: SparseArray<Any?>  get() = intBagOfTags.value

    fun removeTag(key: Any?) {
        // Int keys only ever live in intTags, so Int 1 and "1" are separate entries.
        when (key) {
            is Int -> synchronized(intTags) { intTags.remove(key) }
            else -> synchronized(tagMap) { tagMap.remove(key) }
        }
    }

    fun putTag(value: Any?, key: String) {
        synchronized(tagMap) { tagMap.put(key, value) }
    }

    /**
     * Int keys live in [intTags], all other keys in [tagMap].
     */
    fun getOrPut(key: Any?, providerValue: () -> Any?): Any? = when(key){
        is Int ->synchronized(intTags) { intTags[key] ?: providerValue().also { intTags.put(key, it) } }
        else -> synchronized(tagMap) { tagMap[key] ?: providerValue().also { tagMap[key] = it } }
    }

}
