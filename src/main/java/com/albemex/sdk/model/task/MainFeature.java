/*
 * Groups feature items into a main list and an other list.
 */
package com.albemex.sdk.model.task;

import java.util.List;

public class MainFeature {
    public List<FeatureItem> mains;
    public List<FeatureItem> others;
}
