package region

import android.widget.TextView

/**
 * Binds the region list's sticky header: shows the title of the section it is drawn for.
 */
class CityHeaderProvider : (TextView, String) -> Unit {
    override fun invoke(header: TextView, title: String) {
        header.text = title
    }
}
