// Stand-in for the Sud MGP SDK's InitASRParamModel (SDK not served): what a speech recognizer is set up with.
package tech.renlefen.mgp.asr.base.model;

import java.lang.ref.WeakReference;
import java.util.List;

public class InitASRParamModel {
    /** The game the recognized text is meant for. */
    public WeakReference<Object> iSudFSTAPP;
    public List<String> supportTextLanguageList;
    public List<String> supportNumberLanguageList;
}
