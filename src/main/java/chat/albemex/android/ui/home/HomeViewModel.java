/*
 * Keeps, per animal key, a random selection of candidate user ids. Each pool is built once in the
 * constructor and lives as long as the view model.
 */
package chat.albemex.android.ui.home;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class HomeViewModel extends ViewModel {

    public static final String[] ANIMAL_KEYS = new String[] {"lion", "fox", "wugui", "rabbit", "cat", "dog", "bear"};

    public final HashMap<String, List<Integer>> animalIdPool = new HashMap<>();

    public HomeViewModel() {
        int maxSize = 50;

        // Static default pool, for each animal
        for (String key : ANIMAL_KEYS) {
            // Sequent add [20, 100]
            ArrayList<Integer> ids = new ArrayList<>(100);
            // 20 through 100 inclusive gives 81 ids. Each key shuffles its own copy and keeps 50
            // of them.
            for (int i = 20; i <= 100; ++i) {
                ids.add(i);
            }

            // Shuffle for random then only keep the first 50
            Collections.shuffle(ids);
            animalIdPool.put(key, ids.subList(0, maxSize));
        }
    }
}
