/*
 * Builds two fixed pools of fifty display names each, one male and one female, plus a shared
 * Random. Repeats in the source arrays, such as "Sean", "Noah", "Emma", "Lily" and "Ella", are
 * kept, so those names hold more than one slot. Each list ends up as an ordinary mutable ArrayList
 * copied from an unmodifiable view, so callers can still change it.
 */
package app.bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public abstract class NameLists {

    public static final ArrayList maleNames;
    public static final ArrayList femaleNames;
    public static final Random random;

    static {
        String[] maleRaw = {"Leo", "Max", "Jack", "Noah", "Luke", "Ryan", "Evan", "Eric", "Adam", "Sean", "Miles", "Owen", "Ethan", "Liam", "Jake", "Alex", "Finn", "Dean", "Kyle", "Mark", "Neil", "Chad", "Troy", "Vince", "Kurt", "Cole", "Nate", "Kent", "Zane", "Axel", "Brad", "Sean", "Gabe", "Ross", "Wade", "Noah", "Jay", "Cody", "Reid", "Sam", "Aiden", "Andy", "Hugo", "Luca", "Enzo", "Jace", "Theo", "Rex", "Drew", "凯文"};
        ArrayList maleList = new ArrayList(50);

        // The bound is fixed at 50 to match the array length; a longer array would be cut short
        // and a shorter one would throw.
        for(int i = 0; i < 50; ++i) {
            String value = maleRaw[i];
            // A null entry throws here and fails class initialization.
            Objects.requireNonNull(value);
            maleList.add(value);
        }

        List maleListU = Collections.unmodifiableList(maleList);
        maleNames = new ArrayList(maleListU);

        String[] femaleRaw = {"Mia", "Zoe", "Lily", "Ava", "Emma", "Ella", "Ivy", "Ruby", "Nora", "Luna", "Kate", "Lucy", "Anna", "Ella", "Nina", "Bella", "Iris", "Sara", "Elsa", "Cora", "Dora", "Faye", "Grace", "Hope", "Jane", "Rose", "Vera", "Leah", "Tess", "Gwen", "Skye", "Cleo", "Emma", "Daisy", "Tara", "Amy", "Erin", "May", "Lily", "Paige", "Joy", "Isla", "Aria", "Quinn", "Mila", "Eve", "Elle", "小雅", "梦瑶", "欣怡"};
        ArrayList femaleList = new ArrayList(50);

        for(int i = 0; i < 50; ++i) {
            String value = femaleRaw[i];
            Objects.requireNonNull(value);
            femaleList.add(value);
        }

        List femaleListU = Collections.unmodifiableList(femaleList);
        femaleNames = new ArrayList(femaleListU);

        random = new Random();
    }
}
