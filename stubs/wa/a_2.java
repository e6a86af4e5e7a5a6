// Stand-in for the Gson factory (not served) whose shared instance NetworkApi builds once for Retrofit:
// a GsonBuilder that names fields by their SerializedName, as GsonUtil's does.
package wa;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class a_2 {
    /** The shared instance; NetworkApi fills it on first use. */
    public static Gson e;

    public static GsonBuilder a() {
        return new GsonBuilder();
    }
}
