// Stand-in for the Facebook SDK's launcher holder (Facebook login not reachable here; R8 moved it to
// launcher.FragmentHost): keeps the activity-result launcher of one login until its result came.
package launcher;

public final class FragmentHost {
    public Object launcher;
}
