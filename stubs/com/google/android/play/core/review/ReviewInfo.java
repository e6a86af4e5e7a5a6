// Stand-in for Play Core's ReviewInfo (see ReviewManagerFactory): a granted review flow.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
