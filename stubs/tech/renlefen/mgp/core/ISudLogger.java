// Stand-in for the Sud MGP SDK's ISudLogger (SDK not served): a log sink the app may provide.
package tech.renlefen.mgp.core;

public interface ISudLogger {
    void setLogLevel(int level);

    void log(int level, String tag, String msg);

    void log(int level, String tag, String msg, Throwable e);
}
