package com.umeng.analytics.a;

/**
 * The tracker that a j is written for.
 */
interface i {
}
