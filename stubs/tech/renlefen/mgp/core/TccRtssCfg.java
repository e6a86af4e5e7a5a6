// Stand-in for the Sud MGP SDK's TccRtssCfg (SDK not served): Tencent Cloud real-time speech settings.
package tech.renlefen.mgp.core;

import java.util.Map;

public class TccRtssCfg {
    public int app_id;
    public String secret_id;
    public String secret_key;
    public String hotword_list;
    public String hotword_id;
    /** Engine model type by language, e.g. "zh-CN" to "16k_zh". */
    public Map<String, String> engine_model_type;
}
