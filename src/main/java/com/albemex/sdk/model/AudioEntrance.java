/*
 * Plain holder for an audio entry card read by exact field names; the two TYPE constants give the
 * type values that the code names.
 */
package com.albemex.sdk.model;

import java.util.List;

public class AudioEntrance {
    public String type;
    public String title;
    public String background;
    public String title_img;
    public String desc;
    public int chat_count;
    public int free_cnt;
    public List<String> avatar_url_list;
    public String jump_link;
    public static final String TYPE_AUDIO_SPEECH_MATCH = "speech_match";
    public static final String TYPE_AUDIO_MULTI_PARTY = "multi_party";
}
