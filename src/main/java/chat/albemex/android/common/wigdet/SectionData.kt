/*
 * Supplies the title that groups an item into a sticky-header section.
 */
package chat.albemex.android.common.wigdet

interface SectionData {
    fun getSectionTitle(): String

}
