// Stand-in for Play's in-app review ReviewInfo (not served here): a token with no content.
package com.google.android.play.core.review;

public final class ReviewInfo {
}
