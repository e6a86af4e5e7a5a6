/*
 * Maps keys 0 and 1 to "_all" and "viewModel" in a static SparseArray that is filled once when the
 * class loads.
 */
package chat.albemex.android;

import android.util.SparseArray;

public abstract class BindingVariableNames {
	 public static final SparseArray variableNames = new SparseArray<>(2);
	static {
		variableNames.put(0, "_all");
		variableNames.put(1, "viewModel");
	}
}
