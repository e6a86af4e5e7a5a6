// Stand-in for the CountdownView library's end listener type (library not served; the app imports it as k0.CountdownEndListener): CountdownView takes one but never calls it.
package k0;

public interface CountdownEndListener {
}
