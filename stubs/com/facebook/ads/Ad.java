/*
 * Stand-in for Audience Network's Ad (com.facebook.ads): any ad the listeners report on.
 */
package com.facebook.ads;

public interface Ad {
}
