// Stand-in for the Sud MGP SDK's ISudCfg (SDK not served): the SDK's global settings.
package tech.renlefen.mgp.core;

import java.util.Map;

public interface ISudCfg {
    void setShowLoadingGameBg(boolean show);

    Map<String, String> getAdvancedConfigMap();
}
