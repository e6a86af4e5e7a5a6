package logprinter;

import logoutput.LogAppender;

/**
 * Hands every record to each of its appenders in order.
 */
public final class ActivityHost implements LogAppender {
    public LogAppender[] appenders = new LogAppender[0];

    @Override
    public final void println(int level, String tag, String msg) {
        for (LogAppender appender : appenders) {
            appender.println(level, tag, msg);
        }
    }
}
