// Stand-in for the CountdownView library's detach listener type (library not served; the app imports it as k0.TaskHelper): CountdownView takes one but never calls it.
package k0;

public interface TaskHelper {
}
