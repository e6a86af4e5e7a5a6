/*
 * A question item with an id and title, and a response wrapper that pairs a question list with an
 * expire_time value.
 */
package com.albemex.sdk.model.chat;

import java.util.List;

public class AutoQuestion {
    public int id;
    public String title;

    public static class AutoQuestionRes{
        public int expire_time;
        public List<AutoQuestion> question_list;
    }
}
