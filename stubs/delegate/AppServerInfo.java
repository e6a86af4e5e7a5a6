// Stand-in for the Facebook SDK's activity-result start delegate of its login (Facebook login not
// reachable here; R8 moved it to delegate.AppServerInfo): the callback registry that gets the login
// screen's result.
package delegate;

public final class AppServerInfo {
    public final Object payload;

    public AppServerInfo(Object payload) {
        this.payload = payload;
    }
}
