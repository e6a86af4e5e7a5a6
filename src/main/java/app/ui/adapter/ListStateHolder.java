/*
 * Read-only list state: a loading flag and a page count.
 */
package app.ui.adapter;

public interface ListStateHolder {
    boolean isLoading();

    int getPageCount();
}
