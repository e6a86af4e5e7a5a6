/*
 * Empty Fragment subclass that adds nothing to the androidx Fragment.
 */
package chat.albemex.android.ui.mine;

import androidx.fragment.app.Fragment;

public class TagListFragment extends Fragment {
}
